// Stand-in for the netscape.application UI library: an application with a main root view, standalone
// or hosted by an applet.
package netscape.application;

import java.applet.Applet;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;
import javax.swing.SwingUtilities;

public class Application {
	/** The application made last; its applet is the one AWTCompatibility.awtApplet answers. */
	static Application current;
	Applet applet;
	RootView mainRootView;

	public Application() {
		current = this;
	}

	public void init() {
	}

	public RootView mainRootView() {
		return mainRootView;
	}

	public void setMainRootView(RootView rootView) {
		mainRootView = rootView;
	}

	/** Returns when the window of the main root view has closed. */
	public void run() {
		CountDownLatch closed = new CountDownLatch(1);
		SwingUtilities.getWindowAncestor(mainRootView.panel).addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				closed.countDown();
			}
		});
		try {
			closed.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
