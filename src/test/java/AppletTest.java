/*
 * Checks the form when an applet host starts it against a local search server. The collection list
 * comes from the server at the code base. Phrases, the starting collection and the starting query
 * come from page parameters. Search prints the results address, and the page's calls read and set
 * the query and collection. The server starts once on a free port for all tests, and each test
 * opens a fresh page.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.util.List;
import javax.swing.JFrame;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The form as an applet in a page: AppletHost plays the browser, with the stand-in server at the
 * code base's host and port.
 */
class AppletTest extends Screen {
	static HttpServer server;
	static String codeBase;
	AppletHost page;
	JFrame form;

	@BeforeAll
	static void serve() throws Exception {
		// Port 0 lets the system pick a free port, which codeBase then reads back.
		server = SearchServer.start(0, "stubs/collections.soif");
		codeBase = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@BeforeEach
	void openPage() throws Exception {
		// Each argument after the code base is a name=value parameter. search-applet-help is not
		// among them, which phrasesComeFromTheParameters relies on.
		page = new AppletHost(new String[] { codeBase + "/", "NS-collection=News",
			"NS-display-query=( a ) <and> ( b ) <or> ( c )", "search-applet-search=Search",
			"search-applet-add-line=Add line", "search-applet-advanced=Advanced", "search-applet-words=words" });
		form = open(() -> page.start());
	}

	SearchInterface application() {
		return (SearchInterface)page.applet.application();
	}

	@Test
	void listsTheCollectionsOfTheCodeBasesServer() {
		assertEquals(List.of("News", "WebPub"), items(popup(form, "WebPub")));
	}

	@Test
	void phrasesComeFromTheParameters() {
		assertTrue(titles(form).containsAll(List.of("Search", "Add line", "Advanced")));
		assertEquals(List.of("words"), items(popup(form, "words")).subList(0, 1));
		// search-applet-help is missing: the help button shows no text
		assertTrue(titles(form).contains(""));
		assertFalse(titles(form).contains("Pomoc"));
	}

	@Test
	void collectionParameterChoosesByAlias() {
		assertEquals("News", popup(form, "WebPub").getSelectedItem().toString());
		// The alias News picks the collection whose name is news.
		assertEquals("news", application().getCollectionName());
	}

	@Test
	void displayQueryFillsOneLinePerClause() {
		// Each clause gets its own line, broken before each operator, with the text's spaces kept.
		assertEquals("( a ) \n<and> ( b ) \n<or> ( c )\n", area(form).getText());
	}

	@Test
	void searchShowsTheResultsPage() {
		// The query sent is the area's text with its line breaks, so they encode as %0A.
		assertEquals(codeBase + "/search?NS-search-page=results&NS-collection=news"
			+ "&NS-query=%28+a+%29+%0A%3Cand%3E+%28+b+%29+%0A%3Cor%3E+%28+c+%29%0A\n",
			printed(() -> button(form, "Search").doClick()));
	}

	@Test
	void pageCallsReadAndSetTheForm() {
		SearchInterface si = application();
		// Read back through the page call, the query has no line breaks.
		assertEquals("( a ) <and> ( b ) <or> ( c )", si.getSearchQuery());
		si.setSearchQuery("( x ) <or> ( y )");
		assertEquals("( x ) \n<or> ( y )\n", area(form).getText());
		assertEquals("( x ) <or> ( y )", si.getSearchQuery());
		si.setCollectionName("WebPub");
		assertEquals("web_htm", si.getCollectionName());
		assertTrue(si.getAbout().startsWith("Copyright"));
	}
}
