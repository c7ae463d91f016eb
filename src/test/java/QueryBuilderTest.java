/*
 * Drives the standalone form through its own main and checks how the query area grows. The tests
 * cover each search mode's line text, attribute operators by type, the and/or join before each
 * later line, undo and clear, what Search and Enter send in each form, the Advanced switch, and
 * the help window. Buttons and popups are found by the form's own phrases.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTextArea;
import netscape.application.ContainerView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Building a query line by line in the standalone form.
 */
class QueryBuilderTest extends ServedScreen {
	JFrame form;

	@BeforeEach
	void openForm() throws Exception {
		// Each test opens a new form through main, so its query starts empty.
		form = standalone();
	}

	/**
	 * Types text into the one editable entry and adds it as a line.
	 */
	void addLine(String text) {
		entry(form).setText(text);
		button(form, "Dodaj linie").doClick();
	}

	/**
	 * The results address that Search prints, or an empty string when it prints nothing.
	 */
	String search() {
		return printed(() -> button(form, "Szukaj").doClick());
	}

	@Test
	void eachModePutsItsTextInTheQuery() {
		JComboBox<?> modes = popup(form, "slow");
		assertEquals(List.of("slow", "slow blisko siebie", "sekwencji slow", "doslownych wyrazen", "atrybutow",
			"dowolnych wyrazen"), items(modes));
		for (int i = 0; i < modes.getItemCount(); i++) {
			modes.setSelectedIndex(i);
			// Every mode adds the same two-space text in its own way, and the entry is emptied
			// after each add.
			addLine("red  dog");
			assertEquals("", entry(form).getText());
		}
		// An empty entry adds no line, so the area keeps six lines.
		addLine("");
		// Only the first two modes split the text into tokens. The others keep its two spaces:
		// literal text in quotes, and the attribute line with the chosen field and operator.
		assertEquals("( red, dog )\n<and><near>( red, dog )\n<and>( red  dog )\n<and>(\"red  dog\")\n"
			+ "<and>( Title <contains> red  dog )\n<and>( red  dog )\n", area(form).getText());
		// A ContentSearch made with its own label gives the near form.
		ContentSearch labelled = new ContentSearch(new ContainerView(0, 0, 390, 20), "Words:", 0, 0, 390, 20);
		labelled.setStringValue("red  dog");
		assertEquals("<near>( red, dog )", labelled.stringValue());
	}

	@Test
	void attributeOperatorsFollowTheChosenAttribute() {
		// Item 4 is the attribute mode.
		popup(form, "slow").setSelectedItem(popup(form, "slow").getItemAt(4));
		JComboBox<?> fields = popup(form, "Title");
		assertEquals(List.of("Title", "Last Modified", "Author Name"), items(fields));
		assertEquals(List.of("zawiera", "zaczyna sie", "konczy sie", "pasuje do", "zawiera tekst"),
			items(popup(form, "zawiera")));
		// Last Modified is a date, so its operators are comparisons. Choosing index 2, >, gives a
		// line that names it Last-Modified.
		fields.setSelectedIndex(1);
		assertEquals(List.of("=", "<", ">", "<=", ">="), items(popup(form, "<=")));
		popup(form, "<=").setSelectedIndex(2);
		addLine("2020");
		fields.setSelectedIndex(2);
		// Going back to a text attribute brings back the text operators.
		assertTrue(items(popup(form, "zawiera")).contains("zawiera tekst"));
		assertEquals("( Last-Modified > 2020 )\n", area(form).getText());
		CollectionView collections = new CollectionView(0, 0, 390, 25);
		collections.rdmp = new RdmParser("@COLLECTION { -\nCollection-Name{1}:\tc\nAttribute-Type-1{4}:\ttext\n"
			+ "Attribute-Alias-2{4}:\tDate\nAttribute-Type-2{4}:\tdate\n}\n");
		DocFields docfields = new DocFields(new ContainerView(0, 0, 390, 80), 0, 0, 390, 80);
		docfields.performCommand("c", collections);
		// Attribute 2 of collection c is a date, so its fourth command, at index 3, is <=.
		assertEquals("<=", docfields.docfieldops.op.itemAt(3).command());
	}

	@Test
	void addLinePutsAndOrBeforeEachLineAfterTheFirst() {
		addLine("a");
		button(form, "lub szukaj w ...").doClick();
		addLine("b");
		button(form, "i szukaj w ...").doClick();
		addLine("c");
		// The first line gets no operator. Choosing and after or unselects or, so each later line
		// takes the join chosen before it.
		assertFalse(button(form, "lub szukaj w ...").isSelected());
		assertEquals("( a )\n<or>( b )\n<and>( c )\n", area(form).getText());
	}

	@Test
	void undoTakesTheLastLineBackAndClearEmptiesTheQuery() {
		addLine("a");
		addLine("b");
		// Undo removes only the last line, and on an empty query it leaves the area empty.
		button(form, "Skresl linie").doClick();
		assertEquals("( a )", area(form).getText().trim());
		addLine("c");
		button(form, "Wymaz").doClick();
		assertEquals("", area(form).getText());
		button(form, "Skresl linie").doClick();
		assertEquals("", area(form).getText());
	}

	@Test
	void searchAndEnterSendEveryLineInAdvancedModeAndTheEntryInSimpleMode() {
		// With nothing typed, Search prints nothing.
		assertEquals("", search());
		addLine("a");
		entry(form).setText("b");
		// Search also adds the typed b as a line, so the later Enter sends a, b and c.
		assertTrue(search().endsWith("&NS-query=%28+a+%29%0A%3Cand%3E%28+b+%29%0A\n"));
		entry(form).setText("c");
		assertTrue(printed(() -> entry(form).postActionEvent()).endsWith("%3Cand%3E%28+b+%29%0A%3Cand%3E%28+c+%29%0A\n"));
		// Advanced switches to the simple form, where only the entry is sent, as one line, and an
		// empty entry sends nothing.
		button(form, "Zaawansowany").doClick();
		entry(form).setText("d");
		assertTrue(search().endsWith("&NS-query=%28+d+%29%0A\n"));
		entry(form).setText("e");
		assertTrue(printed(() -> entry(form).postActionEvent()).endsWith("&NS-query=%28+e+%29%0A\n"));
		entry(form).setText("");
		assertEquals("", search());
	}

	@Test
	void advancedSwitchesBetweenTheSimpleAndTheFullForm() {
		button(form, "Zaawansowany").doClick();
		// The simple form keeps one popup and no query area.
		assertEquals(1, all(form, JComboBox.class).size());
		assertTrue(all(form, JTextArea.class).isEmpty());
		assertTrue(titles(form).containsAll(List.of("Szukaj", "Pomoc")));
		assertFalse(titles(form).contains("Dodaj linie"));
		button(form, "Zaawansowany").doClick();
		assertTrue(items(popup(form, "slow")).contains("atrybutow"));
		assertTrue(titles(form).containsAll(List.of("i szukaj w ...", "lub szukaj w ...", "Dodaj linie", "Wymaz")));
		assertEquals(1, all(form, JTextArea.class).size());
	}

	@Test
	void helpOpensAWindowThatCloses() {
		button(form, "Pomoc").doClick();
		// The help window is the form's first internal frame. Closing hides it, and Pomoc shows
		// the same window again.
		JInternalFrame help = all(form, JInternalFrame.class).get(0);
		assertTrue(help.isVisible());
		assertTrue(labels(help).contains("Without Advanced, the form has one entry."));
		help.doDefaultCloseAction();
		assertFalse(help.isVisible());
		button(form, "Pomoc").doClick();
		assertTrue(help.isVisible());
	}
}
