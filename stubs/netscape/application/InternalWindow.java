// Stand-in for the netscape.application UI library: a window shown over the main root view, as a
// Swing internal frame that its close box hides.
package netscape.application;

import java.awt.Rectangle;
import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;

public class InternalWindow extends View {
	JInternalFrame frame;

	public InternalWindow(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public void show() {
		if (frame == null) {
			Rectangle bounds = panel.getBounds();
			frame = new JInternalFrame("", false, true);
			frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
			panel.setPreferredSize(bounds.getSize());
			frame.setContentPane(panel);
			frame.pack();
			frame.setLocation(bounds.x, bounds.y);
			Application.current.mainRootView().panel.add(frame, 0);
		}
		frame.setVisible(true);
	}
}
