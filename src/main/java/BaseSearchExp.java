/*
 * Lets the user pick a kind of search expression from a popup and type it into the matching entry,
 * in an advanced or a simple layout. Six ContentSearch entries and a DocFields widget share one
 * screen area, and performCommand hides all but the chosen one and records it in
 * activeInputWidget. On InputWidget.OK, the active widget's expression is copied into expString
 * and the SearchPattern is told, so setSearchPattern must run before that path is used.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class BaseSearchExp extends View implements Target, InputWidget {
	static final String WORD = "word";
	/**
	 * WORDS through ANYEXP equal the item commands added in buildFullExpMenu, so a popup choice
	 * dispatches straight into performCommand; ANYEXPSIMPLE is sent only by showSimple.
	 */
	static final String WORDS = "words";
	static final String PHRASE = "phrase";
	static final String NEAR = "near";
	static final String LITERAL = "literal";
	static final String DOCFIELDS = "docfields";
	static final String ANYEXP = "anyexp";
	static final String ANYEXPSIMPLE = "anyexpsimple";

	/**
	 * The last expression taken from the active widget on InputWidget.OK; stringValue returns this
	 * copy, not the live entry text.
	 */
	String expString = "";
	Popup exp;

	ContentSearch phrase;
	ContentSearch near;
	ContentSearch words;
	ContentSearch literal;
	ContentSearch anyexp;
	ContentSearch anyexpSimple;
	DocFields docfields;
	BoolExp boolop;

	Button ok;
	TextField label;

	InputWidget activeInputWidget;

	SearchPattern sp;

	Button search;
	Button help;

	public BaseSearchExp(int x, int y, int width, int height) {
		super(x, y, width, height);
		x = 10;
		y = 0;
		label = new TextField(x, y + 2, 60, 20);
		label.setBorder(null);
		label.setBackgroundColor(Color.lightGray);
		label.setTextColor(Color.black);
		label.setStringValue( LangPhrase.lp.For );
		label.setEditable(false);
		label.setSelectable(false);
		label.setTarget(null);
		// right justified
		label.setJustification(2);
		addSubview(label);

		// Places the popup 5 pixels right of the label: 10 + 60 + 5 = 75.
		x = label.x() + label.width() + 5;
		exp = new Popup(x, y, 130, 20);
		exp.setTarget(this);

		x += exp.width();
		docfields = new DocFields(this, x, y, width, height);
		docfields.setTarget(this);

		x = 10;
		// Five entries get the same rectangle 25 pixels down (0 + 20 for the popup + 5); they may
		// overlap because performCommand keeps only one of them shown.
		phrase = new ContentSearch(this, x, y + exp.height() + 5, width - x - 10, height - y - 10);
		phrase.setSearchCommand("");
		phrase.setTokenize(false);
		phrase.setTarget(this);

		literal = new ContentSearch(this, x, y + exp.height() + 5, width - x - 10, height - y - 10);
		literal.setSearchCommand("");
		literal.setTokenize(false);
		// Quoting only takes effect because tokenizing is off, since stringValue checks tokenizing
		// first.
		literal.setQuotes(true);
		literal.setTarget(this);

		near = new ContentSearch(this, x, y + exp.height() + 5, width - x - 10, height - y - 10);
		near.setSearchCommand("<near>");
		near.setTarget(this);

		words = new ContentSearch(this, x, y + exp.height() + 5, width - x - 10, height - y - 10);
		words.setSearchCommand("");
		words.setTarget(this);

		anyexp = new ContentSearch(this, x, y + exp.height() + 5, width - x - 10, height - y - 10);
		anyexp.setSearchCommand("");
		anyexp.setTokenize(false);
		anyexp.setTarget(this);

		// The simple-mode entry sits on the top row, at the label's height, in the space left when
		// buildSimpleExpMenu removes the popup.
		anyexpSimple = new ContentSearch(this, x, label.y(), width - x - 10, height - y - 10);
		anyexpSimple.setSearchCommand("");
		anyexpSimple.setTokenize(false);
		anyexpSimple.setTarget(this);

		x = 10;
		y = near.entry.y() + near.entry.height() + 25;
		boolop = new BoolExp(x, y, width - x - 10, 50);

		// Right-aligns two 70-pixel buttons: help at width - 165, search at width - 90, ending 20
		// from the right edge. Only showSimple adds them to the view.
		x = width - 150 - 15;
		y = boolop.y();
		y += 30;
		help = Button.createPushButton(x, y, 70, 20);
		help.setTitle( LangPhrase.lp.Help );
		help.setTarget(this);
		help.setCommand("help");
		help.setLoweredColor(Color.white);
		x = help.x() + help.width() + 5;
		search = Button.createPushButton(x, y, 70, 20);
		search.setTitle( LangPhrase.lp.Search );
		search.setTarget(this);
		search.setCommand("search");
		search.setLoweredColor(Color.white);

		setDirty(true);
	}

	/**
	 * Routes the buttons and entries to the SearchPattern; each entry's command becomes "search",
	 * so pressing return in an entry asks sp to search instead of sending InputWidget.OK here.
	 */
	public void setSearchPattern(SearchPattern asp) {
		sp = asp;

		help.setTarget(sp);
		search.setTarget(sp);

		boolop.setSearchPattern(sp);

		words.entry.setCommand("search");
		words.setTarget(sp);
		phrase.entry.setCommand("search");
		phrase.setTarget(sp);

		literal.entry.setCommand("search");
		literal.setTarget(sp);

		near.entry.setCommand("search");
		near.setTarget(sp);
		near.entry.setCommand("search");

		anyexp.setTarget(sp);
		anyexp.entry.setCommand("search");
		anyexpSimple.setTarget(sp);
		anyexpSimple.entry.setCommand("search");

		docfields.setTarget(sp);
		docfields.entry.setCommand("search");
	}

	Button addPushButton(String name, int x, int y) {
		Button aButton = Button.createPushButton(x, y, 80, 20);
		aButton.setTitle(name);
		aButton.setTarget(this);
		aButton.setCommand(name);
		aButton.setLoweredColor(Color.white);
		return aButton;
	}

	/**
	 * Rebuilds the popup while keeping the same choice where it can: it saves the old count,
	 * selected command and index, then re-adds the items, with the attribute item only when
	 * docfields has attributes.
	 */
	void buildFullExpMenu() {
		if( !exp.isInViewHierarchy() )
			addSubview(exp);

		int n = 0;
		int i = 0;
		String s = "";

		ListItem item = exp.selectedItem();
		if( item != null ) {
			n = exp.count();
			s = exp.selectedItem().command();
			i = exp.selectedIndex();
		}

		exp.removeAllItems();

		exp.addItem( LangPhrase.lp.Words, "words");
		exp.addItem( LangPhrase.lp.Words_in_proximity, "near");
		exp.addItem( LangPhrase.lp.Phrase, "phrase");
		exp.addItem( LangPhrase.lp.Literal, "literal");
		if (docfields != null) {
			if (docfields.hasAttributes()) {
				exp.addItem( LangPhrase.lp.Attribute, "docfields");
			}
		}
		exp.addItem( LangPhrase.lp.Any_pattern, "anyexp");

		// The same index still holds the same command, so it is reselected without dispatching;
		// showAdv dispatches afterwards.
		if( (item != null) && (i < exp.count()) && (s.equals(exp.itemAt(i).command())) ) {
			exp.setCommand(exp.itemAt(i).command());
			exp.selectItem(exp.itemAt(i));
		} else if (item != null) {
			// The list grew because the attribute item was inserted at index 4, so the index
			// shifts by one: anyexp at 4 in a 5-item list becomes 5 in the new 6-item list.
			if( n < exp.count() ) {
				i++;
		    } else if( exp.count() <= i ) {
				// The list shrank past the old index, so i walks back to the last item: index 5
				// with a new 5-item list ends at 4.
				for (; i >= exp.count(); i--)
					;
		    }
		    exp.setCommand(exp.itemAt(i).command());
		    exp.selectItem(exp.itemAt(i));
		    performCommand(exp.itemAt(i).command(), exp);
		} else {
		    // With no earlier selection, as on the first build, the first item (words) is chosen
		    // and its entry is shown.
		    exp.setCommand(exp.itemAt(0).command());
		    exp.selectItem(exp.itemAt(0));
		    performCommand(exp.itemAt(0).command(), exp);
		}
}

	/**
	 * Cuts the popup down to the single any-pattern item and takes it off screen; setDirty redraws
	 * the area it leaves.
	 */
	void buildSimpleExpMenu() {
		if( exp != null ) {
			exp.removeAllItems();
			exp.addItem( LangPhrase.lp.Any_pattern, "anyexp");
			if( exp.isInViewHierarchy() ) {
				exp.removeFromSuperview();
				setDirty(true);
			}
		}
	}

	public void hide() {
	}

	public void show() {
	}

	/**
	 * The BoolExp row brings its own Help and Search buttons, so this view's pair is removed here.
	 */
	public void showAdv() {
		buildFullExpMenu();
		
		if( !boolop.isInViewHierarchy() )
			addSubview(boolop);

		if( (search != null) && search.isInViewHierarchy() )
			search.removeFromSuperview();

		if( (help != null) && help.isInViewHierarchy() )
			help.removeFromSuperview();

		// Dispatches again because buildFullExpMenu skips dispatch for an unchanged selection,
		// which after showSimple would leave the chosen entry hidden.
		performCommand( exp.itemAt( exp.selectedIndex() ).command(), exp);
	}

	/**
	 * Only the simple any-pattern entry stays, together with this view's own Help and Search
	 * buttons.
	 */
	public void showSimple() {
		if( boolop.isInViewHierarchy() )
			boolop.removeFromSuperview();

		buildSimpleExpMenu();

		docfields.hide();
		performCommand(ANYEXPSIMPLE, this);

		if( !search.isInViewHierarchy() )
			addSubview(search);
		if( !help.isInViewHierarchy() )
			addSubview(help);
	}

	public void show(View aView) {
	}

	public String stringValue() {
		return expString;
	}

	public void setStringValue(String aString) {
		expString = aString;
	}

	/**
	 * Each kind command hides every other input before showing its own and naming it in
	 * activeInputWidget; CLEAR is passed on to that widget.
	 */
	public void performCommand(String command, Object object) {
		if( command.equals(PHRASE) ) {
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();
			anyexp.hide();
	
			phrase.show();
			literal.hide();
			activeInputWidget = phrase;
		} else if( command.equals(LITERAL) ) {
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();
			anyexp.hide();

			phrase.hide();
			literal.show();
			activeInputWidget = literal;
		} else if( command.equals(NEAR) ) {
			anyexpSimple.hide();
			phrase.hide();
			anyexp.hide();
			docfields.hide();
			words.hide();
			literal.hide();
	
			near.show();
			activeInputWidget = near;
		} else if( command.equals(WORDS) ) {
			anyexpSimple.hide();
			phrase.hide();
			near.hide();
			anyexp.hide();
			literal.hide();
			docfields.hide();
	
			words.show();
			activeInputWidget = words;
		} else if( command.equals(DOCFIELDS) ) {
			anyexpSimple.hide();
			near.hide();
			phrase.hide();
			anyexp.hide();
			words.hide();
			literal.hide();
	
			docfields.show();
			activeInputWidget = docfields;
		} else if( command.equals(ANYEXP) ) {
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();
			phrase.hide();
			literal.hide();
	
			anyexp.show();
			activeInputWidget = anyexp;
		} else if( command.equals(ANYEXPSIMPLE) ) {
			docfields.hide();
			near.hide();
			words.hide();
			literal.hide();
			phrase.hide();
			anyexp.hide();
	
			anyexpSimple.show();
			activeInputWidget = anyexpSimple;
		} else if( command.equals("InputWidget.CLEAR") ) {
			((Target)activeInputWidget).performCommand("InputWidget.CLEAR", this);
		} else if( command.equals("InputWidget.OK") ) {
			((Target)activeInputWidget).performCommand("InputWidget.OK", this);
			// The copy is taken after the widget handles OK and before sp is told, so stringValue
			// already returns the new expression while sp handles it.
			expString = activeInputWidget.stringValue();
			sp.performCommand("InputWidget.OK", this);
		}
	}
}
