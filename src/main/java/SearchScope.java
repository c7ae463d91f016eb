/*
 * Shows a titled box with two radio buttons for the search scope: every document, or only
 * documents updated since the last activation. As an InputWidget its value is a plain stored
 * string that only setStringValue changes. The buttons target this view, but performCommand acts
 * on nothing, and hide and show are empty.
 */
import netscape.application.Button;
import netscape.application.ContainerView;
import netscape.application.Target;

public class SearchScope extends ContainerView implements Target,InputWidget{

	Button searchAllButton;
	Button searchUpdatedButton;
	String expString="";

	public SearchScope(int x,int y, int width, int height) {
		super(x,y,width,height);
		setTitle("Choose scope of search");
		x=10;
		y=15;
		searchAllButton = Button.createRadioButton(x,y,10,10);
		searchAllButton.setTitle("All documents");
		searchAllButton.sizeToMinSize();
		// "All documents" starts selected, and the updated-only option starts off.
		searchAllButton.setState(true);
		searchAllButton.setTarget(this);
		addSubview(searchAllButton);
		y+=20;
		searchUpdatedButton = Button.createRadioButton(x,y,10,10);
		searchUpdatedButton.setTitle("Documents updated since last activation");
		searchUpdatedButton.sizeToMinSize();
		searchUpdatedButton.setState(false);
		searchUpdatedButton.setTarget(this);
		addSubview(searchUpdatedButton);
	}

	public void hide() {}

	public void show() {}

	public String stringValue() {
		return expString;
	}

	public void setStringValue(String aString) {
		expString=aString;
	}

	public void performCommand(String command,Object object){
	}


}
