/*
 * Builds a three-row query condition editor on a shared parent view: an attribute popup, a
 * localized label with an operator popup (DocFieldOps), and a text entry. A CollectionView passed
 * to performCommand fills the attribute popup, loads that collection's description into cd and
 * builds the operator list for the selected attribute. Later picks in either popup rebuild the
 * operator list only when the attribute type changes. stringValue joins the chosen attribute,
 * operator and entry text into one parenthesized clause, and show and hide add or remove the four
 * views.
 */
import netscape.application.Color;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class DocFields implements  Target, InputWidget {

    View view;
    Target target;
    Popup field;

    boolean infocuse = true;

    DocFieldOps docfieldops;
    EntryField entry;

    String activeOp = "";

    TextField label;
    CollectionDesc cd;
    CollectionView collectView;

    int currentItem;

    public DocFields(View aView, int x, int y, int width, int height) {
	view = aView;
	int xpos = 10;
	int deltapos = 5;

	// Popup starts 5 pixels right of x and spans width - x - 25; for example, x=10 and width=300
	// give a 265-pixel popup at x=15.
	field = new Popup(x + deltapos, y, width - x - (xpos*2) - deltapos, 20);
	field.setTarget(this);

	xpos = 10;
	deltapos = 5;
	// Moves to the next row: popup height 20 plus a 5-pixel gap.
	y += field.height() + deltapos;

	label = new TextField(xpos, y+2, 60, 20);
	label.setBorder(null);
	label.setBackgroundColor(Color.lightGray);
	label.setTextColor(Color.black);
	label.setStringValue(LangPhrase.lp.That);
	label.setEditable(false);
	label.setSelectable(false);
	label.setTarget(null);
	label.setJustification(2);
	// Operator popup starts right of the label: 10 + 60 + 5 = 75.
	xpos += label.width() + deltapos;

	docfieldops = new DocFieldOps(xpos, y, 130, 20);
	docfieldops.setTarget(this);

	xpos = 10;
	deltapos = 5;
	// Recomputed to 75 so the entry lines up under the operator popup.
	xpos += label.width() + deltapos;
	y += docfieldops.height() + deltapos;

	entry = new EntryField(view, null, xpos, y, width - xpos - 20, 20);
	entry.setTarget(this);
	// Return in the entry sends this command to the entry's target; setTarget later points that at
	// the outer target instead of this object.
	entry.setCommand("InputWidget.OK");
    }

    void setTarget(Target aTarget) {
	target = aTarget;
	entry.setTarget(target);
    }

    public void hide() {
	infocuse = false;
	if (field.isInViewHierarchy())
	    field.removeFromSuperview();
	if (docfieldops.isInViewHierarchy())
	    docfieldops.removeFromSuperview();
	if (entry.isInViewHierarchy())
	    entry.removeFromSuperview();
	if (label.isInViewHierarchy())
	    label.removeFromSuperview();
	view.setDirty(true);
    }

    public void show() {

	// hide clears infocuse, so the first show after a hide asks the parent view to set focus
	// again.
	if (!infocuse) {
	    view.setFocusedView();
	    infocuse = true;
	}

	if (!field.isInViewHierarchy())
	    view.addSubview(field);
	if (!docfieldops.isInViewHierarchy()) {
	    // An empty operator popup is filled from the collection's first attribute, so cd must
	    // already be loaded by a CollectionView command before the first show.
	    if (docfieldops.op.count() == 0) {
		currentItem = 0;
		docfieldops.makeOpsPopup(cd.attrDesc[currentItem]);
	    }
	    view.addSubview(docfieldops);
	}
	if (!entry.isInViewHierarchy())
	    view.addSubview(entry);
	if (!label.isInViewHierarchy())
	    view.addSubview(label);
	view.setDirty(true);
    }

    /**
     * An empty entry yields "" so the condition adds nothing; attribute command "title", operator
     * "=" and text "x" give "( title = x )".
     */
    public String stringValue() {
	if (entry.stringValue().length() > 0)
	    return "( " + field.selectedItem().command() +  " " + docfieldops.op.selectedItem().command() + " " + entry.stringValue()  + " )";
	return "";
    }

    public void setStringValue(String aString) {
	entry.setStringValue(aString);
    }

    /**
     * True only when a collection description is loaded and it has at least one attribute.
     */
    public boolean hasAttributes() {
	if (cd != null && cd.attrcount > 0)
	    return true;
	return false;
    }

    /**
     * The attribute of the field popup's item at index. Its command is the attribute's alias; empty
     * aliases are not listed, so the indexes of the popup and of cd.attrDesc differ.
     */
    AttributeDesc attrDesc(int index) {
	// Linear search by alias; returns null when no attribute alias matches the popup item's
	// command.
	for (int i = 0; i < cd.attrcount; i++)
	    if (cd.attrDesc[i].alias.equals(field.itemAt(index).command()))
		return cd.attrDesc[i];
	return null;
    }

    public void performCommand(String command, Object object) {

	// The command carries the collection name, used both to fill the popup and to look up its
	// description.
	if (object instanceof CollectionView) { // populate popup
	    collectView = (CollectionView)object;
	    collectView.updateDocFields(field, command);
	    cd = collectView.rdmp.collectionDesc(command);
	    entry.setStringValue("");
	    if (field.count() > 0) {
		activeOp = field.selectedItem().command();
		currentItem = field.selectedIndex();
		docfieldops.makeOpsPopup(attrDesc(field.selectedIndex()));
		view.setDirty(true);
	    }
	    else {
		// With no attributes, currentItem -1 makes later popup selections skip the operator
		// rebuild.
		activeOp = null;
		currentItem = -1;
	    }
	}
	else

	if (command.equals("InputWidget.OK")) {
	    }

	else {

	    if (command.equals("InputWidget.CLEAR")) {
		activeOp = "";
		entry.setStringValue("");
		entry.setDirty(true);
	    }
	    else
	    // docfields
	    if (object == docfieldops || object == field) {
		// currentItem still holds the previously chosen attribute here, so its type can be
		// compared with the new selection; keeping the operator list when types match preserves
		// the chosen operator. currentItem is updated only after the comparison, otherwise the new
		// attribute would be compared with itself.
		if (currentItem >= 0) {
		    activeOp = command;
		    if (!docfieldops.op.isInViewHierarchy() ||
			!attrDesc(currentItem).type.equals(attrDesc(field.selectedIndex()).type))
			docfieldops.makeOpsPopup(attrDesc(field.selectedIndex()));
		    currentItem = field.selectedIndex();
		}
	    }
	}
    }
}
