// Stand-in for the netscape.application UI library: a run of characters in a text.
package netscape.application;

public class Range {
	final int index, length;

	Range(int index, int length) {
		this.index = index;
		this.length = length;
	}
}
