import netscape.application.ContainerView;
import netscape.application.Target;
import netscape.application.View;

/**
 * Tab-like switcher: a row of RoundedButtons in a container on rootview, each carrying its index
 * as its command. Clicking one hides the active viewitem and shows the viewitem at that index.
 * viewitem starts full of nulls and is public for callers to fill; a null slot leaves nothing
 * shown.
 */
public class RadioView implements Target {

    public Target target;
    public View rootview;
    public ContainerView view;
    int itemcount;
    RadioViewItem active;

    public RadioViewItem viewitem[];
    public RoundedButton buttonitem[];

    int itemwidth;
    int itemheight;
    int buttonheight = 20;
    int width, height;
    int activeid;

    public RadioView(View arootview, Target atarget, int anitemcount, int x, int y, int awidth, int aheight) {
	int ypos = 0;

	width = awidth;
	height = aheight;

	rootview = arootview;
	target = atarget;
	itemcount = anitemcount;

	// itemcount must be above zero or this divides by zero; width 300 with 3 items gives buttons
	// 100 wide at x 0, 100 and 200.
	itemwidth = width / itemcount;
	itemheight = height / itemcount;

	// create shelves
	view = new ContainerView(x, y, width, height);
	rootview.addSubview(view);

	buttonitem = new RoundedButton[itemcount];
	viewitem = new RadioViewItem[itemcount];

	for (int i = 0; i < itemcount; i++) {
	    buttonitem[i] = new RoundedButton(i*itemwidth, ypos, itemwidth, buttonheight);
	    buttonitem[i].setType(2);
	    buttonitem[i].setTarget(this);
	    buttonitem[i].setCommand(String.valueOf(i));
	    view.addSubview(buttonitem[i]);
	}
    }

    /**
     * Room left below the button strip, for example 200 - 20 = 180.
     */
    public int getViewHeight() {
	return height - buttonheight;
    }

    public void setTarget(Target aTarget) {
	target = aTarget;
    }

    public void performCommand(String command, Object anObject) {

	// The command is the button's index string; anything non-numeric throws NumberFormatException.
	int i  = Integer.parseInt(command);

	if (active != null) {
	    active.hide();
	}

	active =  viewitem[i];
	activeid = i;

	if (active != null) {
	    active.show();
	}
    }
}
