import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import netscape.application.AWTCompatibility;
import netscape.application.Target;

/**
 * Sends a query to the server's results page: the hosting applet's page shows it, and standalone its
 * address is printed. "InputWidget.CLEAR" empties the query held.
 */
public class SearchQuery implements Target {
	String host;
	int port = -1;
	CollectionDesc collection;
	String query = "";

	public void setHost(String ahost) {
		host = ahost;
	}

	/**
	 * -1 leaves the port out of the address.
	 */
	public void setPort(int aport) {
		port = aport;
	}

	public void setCollection(CollectionDesc acollection) {
		collection = acollection;
	}

	public void process(String aquery) {
		query = aquery;
		String url = "http://" + host + (port == -1 ? "" : ":" + port)
			+ "/search?NS-search-page=results&NS-collection="
			+ URLEncoder.encode(collection.CollectionName, StandardCharsets.UTF_8)
			+ "&NS-query=" + URLEncoder.encode(query, StandardCharsets.UTF_8);
		if (AWTCompatibility.awtApplet() == null) {
			System.out.println(url);
			return;
		}
		try {
			AWTCompatibility.awtApplet().getAppletContext().showDocument(new URL(url));
		} catch (MalformedURLException e) {
			System.out.println(e);
		}
	}

	public void performCommand(String command, Object object) {
		if (command.equals("InputWidget.CLEAR"))
			query = "";
	}
}
