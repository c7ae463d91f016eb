// Stand-in for the netscape.application UI library: a view that holds others, with an optional title.
package netscape.application;

import javax.swing.BorderFactory;

public class ContainerView extends View {
	public ContainerView(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	/** The title is drawn in a line around the view. */
	public void setTitle(String title) {
		panel.setBorder(BorderFactory.createTitledBorder(title));
	}
}
