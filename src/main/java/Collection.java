/*
 * Shows a "Collection:" label next to a popup of three fixed collections with WebPub preselected,
 * and passes each popup choice to the target from setTarget, naming itself as the sender.
 */
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class Collection extends View implements Target {
	Label label;
	Popup menu;
	ListItem webpub;

	Target target;

	public Collection(int x, int y, int width, int height) {
		super(x, y, width, height);

		y = 0;
		x = 0;

		label = new Label(x, y, 0, height, "Collection:");
		addSubview(label);
		x += label.width();

		menu = new Popup(x, y, width - x, height);
		webpub = menu.addItem("WebPub", WebPubCommand() );
		menu.addItem("Collection 1", "collection 1");
		menu.addItem("Collection 2", "collection 2");
		menu.setCommand(WebPubCommand());
		menu.selectItem(webpub);

		menu.setTarget(this);
		addSubview(menu);
	}

	String WebPubCommand() {
		return "webpub";
	}

	void setTarget(Target aTarget) {
		target = aTarget;
	}

	public void performCommand(String command, Object object) {
		System.out.println("Collection:" + command + " object: " + object);
		// Every command is logged, but only those from the popup are forwarded, and only once a
		// target is set.
		if( (object == menu) && (target != null) )
			target.performCommand(command, this);
	}
}
