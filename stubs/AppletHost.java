// Stand-in for the web browser and the page that host the search form applet. It takes the code
// base address and name=value parameters from its arguments, puts the library's FoundationApplet
// (with ApplicationClass=SearchInterface, as the page names it) in a frame, starts it, and prints
// each address that showDocument is given.
// Start: java -cp target/classes AppletHost CODEBASE [name=value ...]

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Image;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JFrame;
import netscape.application.FoundationApplet;

public class AppletHost implements AppletStub, AppletContext {
	URL codeBase;
	HashMap<String, String> parameters = new HashMap<String, String>();
	FoundationApplet applet = new FoundationApplet();

	AppletHost(String[] args) throws MalformedURLException {
		codeBase = new URL(args[0]);
		parameters.put("ApplicationClass", "SearchInterface");
		for (int i = 1; i < args.length; i++) {
			int is = args[i].indexOf('=');
			parameters.put(args[i].substring(0, is), args[i].substring(is + 1));
		}
	}

	public static void main(String[] args) throws MalformedURLException {
		new AppletHost(args).start().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	JFrame start() {
		JFrame frame = new JFrame("Search form");
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(390, 265));
		frame.add(applet);
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
		return frame;
	}

	public void showDocument(URL url) {
		System.out.println(url);
	}

	public void showDocument(URL url, String target) {
		showDocument(url);
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return parameters.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singleton(applet)); }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
