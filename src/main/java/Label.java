import netscape.application.TextField;

/**
 * Read-only text without a border; width 0 makes it as wide as its title.
 */
public class Label extends TextField {

	public Label(int x, int y, int width, int height, String title) {
		super(x, y, width, height);
		setBorder(null);
		setStringValue(title);
		setEditable(false);
		setSelectable(false);
		if (width == 0) {
			sizeToMinSize();
			sizeTo(width(), height);
		}
	}
}
