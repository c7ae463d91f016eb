/*
 * Shows a fixed, read-only one-line notice in a 400 by 60 internal window, using a single
 * borderless text field across the top.
 */
import netscape.application.Color;
import netscape.application.InternalWindow;
import netscape.application.TextField;

public class About extends InternalWindow {
	TextField cpr;
	int x, y;
	int width = 400;
	int height = 60;

	public About() {
		super(0, 0, 400, 60);

		cpr = new TextField();
		// x and y are never assigned, so they stay 0 and the field fills the window's top row at
		// 20 pixels high.
		cpr = new TextField(x, y, width, 20);
		cpr.setBorder(null);
		cpr.setBackgroundColor(Color.lightGray);
		cpr.setTextColor(Color.black);
		cpr.setStringValue("Copyright \u00a9 1997 Example Software Corporation. All Rights ReservedSearch Applet written by Sam Sample");
		cpr.setEditable(false);
		cpr.setSelectable(false);
		cpr.setTarget(null);
		// centered
		cpr.setJustification(1);
		addSubview(cpr);
	}
}
