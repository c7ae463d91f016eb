// Stand-in for the netscape.application UI library: the link to the AWT applet that hosts the
// application.
package netscape.application;

import java.applet.Applet;

public class AWTCompatibility {
	/** The applet that hosts the application, or null when it runs standalone. */
	public static Applet awtApplet() {
		return Application.current == null ? null : Application.current.applet;
	}
}
