// Stand-in for the netscape.application UI library: a scroll view with scroll bars, shown as a
// Swing scroll pane.
package netscape.application;

import javax.swing.JScrollPane;

public class ScrollGroup extends View {
	final JScrollPane pane = new JScrollPane();
	final ScrollView scrollView = new ScrollView();

	public ScrollGroup(int x, int y, int width, int height) {
		super(x, y, width, height);
		pane.setViewportView(scrollView.panel);
		fill(pane);
	}

	public ScrollView scrollView() {
		return scrollView;
	}

	public void setHasVertScrollBar(boolean has) {
		pane.setVerticalScrollBarPolicy(has ? JScrollPane.VERTICAL_SCROLLBAR_ALWAYS
			: JScrollPane.VERTICAL_SCROLLBAR_NEVER);
	}
}
