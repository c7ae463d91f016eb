/*
 * Drives the form started standalone against the static server that ServedScreen opens for the
 * class, checking its labels, popups, mode button, output area and printed search address. The one
 * test that stops the server starts a new one before returning.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import org.junit.jupiter.api.Test;

/**
 * The form started on its own, against the stand-in server at search.example, port 80.
 */
class StandaloneTest extends ServedScreen {

	@Test
	void opensTheFormWithTheServersCollections() throws Exception {
		JFrame form = standalone();
		assertTrue(labels(form).containsAll(List.of("Szukaj w:", "czego:")));
		JComboBox<?> collections = popup(form, "WebPub");
		assertEquals(List.of("News", "WebPub"), items(collections));
		assertEquals("WebPub", collections.getSelectedItem().toString());
		assertTrue(button(form, "Zaawansowany").isSelected());
		assertTrue(items(popup(form, "slow")).contains("atrybutow"));
		assertEquals("", area(form).getText());
	}

	@Test
	void collectionChoiceRefillsTheAttributeMode() throws Exception {
		JFrame form = standalone();
		// Selecting on the combo box itself, rather than through Popup's quiet methods, fires its
		// action listener, so the form reacts as it would to a user's choice; item 0 is News.
		popup(form, "WebPub").setSelectedItem(popup(form, "WebPub").getItemAt(0));
		assertFalse(items(popup(form, "slow")).contains("atrybutow"));
		popup(form, "WebPub").setSelectedIndex(1);
		assertTrue(items(popup(form, "slow")).contains("atrybutow"));
	}

	@Test
	void searchPrintsTheResultsAddress() throws Exception {
		JFrame form = standalone();
		entry(form).setText("red dog");
		// "red dog" is sent URL-encoded as "( red, dog )" plus a newline; the final \n comes from
		// println.
		assertEquals("http://search.example/search?NS-search-page=results&NS-collection=web_htm"
			+ "&NS-query=%28+red%2C+dog+%29%0A\n", printed(() -> button(form, "Szukaj").doClick()));
	}

	@Test
	void withoutServerShowsNoCollections() throws Exception {
		server.stop(0);
		try {
			JFrame form = standalone();
			assertEquals(List.of("No search collections available"), labels(form));
			assertTrue(all(form, JComboBox.class).isEmpty());
		} finally {
			// A stopped HttpServer cannot restart, so serve() makes a new one for the later tests.
			serve();
		}
	}
}
