import netscape.application.Target;
import netscape.application.View;

/**
 * One page of a RadioView. drawRadioView builds its content when it is made; show puts it on the
 * root view and hide takes it off. Subclasses handle the commands sent to the item.
 */
public class RadioViewItem extends View implements Target {
	View rootview;
	Target target;

	public RadioViewItem(View arootview, Target atarget, int x, int y, int width, int height) {
		super(x, y, width, height);
		rootview = arootview;
		target = atarget;
		drawRadioView(arootview);
	}

	public void drawRadioView(View view) {
	}

	public View getView() {
		return this;
	}

	public void show() {
		rootview.addSubview(this);
		rootview.setDirty(true);
	}

	public void hide() {
		removeFromSuperview();
		rootview.setDirty(true);
	}

	public void performCommand(String command, Object object) {
	}
}
