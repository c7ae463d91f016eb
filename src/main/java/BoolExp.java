/*
 * Offers an AND/OR choice as two radio buttons and reports the chosen button's command, "<and>" or
 * "<or>", through stringValue, next to Help, Add line and Search buttons. After setSearchPattern
 * those three buttons report straight to the SearchPattern, so their commands bypass this view's
 * performCommand.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

public class BoolExp extends View implements Target, InputWidget {
	static final String AND = "<and>";
	static final String OR = "<or>";
	static final String NEXT = "next";

	boolean infocuse = true;
	Button and;
	Button or;

	Button activeButton;
	Button next;
	Button search;
	Button help;

	Target target;

	SearchPattern sp;

	public BoolExp(int x, int y, int width, int height) {
		super(x, y, width, height);

		x = 0;    
		y = 10;

		and =   Button.createRadioButton(x, y, width, height);
		and.setTitle( LangPhrase.lp.And_search_for );
		and.sizeToMinSize();
		and.setType(2);
		and.setCommand(AND);
		and.setTarget(this);
		and.setState(true);
		addSubview(and);

		// Runs the AND branch so activeButton matches the and button's initial checked state.
		performCommand(AND, this);

		y = y + and.height() + 8;

		or = Button.createRadioButton(x, y, width, height);
		or.setTitle( LangPhrase.lp.Or_search_for );
		or.sizeToMinSize();
		or.setType(2);
		or.setCommand(OR);
		or.setTarget(this);
		or.setState(false);
		addSubview(or);

		y = or.y() - 5;
		// Three 70-pixel buttons with 5-pixel gaps need 220 pixels, so starting at width - 230
		// puts help, next and search at width - 230, width - 155 and width - 80, leaving 10 at the
		// right.
		x = width - 225 - 5;

		help = Button.createPushButton(x, y, 70, 20);
		help.setTitle( LangPhrase.lp.Help );
		help.setTarget(this);
		help.setCommand("help");
		help.setLoweredColor(Color.white);
		addSubview(help);

		x = x + help.width() + 5;
		next = Button.createPushButton(x, y, 70, 20);
		next.setTitle( LangPhrase.lp.Add_line );
		next.setTarget(this);
		next.setCommand(NEXT);
		next.setLoweredColor(Color.white);
		addSubview(next);

		x = x + help.width() + 5;
		search = Button.createPushButton(x, y, 70, 20);
		search.setTitle( LangPhrase.lp.Search );
		search.setTarget(this);
		search.setCommand("search");
		search.setLoweredColor(Color.white);
		addSubview(search);
	}

	public void setSearchPattern(SearchPattern asp) {
		sp = asp;

		help.setTarget(sp);
		search.setTarget(sp);
		next.setTarget(sp);
	}

	/**
	 * Clears the root view's focus and remembers doing so, so show refocuses the superview only
	 * after a hide.
	 */
	public void hide() {
		rootView().setFocusedView(null);
		infocuse = false;
	}

	public void show() {
		if( !infocuse ) {
			superview().setFocusedView();
			infocuse = true;
		}
	}

	public String stringValue() {
		if( activeButton != null )
		return activeButton.command();
		else
		return "";
	}

	/**
	 * Resets the choice to AND whatever aString holds; the radio buttons' checked states are not
	 * changed.
	 */
	public void setStringValue(String aString) {
		activeButton = and;
	}

	public void setTarget(Target aTarget) {
		target = aTarget;
	}

	public void performCommand(String command, Object object) {
		// NEXT and CLEAR are passed on as InputWidget.OK and InputWidget.CLEAR, and only once
		// setTarget has supplied a target.
		if( command.equals(NEXT) && (target != null) ) {
		target.performCommand("InputWidget.OK", this);
		}

		if( command.equals("InputWidget.CLEAR") && (target != null) ) {
		target.performCommand("InputWidget.CLEAR", this);
		}

		if( command.equals(AND) ) {
		activeButton = and;
		} else if( command.equals(OR) ) {
		activeButton = or;
		}
	}
}
