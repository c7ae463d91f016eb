/*
 * Builds a fixed 390 by 190 window of seven read-only labels, one help line each, and shows it
 * when asked.
 */
import netscape.application.InternalWindow;

/**
 * Window over the form that tells how to build a query.
 */
public class SearchHelp extends InternalWindow {

	public SearchHelp() {
		super(0, 0, 390, 190);
		String lines[] = {
			"Choose a collection and what to search for: words,",
			"words near each other, a phrase, literal text, an",
			"attribute with its operator, or any pattern. Type it,",
			"then add it as a line of the query, joined to the lines",
			"before by and or or. Undo line takes the last line back,",
			"Clear empties the query, and Search or Enter sends it.",
			"Without Advanced, the form has one entry."
		};
		// Rows sit 25 pixels apart from y 10, so the seventh runs from 160 to 180, inside the 190
		// height.
		for (int i = 0; i < lines.length; i++)
			addSubview(new Label(10, 10 + i * 25, 360, 20, lines[i]));
	}

	public void showHelp() {
		show();
	}
}
