/*
 * Container with Undo and Clear buttons at the top right and a ScrollEntry filling the rest. Both
 * buttons target the ScrollEntry directly, so their "undo" and "clear" commands never pass through
 * this class; performCommand forwards clear requests from other senders as "clear".
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ContainerView;
import netscape.application.Target;

public class QueryClipBoard extends ContainerView implements Target {

    Button qclear;
    Button undo;

    ScrollEntry area;

    public QueryClipBoard(int x, int y, int width, int height) {
	super(x, y, width, height);

	// Two 70-pixel buttons plus a 5-pixel gap end 20 pixels from the right edge; width 400 gives
	// xpos 235, ending at 380.
	int xpos = width - 20 - 140 - 5;
	int ypos = 10;

	undo = Button.createPushButton(xpos, ypos, 70, 20);
	undo.setTitle(LangPhrase.lp.Undo_line);
	undo.setCommand("undo");
	undo.setLoweredColor(Color.white);
	addSubview(undo);
	xpos = undo.x() + undo.width() + 5;

	qclear = Button.createPushButton(xpos, ypos,  70, 20);
	qclear.setTitle(LangPhrase.lp.Clear);
	qclear.setCommand("clear");
	qclear.setLoweredColor(Color.white);
	addSubview(qclear);

	xpos = 20;
	ypos += undo.height() + 5;
	// ypos is 35 here, so the area is height - 45 tall, leaving a 10-pixel bottom margin.
	area = new ScrollEntry(xpos, ypos, width - 20, height - (ypos+10));
	addSubview(area);

	undo.setTarget(area);
	qclear.setTarget(area);
    }

    public void performCommand(String command, Object object) {

	if (command.equals("clear") || command.equals("InputWidget.CLEAR")) {
	    area.performCommand("clear", this);
	}
    }
}
