/*
 * Wraps one entry field, plus an optional label, that it adds to and removes from a host view
 * rather than being a view itself. stringValue turns the entry text into an expression: empty text
 * gives "", tokenizing gives the command and the scanned tokens inside "( ... )", quoting gives
 * the command and "(\"text\")", and otherwise the command and "( text )". With an empty command
 * and tokenizing off, "foo bar" becomes "( foo bar )".
 */
import netscape.application.Target;
import netscape.application.View;

public class ContentSearch implements Target, InputWidget {
	View view;
	Target target;

	Label label;
	EntryField entry;

	boolean infocuse = true;
	boolean tokenize = true;
	boolean quote = false;

	String searchCommand = "<near>";
	TokenSequence ts;

	public ContentSearch(View aView, int x, int y, int width, int height) {
		view = aView;

		// This constructor ignores the given x and always starts the entry 73 pixels in,
		// shortening it by the same amount.
		x = 73;
		entry = new EntryField(view, null, x, y, width - x, 20);
		entry.setTarget(this);
		entry.setCommand("InputWidget.OK");
		entry.setStringValue("");

		ts = new TokenSequence();
	}

	public ContentSearch(View aView, String aLabelTitle,
	                     int x, int y, int width, int height) {
		view = aView;

		if( aLabelTitle != null) {
			label = new Label(x, y, 120, 20, aLabelTitle);
			x = x + label.width() + 10;
		}
		entry = new EntryField(view, null, x, y, width - x, 20);
		entry.setTarget(this);
		entry.setCommand("InputWidget.OK");
		entry.setStringValue("");

		ts = new TokenSequence();
	}

	public void hide() {
		infocuse = false;
		if( entry.isInViewHierarchy() )
		entry.removeFromSuperview();
		if( label != null && label.isInViewHierarchy() )
		label.removeFromSuperview();

		view.setDirty(true);
	}

	public void show() {
		if( !infocuse ) {
			view.setFocusedView();
			infocuse = true;
		}
		if( !entry.isInViewHierarchy() )
			view.addSubview(entry);
		if( label != null && !label.isInViewHierarchy() )
			view.addSubview(label);

		view.setDirty(true);
	}

	void setTarget(Target aTarget) {
		target = aTarget;
		// The entry's target changes as well, so its command goes straight to aTarget instead of
		// to this object.
		entry.setTarget(target);
	}

	public void setTokenize(boolean tokenizeSwitch) {
		tokenize = tokenizeSwitch;
	}

	public void setQuotes(boolean quoteSwitch) {
		quote = quoteSwitch;
	}

	public String stringValue() {
		// Tokenizing is checked before quoting, so quotes apply only when tokenizing is off.
		if (entry.stringValue().length() == 0)
			return "";
		else if (tokenize)
			return searchCommand + "( " + ts.scanTokens(entry.stringValue()) + " )";
		else if (quote)
			return searchCommand + "(\"" + entry.stringValue() + "\")";
		else
			return searchCommand + "( " + entry.stringValue() + " )";
	}

	public void setStringValue(String aString) {
		entry.setStringValue(aString);
	}
	
	public void setSearchCommand(String command) {
		searchCommand = command;
	}
	
	public void performCommand(String command, Object object) {
		if( command.equals("InputWidget.CLEAR") ) {
			entry.setStringValue("");
			entry.setDirty(true);
		}

	}
}
