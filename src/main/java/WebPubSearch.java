/*
 * Lays out a search form with a phrase row, a words row, and three attribute rows; each attribute
 * row has an AND/OR popup, a document-field popup, a comparison popup and an entry. A "continue"
 * button sits below the rows. Popup items carry query syntax such as " <and> " or "<contains>" as
 * their commands. The value is a plain stored string that only setStringValue changes.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class WebPubSearch extends View implements Target, InputWidget {

	String expString="";
	Label phraseLabel;
	EntryField phraseEntry;
	Popup boolopPhrase;
	Label nearLabel;
	EntryField nearEntry;
	Popup boolopNear;
	EntryField[] entry;
	Popup[] attrop,docfield,boolop;
	/**
	 * Number of attribute rows; it sizes all four row arrays.
	 */
	int maxentry=3;
	Button more;

	public WebPubSearch(CollectionView collecView,int x,int y, int width, int height) {
		super(x,y,width,height);
		x=0;
		y=10;
		boolopPhrase=createBoolOp(x,y);
		// The phrase row's operator popup is detached right away, yet its width still sets where
		// the label starts.
		boolopPhrase.removeFromSuperview();
		phraseLabel=new Label(boolopPhrase.x()+boolopPhrase.width()+10,y,80,20,"Phrase like: ");
		addSubview(phraseLabel);
		phraseEntry=new EntryField(this,phraseLabel,phraseLabel.x()+phraseLabel.width(),y,160,20);
		addSubview(phraseEntry);
		x=0;
		y+=phraseEntry.height()+10;
		boolopNear=createBoolOp(x,y);
		nearLabel=new Label(boolopNear.x()+boolopNear.width()+10,y,80,20,"Words like:  ");
		addSubview(nearLabel);
		nearEntry=new EntryField(this,nearLabel,nearLabel.x()+nearLabel.width(),y,160,20);
		addSubview(nearEntry);
		x=0;
		y+=nearEntry.height()+10;
		entry = new EntryField[maxentry];
		attrop = new Popup[maxentry];
		docfield = new Popup[maxentry];
		boolop = new Popup[maxentry];
		x=0;
		// Each row runs left to right: operator 0–50, field 50–150, comparison 150–220, then the
		// entry from 230 to 10 short of the right edge. Rows sit 30 apart starting at y=70, so
		// with three rows the button lands at y=160.
		for (int i=0;i<maxentry;i++) {
			boolop[i] = createBoolOp(x,y);
			docfield[i] = new Popup(boolop[i].x()+boolop[i].width(),y,100,20);
			// Each field popup is filled by the collection view with the fields for "web_htm".
			collecView.updateDocFields(docfield[i],"web_htm");
			docfield[i].setTarget(this);
			addSubview(docfield[i]);
			attrop[i] = new Popup(docfield[i].x()+docfield[i].width(),y,70,20);
			addAttrOp(attrop[i]);
			addSubview(attrop[i]);
			entry[i] = new EntryField(this,null,attrop[i].x()+attrop[i].width()+10,y,width-attrop[i].x()-attrop[i].width()-20,20);
			y+=entry[i].height()+10;
			addSubview(entry[i]);
		}
		more=Button.createPushButton(width-80,y,80,20);
		more.setTitle("continue");
		more.setTarget(this);
		more.setCommand("more");
		more.setLoweredColor(Color.white);
		addSubview(more);
	}

	void addAttrOp(Popup attrop) {
		// The first argument is the label shown and the second is the command, which holds the
		// query syntax for that comparison.
		attrop.addItem("contains","<contains>");
		attrop.addItem("starts","<starts>");
		attrop.addItem("ends","<ends>");
		attrop.addItem("substring","<substring>");
		attrop.addItem("matches","<matches>");
		attrop.addItem("=","=");
		attrop.addItem(">",">");
		attrop.addItem(" < ","<");
		attrop.addItem(" >= ",">=");
		attrop.addItem("<=","<=");
	}

	Popup createBoolOp(int x, int y) {
	  Popup popup;
		popup=new Popup(x,y,50,20);
	  // Operator commands carry spaces on both sides, so they can be placed between clauses as is.
	  popup.addItem(" AND "," <and> ");
	  popup.addItem(" OR "," <or> ");
		addSubview(popup);
		return popup;
	}

	public void hide() {}

	public void show() {
	}

	public String stringValue() {
		return expString;
	}

	public void setStringValue(String aString) {
		expString=aString;
	}

	public void performCommand(String command, Object object) {
	}
}
