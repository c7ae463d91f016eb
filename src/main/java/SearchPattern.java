/*
 * Builds the whole search form and is the Target for all of its commands. drawRadioView creates a
 * collection chooser, an expression builder (baseExp), a "Show Query" check button and a query
 * area, then starts the form in advanced mode. Commands from these widgets come back to
 * performCommand. There, committed expressions are appended to the query area as one line each,
 * the advanced flag picks which widgets show, and SEARCH sends the query area text to the active
 * collection. The field active records which input view is currently shown.
 */
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ContainerView;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class SearchPattern extends RadioViewItem {

  /**
   * Command strings that the child widgets send back to performCommand; CLEAR's string is "query",
   * which differs from QUERYAREA.
   */
  static final String SEARCH="search";
  static final String NEXT="next";
  static final String CLEAR="query";
	static final String UNDO="undo";
	static final String ADVANCED="advanced";
  static final String COLLECTION="collection";
  static final String QUERYAREA="queryarea";
  static final String HELP="help";

   QueryClipBoard query;
   Button queryButton;
   CollectionView collectionView;
   BaseSearchExp baseExp;
	 ContainerView builder;
	 SearchHelp searchhelp;
	 View active;
	 WebPubSearch webpubSearch;
	 SearchQuery searchQuery;
	 About about;


	public SearchPattern(View arootview,Target atarget,int x, int y, int width, int height) {
		super(arootview,atarget,x,y,width,height);
  }

	/**
	 * Every widget after the collection chooser is built only when its menu exists; otherwise
	 * baseExp, queryButton and query stay null.
	 */
	public void drawRadioView(View view){
	  int x=0,y=0;

		searchQuery=new SearchQuery();
		builder = new ContainerView(x,y,view.width(),162);
		x=0; y=0;
		addSubview(builder);
		y=10;
		collectionView=new CollectionView(x,y,view.width(),25);
		builder.addSubview(collectionView);
    collectionView.setSearchPattern(this);
		if (collectionView.menu != null) {
			// baseExp goes right under the chooser: y = 10 + 25 = 35.
			y=collectionView.y()+collectionView.height();
			baseExp=new BaseSearchExp(x,y,view.width(),132);
			baseExp.setSearchPattern(this);
			x=20; y=baseExp.height()+baseExp.y();

			// Overrides the value just computed, so the button and query area start at the bottom
			// of the 162-high builder instead of under baseExp.
			y=builder.height()+builder.y();
			queryButton =Button.createCheckButton(x,y,100,20);
			queryButton.setTitle("Show Query");
			queryButton.setTarget(this);
			queryButton.sizeToMinSize();
			queryButton.setCommand(QUERYAREA);
			queryButton.setState(false);
			x=0;
			// Neither queryButton nor query is attached here; showView attaches them later,
			// depending on the mode.
			query=new QueryClipBoard(x,y-2,view.width(),105);
			// Turns advanced mode on and runs its handler so the form opens in advanced layout,
			// then runs COLLECTION so the field list matches the selected collection.
			collectionView.advancedButton.setState(true);
			collectionView.performCommand(ADVANCED,this);
			collectionView.selectWebPub();
			performCommand(COLLECTION,collectionView.menu);
		}
	}

	Button addPushButton(String name,int x, int y) {
		Button aButton = Button.createPushButton(x, y, 80, 20);
		aButton.setTitle(name);
		aButton.setTarget(this);
		// Uses the title as the command, so a button's label is the string performCommand
		// receives.
		aButton.setCommand(name);
		aButton.setLoweredColor(Color.white);
		return aButton;
	}

	Button addToggleButton(String name,int x, int y) {
		Button aButton = new ToggleButton(x,y,10,10);
		aButton.setTitle(name);
		// Every toggle button sends the same command, so the sender can only be told apart by the
		// object passed with it.
		aButton.setCommand(ToggleButton.TOGGLECLICK);
		aButton.setTarget(this);
		aButton.setType(1);
		aButton.sizeToMinSize();
		aButton.setState(false);
		aButton.setLoweredColor(Color.white);
		return aButton;
	}

	/**
	 * Swaps the single active input view: the old one is hidden and detached, the new one attached
	 * and shown. Both must implement InputWidget. Passing the view that is already active does
	 * nothing.
	 */
	public void show(View aView) {
		if (active != aView) {
			if (active != null) {
				((InputWidget)active).hide();
				active.removeFromSuperview();
				active.setDirty(true);
				setDirty(true);
			}
			active = aView;
			addSubview(active);
			((InputWidget)active).show();
			active.setDirty(true);
			setDirty(true);
		}
	}

	public void hide(View view) {
		// Detaches only when the view is the active one and attached; active itself keeps pointing
		// at it.
		if (view != null && active==view && view.isInViewHierarchy()) {
			view.removeFromSuperview();
			setDirty(true);
		}
	}

	/**
	 * Adding is skipped when the view is already attached, so repeated calls are harmless.
	 */
	public void showView(View aView) {
		if (aView != null && !aView.isInViewHierarchy()) {
			addSubview(aView);
			setDirty(true);
		}
	}

	/**
	 * Same as showView, but attaches to the given parent; parent must not be null.
	 */
	public void showView(View aView, View parent) {
		if (aView != null && !aView.isInViewHierarchy()) {
			parent.addSubview(aView);
			setDirty(true);
		}
	}

	public void hideView(View aView) {
		if (aView != null && aView.isInViewHierarchy()) {
			aView.removeFromSuperview();
			setDirty(true);
		}
	}

	void setCollectionName(String aCollection) {
		collectionView.setActiveCollection(aCollection);
	}

	/**
	 * Puts the query into the query area, one line per &lt;and&gt;/&lt;or&gt; clause.
	 */
	void setSearchQuery(String aQuery) {
		if (aQuery != null) {
			if (aQuery.length() > 0) {
				int start=0,andIndex=0,orIndex=0,end=0;

				query.area.setStringValue("");
				while (true) {
					// Searching from start+1 skips the operator that begins the current clause, so
					// each later line starts with its own operator. For "a <and> b <or> c": "a "
					// ends at 2, "<and> b " ends at 10, and "<or> c" runs to the end.
					andIndex=aQuery.indexOf("<and>",start+1);
					orIndex=aQuery.indexOf("<or>",start+1);
					// The nearer of the two operators ends the clause; when neither is found, the
					// rest of the string becomes the last line.
					if (orIndex > 0 && (orIndex < andIndex || andIndex < 0)) end=orIndex;
					else if (andIndex > 0 && (andIndex < orIndex || orIndex < 0)) end=andIndex;
					else {
						query.area.addToken(aQuery.substring(start)+"\n");
						break;
					}
					query.area.addToken(aQuery.substring(start,end)+"\n");
					start=end;
				}
			}
		}
	}

	public void performCommand(String command, Object object) {

		if (command.equals(ADVANCED)) {
			// Advanced mode keeps the query area on screen and hides its toggle. Simple mode hides
			// both the toggle and the query area.
			if (collectionView.advancedButton.state()) {
				baseExp.showAdv();
				active = baseExp;
				showView(baseExp,builder);
				active = baseExp;
				queryButton.setState(true);
				hideView(queryButton);
				showView(query);
			} else {
				baseExp.showSimple();
				showView(baseExp,builder);
				active = baseExp;
				hideView(queryButton);
				hideView(query);
			}
		} else if (command.equals(HELP)) {
			// Creates the help once and reuses it.
			if (searchhelp==null) searchhelp=new SearchHelp();
			if ( searchhelp != null) searchhelp.showHelp();
		} else if (command.equals(COLLECTION)) {
			if (object instanceof Popup) {
				Popup menu = (Popup)object;
				showView(baseExp,builder);
				active = baseExp;
				// Document fields are reloaded only in advanced mode, using the selected item's
				// command, and the expression menu is rebuilt to match.
				if (collectionView.advancedButton.state()){
					baseExp.docfields.performCommand(menu.selectedItem().command(),collectionView);
					baseExp.buildFullExpMenu();
				}
			}
		} else if (command.equals(UNDO)) {
			query.area.performCommand(UNDO,this);
		} else if (command.equals(QUERYAREA)) {
			if (queryButton.state()) {
				showView(query);
			} else hideView(query);
		} else if (command.equals(CLEAR)) {
		  query.area.performCommand("InputWidget.CLEAR", this);
		  searchQuery.performCommand("InputWidget.CLEAR", this);
			baseExp.performCommand("InputWidget.CLEAR", this);
		} else if (command.equals(NEXT)) {
			baseExp.performCommand("InputWidget.OK",this);
		} else if (command.equals(SEARCH)) {
			// In simple mode the query area is cleared first, so the search uses only the current
			// entry.
			if (!collectionView.advancedButton.state())
				query.performCommand("InputWidget.CLEAR", this);
			baseExp.performCommand("InputWidget.OK",this);
			query.setDirty(true);
			if (query.area.stringValue().length() > 0) {
			  URL hostUrl=null;
				if (AWTCompatibility.awtApplet()!=null)
					hostUrl=AWTCompatibility.awtApplet().getCodeBase();
				// Host and port are taken from the applet's code base when it has a host;
				// otherwise only a fixed host name is set and the port is left unchanged.
				if (hostUrl!= null && !hostUrl.getHost().equals("")) {
					searchQuery.setHost(hostUrl.getHost());
					searchQuery.setPort(hostUrl.getPort());
				} else searchQuery.setHost("search.example");
				searchQuery.setCollection(collectionView.activeCollection());
				searchQuery.process(query.area.stringValue());
			}
		} else if (command.equals("InputWidget.OK") && baseExp == object) {
		  String token;
			if (!collectionView.advancedButton.state()) {
				query.performCommand("InputWidget.CLEAR", this);
			}
			token = ((InputWidget)object).stringValue();
			if (token.length() > 0) {
				// The boolean operator is prefixed only when earlier lines exist and the operator
				// popup is on screen, so the first line never starts with one.
				if (query.area.itemCount() > 0 && baseExp.boolop.isInViewHierarchy()) query.area.addToken(baseExp.boolop.stringValue()+token+"\n");
				else query.area.addToken(token+"\n");
			}
			// In advanced mode baseExp is cleared after each append, so the next clause starts
			// empty.
			if (collectionView.advancedButton.state()) ((Target)object).performCommand("InputWidget.CLEAR",this);
		}
	}
}
