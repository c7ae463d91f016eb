/*
 * Holds one popup whose items makeOpsPopup rebuilds from AttrTypeOp's titles and commands for an
 * attribute's type, paired by index, adding the popup to the view on first use. A null attribute
 * leaves the popup empty.
 */
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class DocFieldOps extends View implements Target {
	Popup op;
	Target target;

	public DocFieldOps(int x, int y, int width, int height) {
		super(x, y, width, height);

		x = 0;
		y = 0;
		op = new Popup(x, y, width, height);
		op.setTarget(this);
	}

	void makeOpsPopup(AttributeDesc ad) {
		op.removeAllItems();
		if (ad != null) {
			// make up the ops menu
			AttrTypeOp ato = new AttrTypeOp();
			String[] opTitle = ato.getOpTitle(ad.type);
			String[] opCommand = ato.getOpCommand(ad.type);
			// opCommand must have at least as many entries as opTitle, since both are read at
			// index i.
			for (int i = 0; i < opTitle.length; i++) {
				op.addItem(opTitle[i], opCommand[i]);
			}
		}
		if( !op.isInViewHierarchy() )
			addSubview(op);

		setDirty(true);
	}

	public void setTarget(Target aTarget) {
		target = aTarget;
	}

	public void performCommand(String command, Object object) {
	}
}
