// Stand-in for the netscape.application UI library: a top-level window, shown as a Swing frame whose
// content is the window's root view.
package netscape.application;

import java.awt.Insets;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ExternalWindow {
	final JFrame frame = new JFrame();
	final RootView rootView = new RootView();

	public ExternalWindow() {
		frame.setContentPane(rootView.panel);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	public RootView rootView() {
		return rootView;
	}

	public Size windowSizeForContentSize(int width, int height) {
		frame.addNotify();
		Insets insets = frame.getInsets();
		return new Size(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}

	public void sizeTo(int width, int height) {
		frame.setSize(width, height);
	}

	public void show() {
		frame.setVisible(true);
	}
}
