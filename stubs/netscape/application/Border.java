// Stand-in for the netscape.application UI library: a border drawn around a view.
package netscape.application;

public abstract class Border {
	final javax.swing.border.Border border;

	Border(javax.swing.border.Border border) {
		this.border = border;
	}
}
