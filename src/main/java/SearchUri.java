/*
 * A labeled one-line text entry that can take itself out of its parent view and put itself back.
 * hide remembers the parent, clears focus and detaches. show re-attaches to that remembered
 * parent. The flag infocuse keeps repeated hide or show calls from acting twice. stringValue
 * returns the entry's text.
 */
import netscape.application.Target;
import netscape.application.View;

public class SearchUri extends View implements Target,InputWidget{

	Label label;
	EntryField entry;
	/**
	 * True while attached; show works only after a hide, because hide is what records superView.
	 */
	boolean infocuse=true;
	View superView;

	public SearchUri(int x,int y, int width, int height, String Title) {
		super(x,y,width,height);
		y=0; x=0;
		label=new Label(x,y,100,height,Title);
		addSubview(label);
		x+=label.width();
		// The entry fills the width left after the 100-wide label, less 40.
		entry=new EntryField(this,label,x,y,width()-label.width()-40,20);
		addSubview(entry);
	}

	public void hide() {
		if (infocuse) {
			superView=superview();
			// Clears focus first so the root view does not keep focus on a detached entry.
			rootView().setFocusedView(null);
			superView.setDirty(true);
			removeFromSuperview();
			superView.setDirty(true);
			infocuse=false;
		}
	}

	public void show() {
		if (!infocuse) {
			superView.addSubview(this);
			superView.setFocusedView();
			superView.setDirty(true);
			infocuse=true;
		}
	}

	public String stringValue() {
		if (entry.stringValue().length() != 0) return entry.stringValue();
		else return "";
	}

	public void setStringValue(String aString) {
		entry.setStringValue(aString);
	}

	public void performCommand(String command,Object object){
	}

}
