// Stand-in for the netscape.application UI library: the applet a page names to run an application.
// It makes the application that its ApplicationClass parameter names, hosts it, gives it a root view
// inside itself and initialises it. The page reaches the application through application().
package netscape.application;

import javax.swing.JApplet;

public class FoundationApplet extends JApplet {
	Application application;

	public Application application() {
		return application;
	}

	public void init() {
		try {
			application = (Application)Class.forName(getParameter("ApplicationClass"))
				.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		application.applet = this;
		RootView rootView = new RootView();
		setContentPane(rootView.panel);
		application.setMainRootView(rootView);
		application.init();
	}
}
