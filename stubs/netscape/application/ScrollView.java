// Stand-in for the netscape.application UI library: the view a scroll group scrolls over.
package netscape.application;

public class ScrollView extends View {
	public void setContentView(View view) {
		fill(view.panel);
	}
}
