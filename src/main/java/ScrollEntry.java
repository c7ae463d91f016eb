import netscape.application.BezelBorder;
import netscape.application.Color;
import netscape.application.Range;
import netscape.application.ScrollGroup;
import netscape.application.Target;
import netscape.application.TextView;
import netscape.application.View;

    /**
     * Scrollable text area that appends tokens and records each one's Range so undo can remove the
     * last. It holds at most 512 tokens, with i as the next free slot. Commands clear the text,
     * undo the last token, and hide, show or toggle the view by detaching from and re-adding to a
     * remembered parent.
     */
    public class ScrollEntry extends View implements Target, InputWidget {

    static final String UNDO = "undo";
    static final String HIDE = "hide";
    static final String SHOW = "show";
    static final String CLEAR = "clear";
    static final String TOGGLECLICK = "TOGGLECLICK";

    View superView;
    TextView infoView;
    ScrollGroup infoGroup;
    int maxrange = 512;
    int i;

    public ScrollEntry(int x, int y, int width, int height) {
	super(x, y, width, height);

	x = 0;
	y = 0;
	infoGroup = new ScrollGroup(x, y, width-20, height);
	infoGroup.setHasVertScrollBar(true);
	infoGroup.setBorder(new BezelBorder(1, Color.lightGray));
	infoGroup.scrollView().setBackgroundColor(Color.white);

	infoView = new TextView(0, 0, width-20, height);
	infoView.setBackgroundColor(Color.white);
	infoGroup.scrollView().setContentView(infoView);
	addSubview(infoGroup);
    }

    /**
     * Declared after maxrange so its initializer sees 512; placed earlier it would read 0 and make
     * a zero-length array.
     */
    Range  range[] = new Range[maxrange];

    public int itemCount() {
	return i;
    }

    public void addToken(String token) {

	// Empty tokens and tokens beyond 512 are dropped without notice.
	if (token.length() > 0 && i < maxrange) {
	    range[i] = infoView.appendString(token);
	    infoView.scrollRangeToVisible(range[i]);
	    i++;
	    setDirty(true);
	}
    }

    public String stringValue() {
	return infoView.string();
    }

    public void setStringValue(String aString) {
	infoView.setString(aString);
    }


    public void hide() {
    }

    public void show() {
    }


    public void setSuperView(View aView) {
	superView = aView;
    }

    public void performCommand(String command, Object object) {

	if (command.equals(CLEAR) || command.equals("InputWidget.CLEAR")) {
	    infoView.setString("");
	    while (i > 0) {
		range[--i] = null;
	    }
	    setDirty(true);
	}

	if (command.equals(UNDO)) {
	    if (i > 0) {
		// With more than one token, the last range is replaced by a newline; the first token is
		// removed entirely.
		if (i > 1)
		    infoView.replaceRangeWithString(range[--i], "\n");
		else
		    infoView.replaceRangeWithString(range[--i], "");
		range[i] = null;
		setDirty(true);
	    }
	}

	if (command.equals(TOGGLECLICK)) {
	    if (isInViewHierarchy()) {
		// The parent is remembered before detaching so a later toggle or show can re-add this
		// view.
		superView = superview();
		removeFromSuperview();
		superView.setDirty(true);
	    }
	    else  {
		if (superView != null) {
		    superView.addSubview(this);
		    superView.setDirty(true);
		}
	    }
	}

	if (command.equals(HIDE)) {
	    superView = superview();
	    removeFromSuperview();
	}

	if (command.equals(SHOW)) {
	    // Does nothing until a hide, toggle or setSuperView has stored a parent.
	    if (superView != null)
		superView.addSubview(this);
	}
    }
}
