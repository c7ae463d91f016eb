// Stand-in for the netscape.application UI library: a text of many lines, shown as a Swing text area.
package netscape.application;

import javax.swing.JTextArea;

public class TextView extends View {
	final JTextArea area = new JTextArea();

	public TextView(int x, int y, int width, int height) {
		super(x, y, width, height);
		fill(area);
	}

	public String string() {
		return area.getText();
	}

	public void setString(String aString) {
		area.setText(aString);
	}

	/** Appends the string at the end and returns the range it took. */
	public Range appendString(String aString) {
		int start = area.getDocument().getLength();
		area.append(aString);
		return new Range(start, area.getDocument().getLength() - start);
	}

	public void replaceRangeWithString(Range range, String aString) {
		area.replaceRange(aString, range.index, range.index + range.length);
	}

	public void scrollRangeToVisible(Range range) {
		area.setCaretPosition(range.index + range.length);
	}
}
