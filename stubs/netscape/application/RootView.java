// Stand-in for the netscape.application UI library: the view that fills a window or an applet.
package netscape.application;

import java.awt.KeyboardFocusManager;

public class RootView extends View {
	/** A null view takes the focus away from every view. */
	public void setFocusedView(View view) {
		if (view == null)
			KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
		else
			view.setFocusedView();
	}
}
