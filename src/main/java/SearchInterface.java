/*
 * Runs the search form as a Netscape IFC application, either inside a browser applet or standalone
 * through main. init sets up the shared LangPhrase, builds a fixed 390x265 container, and places a
 * SearchPattern in it. It then seeds the collection and query from applet parameters when they
 * exist. The public getters and setters let the page read or preset the query text and collection;
 * each passes straight through to the SearchPattern, so none may be called before init.
 */
import java.applet.Applet;

import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.Target;

public class SearchInterface extends Application implements Target {

	/**
	 * Label texts for the form, loaded by setPhrases before any widget is built.
	 */
	LangPhrase lp;
	ContainerView view;
	/**
	 * Built in init; holds the collection chooser, expression builder and query area that the
	 * accessors below read and write.
	 */
	public SearchPattern pattern;

	public void init() {
		super.init();
	  int x=0;
		int y=0;
		int width=390;
		int height=265;
		// Runs first so the phrases are in place before SearchPattern creates its widgets.
		setPhrases();
		view=new ContainerView(x,y,width,height);
		pattern = new SearchPattern(view, null, x, y, width, height);
		// Runs after the pattern exists, since both setters go through its collection view and
		// query area.
		setQueryData();
		view.addSubview(pattern.getView());
		mainRootView().addSubview(view);
	}

	/**
	 * Each parameter is applied only when the page supplies it; otherwise the pattern keeps its
	 * own default collection and an empty query.
	 */
	void setQueryData(){
	  Applet applet=AWTCompatibility.awtApplet();
		if (applet!=null) {
			if ((applet.getParameter("NS-collection"))!=null) {
				setCollectionName(applet.getParameter("NS-collection"));
			}
			if (applet.getParameter("NS-display-query")!=null) {
				setSearchQuery(applet.getParameter("NS-display-query"));
			}
		}
	}

	void setPhrases() {
	  Applet applet;
		lp=new LangPhrase();
		lp.setStatic(lp);
	  // Outside a browser this is null, and the fallback phrases below are used.
	  applet=AWTCompatibility.awtApplet();
		if (applet!=null) {
			// Each value is passed on as returned, so a missing parameter hands null to its
			// setter.
			lp.set_search(applet.getParameter("search-applet-search"));
			lp.set_search_in(applet.getParameter("search-applet-search-in"));
			lp.set_for(applet.getParameter("search-applet-for"));
			lp.set_advanced(applet.getParameter("search-applet-advanced"));
			lp.set_help(applet.getParameter("search-applet-help"));
			lp.set_add_line(applet.getParameter("search-applet-add-line"));
			lp.set_undo_line(applet.getParameter("search-applet-undo-line"));
			lp.set_clear(applet.getParameter("search-applet-clear"));
			lp.set_and_search_for(applet.getParameter("search-applet-and-search-for"));
			lp.set_or_search_for(applet.getParameter("search-applet-or-search-for"));
			lp.set_words(applet.getParameter("search-applet-words"));
			lp.set_words_in_proximity(applet.getParameter("search-applet-words-in-proximity"));
			lp.set_phrase(applet.getParameter("search-applet-phrase"));
			lp.set_literal(applet.getParameter("search-applet-literal"));
			lp.set_attribute(applet.getParameter("search-applet-attribute"));
			lp.set_any_pattern(applet.getParameter("search-applet-any-pattern"));
			lp.set_that(applet.getParameter("search-applet-that"));
			lp.set_contains(applet.getParameter("search-applet-contains"));
			lp.set_starts(applet.getParameter("search-applet-starts"));
			lp.set_ends(applet.getParameter("search-applet-ends"));
			lp.set_matches(applet.getParameter("search-applet-matches"));
			lp.set_has_a_substring(applet.getParameter("search-applet-has-a-substring"));
		} else { // Default: Polish
			lp.set_search_in("Szukaj w:");
			lp.set_for("czego:");
			lp.set_advanced("Zaawansowany");
			lp.set_search("Szukaj");
			lp.set_help("Pomoc");
			lp.set_add_line("Dodaj linie");
			lp.set_undo_line("Skresl linie");
			lp.set_clear("Wymaz");
			lp.set_and_search_for("i szukaj w ...");
			lp.set_or_search_for("lub szukaj w ...");
			lp.set_words("slow");
			lp.set_words_in_proximity("slow blisko siebie");
			lp.set_phrase("sekwencji slow");
			lp.set_literal("doslownych wyrazen");
			lp.set_attribute("atrybutow");
			lp.set_any_pattern("dowolnych wyrazen");
			lp.set_that("ktory");
			lp.set_contains("zawiera");
			lp.set_starts("zaczyna sie");
			lp.set_ends("konczy sie");
			lp.set_matches("pasuje do");
			lp.set_has_a_substring("zawiera tekst");
		} 
	}

	public String getSearchQuery() {
	  String s="";

		// Has the expression builder commit any pending entry, so the text read below includes it.
		pattern.baseExp.performCommand("InputWidget.OK",this);
		// Drops every CR and LF, joining the one-clause-per-line text into a single string; "a
		// \n<and> b\n" becomes "a <and> b".
		for (int i=0;i<pattern.query.area.stringValue().length();i++){
			if (pattern.query.area.stringValue().charAt(i) != '\n' &&	pattern.query.area.stringValue().charAt(i)!= '\r') {
				s+=pattern.query.area.stringValue().charAt(i);
			}
		}	
		return s;
	}

	public String getCollectionName() {
			// Reads the CollectionName field of whatever collection the chooser has active.
			return pattern.collectionView.activeCollection().CollectionName;
	}

	public void setSearchQuery(String aQuery) {
		pattern.setSearchQuery(aQuery);
	}

	public void setCollectionName(String aCollection) {
		pattern.setCollectionName(aCollection);
	}

	public String getAbout() {
		// Builds a new About each call just to read the text of its cpr.
		About about = new About();
		return about.cpr.stringValue();
	}

	/**
	 * Needed only to satisfy Target; every command sent here is ignored.
	 */
	public void performCommand(String command, Object anObject) {
	}

	public static void main(String[] args) {
	  Size size;
	  SearchInterface si=new SearchInterface();
		ExternalWindow mainWindow = new ExternalWindow();
		// Must come before init, because init attaches the view to mainRootView().
		si.setMainRootView(mainWindow.rootView());
		si.init();
		// Sizes the window so its content area is exactly the view's size.
		size = mainWindow.windowSizeForContentSize(si.view.width(),
																							 si.view.height());
		mainWindow.sizeTo(size.width, size.height);
		mainWindow.show();
		// Blocks until the application stops; exit then ends the process.
		si.run();
		System.exit(0);
	}
}
