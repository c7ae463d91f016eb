/*
 * Text field with a bezel border and an optional label recolored as focus and selection change,
 * linked into a chain of fields for tab and backtab movement. setNext chooses the tab target,
 * skipping unselectable fields through getNextSelectable, which marks visited fields with the red
 * flag to stop on loops. A ToggleButton command adds or removes the field in the root window and
 * resets the shared TabFlow.
 */
import netscape.application.BezelBorder;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class EntryField extends TextField {

    View rootwin;
    TextField label;
    String fieldid;
    String _default;
    EntryField next;
    EntryField prev;
    Target viewtarget;
    boolean red = false;
    TabFlow tabflow;

    public EntryField(View arootwin, TextField alabel, int x, int y, int width, int height) {
	super(x, y, width, height);
	rootwin = arootwin;
	label = alabel;
	setBorder(null);
	setBorder(new BezelBorder(1, Color.lightGray));
	setBackgroundColor(Color.white);
	setEditable(true);
	setSelectable(true);
    }

    /**
     * Focus gain and loss both return the label to black on light gray; only the "selectText"
     * command paints it green.
     */
    public void startFocus() {
	super.startFocus();
	if (label != null) {
	    label.setTextColor(Color.black);
	    label.setBackgroundColor(Color.lightGray);
	}
    }

    public void stopFocus() {
	super.stopFocus();
	setBackgroundColor(Color.white);
	if (label != null) {
	    label.setTextColor(Color.black);
	    label.setBackgroundColor(Color.lightGray);
	}
    }

    public void setEntryTarget(Target aTarget) {
	viewtarget = aTarget;
    }

    public void setId(String aFieldId) {
	fieldid = aFieldId;
    }

    public String getId() {
	return fieldid;
    }

    public void setDefault(String adefault) {
	_default = adefault;
    }

    public void setPrev(EntryField aprev) {
	prev = aprev;
	setBacktabField(prev);
    }

    /**
     * Only the first call stores anext; later calls ignore the argument and point tab at the
     * existing next field or, if that is unselectable, at the one getNextSelectable finds.
     */
    public EntryField setNext(EntryField anext) {

	if (next == null) {
	    next = anext;
	    red = false;
	    setTabField(next);
	    return next;
	}
	else
	if (next.isSelectable()) {
	    setTabField(next);
	    red = false;
	    return next;
	}
	else {
	    EntryField nextSelectable = getNextSelectable();
	    setTabField(nextSelectable);
	    red = false;
	    return nextSelectable;
	}
    }

    // walks the chain to the next selectable field; "red" marks visited fields to stop on a cycle
    EntryField getNextSelectable() {
	if (next == null) {
	    return null;
	}
	if (next.isSelectable()) {
	    next.red = false;
	    return next;
	}
	else {
	    // With A→B→C→B and B, C unselectable, A marks B, B marks C, C finds B marked and returns
	    // itself, so A's walk ends at C.
	    if (next.red) {
		next.red = false;
		return this;
	    }
	    else {
		next.red = true;
		EntryField found = next.getNextSelectable();
		// Flags are cleared while unwinding so the next walk starts unmarked.
		next.red = false;
		return found;
	    }
	}
    }

    public EntryField getNext() {
	return next;
    }

    public void setTabFlow(TabFlow aTabFlow) {
	tabflow = aTabFlow;
    }

    public void performCommand(String command, Object anObject) {

	if (command.equals("selectText")) {
	    super.performCommand(command, anObject);
	    if (label != null) {
		label.setTextColor(Color.black);
		label.setBackgroundColor(Color.green);
	    }
	}
	else if (anObject instanceof ToggleButton) {
	    ToggleButton button = (ToggleButton)anObject;
	    if (button.state()) {
		setSelectable(true);
		// tabflow must be set through setTabFlow before any ToggleButton command arrives.
		tabflow.reset();
		rootwin.addSubview(this);
		rootwin.setDirty(true);
	    }
	    else {
		setSelectable(false);
		tabflow.reset();
		// Unchecking also empties the text, so the hidden field keeps no value.
		setStringValue("");
		removeFromSuperview();
		rootwin.setDirty(true);
	    }
	}
    }
}
