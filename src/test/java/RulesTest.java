/*
 * Checks the form's rules without any window. It covers RdmParser on the served collection list
 * and on malformed answers, TokenSequence splitting, AttrTypeOp's operators for date, number and
 * text types, and the results address SearchQuery prints when no applet hosts it.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import netscape.application.Application;
import org.junit.jupiter.api.Test;

/**
 * The rules the form rests on: reading the collection list, scanning words, the operators of
 * an attribute type, and the results address.
 */
class RulesTest {

	@Test
	void rdmParserReadsEachCollection() throws Exception {
		RdmParser rdmp = new RdmParser(Files.readString(Paths.get("stubs/collections.soif")));
		assertEquals(2, rdmp.collectionCount());
		// collectionDesc looks up by name, not alias, so WebPub finds nothing.
		assertEquals("News", rdmp.collectionDesc("news").CollectionAlias);
		assertEquals(0, rdmp.collectionDesc("news").attrcount);
		CollectionDesc web = rdmp.collectionDesc("web_htm");
		assertEquals("WebPub", web.CollectionAlias);
		assertEquals(3, web.attrcount);
		assertEquals("Last-Modified", web.attrDesc[1].alias);
		assertEquals("date", web.attrDesc[1].type);
		assertNull(rdmp.collectionDesc("WebPub"));
		// a value holds exactly its length, braces and line breaks included
		rdmp = new RdmParser("@COLLECTION { -\nCollection-Name{5}:\ta}\nb}\n}\n");
		assertEquals("a}\nb}", rdmp.colldesc[0].CollectionName);
	}

	@Test
	void rdmParserGivesNoCollectionsForNullOrBrokenAnswers() {
		assertEquals(0, new RdmParser(null).collectionCount());
		assertEquals(0, new RdmParser("<html>Not found</html>").collectionCount());
		// {9} asks for more characters than remain after the tab, so reading fails and no
		// collection is kept.
		assertEquals(0, new RdmParser("@COLLECTION { -\nCollection-Name{9}:\tweb\n}\n").collectionCount());
		// With no closing }, the whitespace scan runs off the end and the parse fails.
		assertEquals(0, new RdmParser("@COLLECTION { -\nCollection-Name{7}:\tweb_htm\n").collectionCount());
	}

	@Test
	void scanTokensListsWordsAndQuotedRuns() {
		TokenSequence ts = new TokenSequence();
		// Tabs and runs of spaces separate words like single spaces, and outer spaces give no
		// token.
		assertEquals("red, \"big dog\", cat", ts.scanTokens("  red \"big dog\"\tcat "));
		assertEquals("", ts.scanTokens(""));
	}

	@Test
	void attributeOperatorsFollowTheType() {
		LangPhrase lp = new LangPhrase();
		// lp must be set before getOpTitle reads it.
		lp.setStatic(lp);
		lp.set_contains("contains");
		lp.set_starts("starts");
		lp.set_ends("ends");
		lp.set_matches("matches");
		lp.set_has_a_substring("has");
		AttrTypeOp ato = new AttrTypeOp();
		String compare[] = { "=", "<", ">", "<=", ">=" };
		// Date and number give the same five comparison symbols for both titles and commands.
		assertArrayEquals(compare, ato.getOpTitle("date"));
		assertArrayEquals(compare, ato.getOpCommand("number"));
		assertArrayEquals(new String[] { "contains", "starts", "ends", "matches", "has" }, ato.getOpTitle("text"));
		assertArrayEquals(new String[] { "<contains>", "<starts>", "<ends>", "<matches>", "<substring>" },
			ato.getOpCommand("text"));
	}

	@Test
	void searchQueryBuildsTheResultsAddress() {
		// With no applet, process prints the address instead of showing it.
		new Application(); // standalone: no applet
		RdmParser rdmp = new RdmParser("@COLLECTION { -\nCollection-Name{7}:\tweb htm\n}\n");
		SearchQuery sq = new SearchQuery();
		sq.setHost("search.example");
		sq.setCollection(rdmp.colldesc[0]);
		// The space in web htm encodes as +, and with port -1 no port is written.
		assertEquals("http://search.example/search?NS-search-page=results&NS-collection=web+htm"
			+ "&NS-query=%28+a+%29+%3Cand%3E%28+b+%29\n", Screen.printed(() -> sq.process("( a ) <and>( b )")));
		// A port that has been set is written after the host.
		sq.setPort(8080);
		assertEquals("http://search.example:8080/search?NS-search-page=results&NS-collection=web+htm&NS-query=x\n",
			Screen.printed(() -> sq.process("x")));
	}
}
