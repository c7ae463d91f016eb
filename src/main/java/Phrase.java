/*
 * Phrase input widget with a "like :" label, an entry and OK and Clear buttons on a parent that
 * must be a BaseSearchExp. OK passes "InputWidget.OK" and this widget to the parent, then empties
 * the entry; stringValue wraps the tokenized text as "<phrase>( ... )". hide drops root focus
 * before removing the views, and show puts them back.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

public class Phrase implements  Target, InputWidget {

    View view;
    Label label;
    EntryField entry;
    Button ok;
    Button clear;

    boolean infocuse = true;

    public Phrase(View aView, int x, int y, int width, int height) {
	view = aView;
	int xpos = x;
	int ypos = y;
	int deltapos = 5;

	label = new Label(xpos, ypos, 120, 20, "like :");
	// Entry sits 30 pixels below the label top: 20 high plus a 10-pixel gap.
	ypos += label.height() + 10;

	entry = new EntryField(view, null, xpos, ypos, width - 20, 20);
	entry.setTarget(this);
	// "entryOK" from pressing return matches no branch below, so submitting needs the OK button.
	entry.setCommand("entryOK");
	entry.setStringValue("");

	xpos = 10;
	deltapos = 10;
	ypos += entry.height() + deltapos;

	ok = addPushButton("OK", xpos, ypos);
	// Clear is placed one button height below OK.
	ypos += 20;
	clear = addPushButton("Clear", xpos, ypos);
    }

    Button addPushButton(String name, int x, int y) {
	Button aButton = Button.createPushButton(x, y, 80, 20);
	aButton.setTitle(name);
	aButton.setTarget(this);
	aButton.setCommand(name);
	aButton.setLoweredColor(Color.white);
	return aButton;
    }

    public void hide() {
	// Done before removing the entry so focus is not left on a view outside the hierarchy.
	view.rootView().setFocusedView(null); // lose focus
	infocuse = false;
	if (entry.isInViewHierarchy())
	    entry.removeFromSuperview();
	if (ok.isInViewHierarchy())
	    ok.removeFromSuperview();
	if (clear.isInViewHierarchy())
	    clear.removeFromSuperview();
	if (label.isInViewHierarchy())
	    label.removeFromSuperview();
	view.setDirty(true);
    }

    public void show() {
	if (!infocuse) {
	    view.setFocusedView();
	    infocuse = true;
	}
	if (!entry.isInViewHierarchy())
	    view.addSubview(entry);
	if (!ok.isInViewHierarchy())
	    view.addSubview(ok);
	if (!clear.isInViewHierarchy())
	    view.addSubview(clear);
	if (!label.isInViewHierarchy())
	    view.addSubview(label);
	view.setDirty(true);
    }

    public String stringValue() {
	TokenSequence ts = new TokenSequence();
	// The entry text is passed through a fresh TokenSequence before being wrapped.
	return "<phrase>( " + ts.scanTokens(entry.stringValue()) + " )";
    }

    public void setStringValue(String aString) {
	entry.setStringValue(aString);
    }

    public void performCommand(String command, Object object) {

	System.out.println("Phrase:" + command + "  object: " + object + " entry: " + entry);

	if (command.equals("OK")) {
	    // The parent view must be a BaseSearchExp or this cast throws.
	    BaseSearchExp bsp = (BaseSearchExp)view;
	    bsp.performCommand("InputWidget.OK", this);
	    // Cleared after the parent call, so the parent has to read the value while handling it.
	    entry.setStringValue("");
	    entry.setDirty(true);
	}
	else
	    if (command.equals("Clear")) {
		entry.setStringValue("");
		entry.setDirty(true);
	    }
    }
}
