/*
 * Builds each reusable control of the form on its own, places it in a window through Screen's
 * helpers, and checks it through the Swing parts it shows. The tests cover RadioView pages and
 * button painting, Near and Phrase with their BaseSearchExp, the Collection popup's target,
 * QueryInput focus colours, SearchScope and SearchUri, WebPubSearch rows, Tab order past hidden
 * entry fields, and ScrollEntry toggling. Phrases are set once, before any test builds a control.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The controls made for other callers, each built and placed in a window as a caller would.
 */
class ControlsTest extends ServedScreen {
	/**
	 * Fills the shared LangPhrase.lp before any test builds a control that reads phrases.
	 */
	@BeforeAll
	static void phrases() {
		new SearchInterface().setPhrases();
	}

	/**
	 * True when any pixel in columns x0 up to but not including x1, at any height, is exactly
	 * color.
	 */
	static boolean holds(BufferedImage image, int x0, int x1, Color color) {
		for (int x = x0; x < x1; x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == color.getRGB())
					return true;
		return false;
	}

	@Test
	void radioViewShowsTheItemOfThePressedRoundedButton() throws Exception {
		ContainerView root = new ContainerView(0, 0, 300, 200);
		RadioView radio = new RadioView(root, null, 2, 0, 0, 300, 200);
		for (int i = 0; i < 2; i++) {
			// Each page is made on the radio's own view, with the radio as its target.
			radio.viewitem[i] = new RadioViewItem(radio.view, radio, 0, 20, 300, 180);
			radio.buttonitem[i].setTitle("page " + i);
		}
		JFrame frame = window(root);
		button(frame, "page 1").doClick();
		assertTrue(radio.viewitem[1].isInViewHierarchy());
		button(frame, "page 0").doClick();
		assertTrue(radio.viewitem[0].isInViewHierarchy());
		assertFalse(radio.viewitem[1].isInViewHierarchy());
		assertFalse(button(frame, "page 1").isSelected());
		// Paints only the top 20 rows, the button strip, to check its colours.
		BufferedImage image = new BufferedImage(300, 20, BufferedImage.TYPE_INT_RGB);
		frame.getContentPane().paint(image.getGraphics());
		// At x 5 the top pixel has equal red and blue, and its red is more than 80 above row 18's,
		// so the strip darkens downward.
		Color top = new Color(image.getRGB(5, 1));
		assertEquals(top.getRed(), top.getBlue());
		assertTrue(top.getRed() > new Color(image.getRGB(5, 18)).getRed() + 80);
		// With page 0 pressed, the left half holds green, and the right half holds cyan but no
		// green.
		assertTrue(holds(image, 0, 150, Color.green));
		assertTrue(holds(image, 150, 300, Color.cyan));
		assertFalse(holds(image, 150, 300, Color.green));
		// The second button's x is 150, half of 300, although this radio starts at x 50.
		assertEquals(150, new RadioView(root, null, 2, 50, 0, 300, 20).buttonitem[1].x());
	}

	@Test
	void nearAndPhraseGiveTheirTextAndSendOkToTheirBaseSearchExp() throws Exception {
		SearchInterface si = new SearchInterface();
		JFrame frame = open(() -> {
			ExternalWindow window = new ExternalWindow();
			si.setMainRootView(window.rootView());
			si.init();
			window.sizeTo(400, 300);
			window.show();
		});
		// Both widgets share the form's BaseSearchExp; the checks below show its OK and Clear
		// buttons reach them.
		BaseSearchExp exp = si.pattern.baseExp;
		InputWidget widgets[] = { new Near(exp, 10, 60, 300, 100), new Phrase(exp, 10, 60, 300, 100) };
		String values[] = { "<near>( red, dog )", "<phrase>( red, dog )" };
		String words[] = { "x", "y" };
		for (int i = 0; i < 2; i++) {
			widgets[i].show();
			// Two spaces between the words still give two tokens in the value.
			widgets[i].setStringValue("red  dog");
			assertEquals(values[i], widgets[i].stringValue());
			exp.words.setStringValue(words[i]);
			button(frame, "OK").doClick();
			// After OK the widget keeps its prefix but its words are emptied. Clear does the same
			// to the z typed afterwards.
			assertEquals(values[i].replace("red, dog", ""), widgets[i].stringValue());
			widgets[i].setStringValue("z");
			button(frame, "Clear").doClick();
			assertEquals(values[i].replace("red, dog", ""), widgets[i].stringValue());
			widgets[i].hide();
		}
		// Each OK added the exp's word as a query line, and the second line is joined by <and>.
		assertEquals("( x )\n<and>( y )\n", si.pattern.query.area.stringValue());
	}

	@Test
	void collectionSendsTheChosenItemToItsTarget() throws Exception {
		Collection collection = new Collection(0, 0, 300, 20);
		List<Object> sent = new ArrayList<Object>();
		// Records the command and whether the sender is the collection itself.
		collection.setTarget((command, object) -> sent.add(command + " from " + (object == collection)));
		JFrame frame = window(collection);
		assertTrue(labels(frame).contains("Collection:"));
		popup(frame, "WebPub").setSelectedIndex(1);
		// Choosing item 1 sends the command "collection 1" exactly once.
		assertEquals(List.of("collection 1 from true"), sent);
	}

	@Test
	void queryInputFocusesAndResets() throws Exception {
		QueryInput input = new QueryInput(0, 0, 300, 60);
		JFrame frame = window(input);
		assertTrue(all(frame, JComponent.class).stream().anyMatch(c -> c.getBorder() instanceof TitledBorder
			&& ((TitledBorder)c.getBorder()).getTitle().equals("Query Input")));
		JTextField query = entry(frame);
		// Focus shows as a yellow background. reset empties the text and turns the field white,
		// leaving it focusable; focusOff also empties it but makes it unfocusable.
		input.focusOn();
		assertEquals(Color.yellow, query.getBackground());
		query.setText("abc");
		input.reset();
		assertEquals("", query.getText());
		assertEquals(Color.white, query.getBackground());
		assertTrue(query.isFocusable());
		query.setText("abc");
		input.focusOff();
		assertEquals("", query.getText());
		assertFalse(query.isFocusable());
	}

	@Test
	void searchScopeChoosesOneAndSearchUriHidesAndShows() throws Exception {
		ContainerView box = new ContainerView(0, 0, 390, 200);
		box.addSubview(new SearchScope(0, 0, 390, 80));
		SearchUri uri = new SearchUri(0, 100, 390, 20, "Address:");
		box.addSubview(uri);
		JFrame frame = window(box);
		// All documents starts chosen, and pressing another scope unselects it.
		assertTrue(button(frame, "All documents").isSelected());
		button(frame, "Documents updated since last activation").doClick();
		assertFalse(button(frame, "All documents").isSelected());
		entry(frame).setText("http://example/");
		assertEquals("http://example/", uri.stringValue());
		// Hidden, the address label is gone and no field is editable; show brings back the label
		// and the typed text.
		uri.hide();
		assertFalse(labels(frame).contains("Address:"));
		assertTrue(all(frame, JTextField.class).stream().noneMatch(JTextField::isEditable));
		uri.show();
		assertTrue(labels(frame).contains("Address:"));
		assertEquals("http://example/", entry(frame).getText());
	}

	@Test
	void webPubSearchFillsEachRowFromTheWebPublishingCollection() throws Exception {
		WebPubSearch search = new WebPubSearch(new CollectionView(0, 0, 390, 25), 0, 0, 390, 200);
		JFrame frame = window(search);
		List<JComboBox> popups = all(frame, JComboBox.class);
		// Three rows each offer the three attribute aliases and have an operator popup with <=.
		// Four AND/OR popups join them.
		assertEquals(3, popups.stream().filter(p -> items(p).equals(List.of("Title", "Last Modified", "Author Name"))).count());
		assertEquals(3, popups.stream().filter(p -> items(p).contains("<=")).count());
		assertEquals(4, popups.stream().filter(p -> items(p).equals(List.of(" AND ", " OR "))).count());
		assertTrue(labels(frame).containsAll(List.of("Phrase like: ", "Words like:  ")));
	}

	/**
	 * Gives focus to from and waits up to 2 seconds (100 tries of 20 ms) for it. It then sends one
	 * Tab press, or Shift+Tab when back is true, waits up to 2 seconds for focus to move, and
	 * returns the new owner.
	 */
	static Component tab(JTextField from, boolean back) throws InterruptedException {
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		from.requestFocus();
		for (int i = 0; i < 100 && focus.getFocusOwner() != from; i++)
			Thread.sleep(20);
		from.dispatchEvent(new KeyEvent(from, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
			back ? InputEvent.SHIFT_DOWN_MASK : 0, KeyEvent.VK_TAB, '\t'));
		for (int i = 0; i < 100 && (focus.getFocusOwner() == from || focus.getFocusOwner() == null); i++)
			Thread.sleep(20);
		return focus.getFocusOwner();
	}

	@Test
	void tabSkipsTheEntryThatItsToggleButtonHides() throws Exception {
		ContainerView box = new ContainerView(0, 0, 300, 100);
		EntryField fields[] = new EntryField[3];
		for (int i = 0; i < 3; i++) {
			fields[i] = new EntryField(box, null, 0, i * 25, 100, 20);
			fields[i].setStringValue("field " + i);
			box.addSubview(fields[i]);
		}
		TabFlow flow = new TabFlow(fields[0]);
		for (int i = 0; i < 3; i++) {
			// The fields form a ring: next is i+1 and previous is i+2, both modulo 3, so field 0's
			// previous is field 2.
			fields[i].setNext(fields[(i + 1) % 3]);
			fields[i].setPrev(fields[(i + 2) % 3]);
			fields[i].setTabFlow(flow);
		}
		ToggleButton toggle = new ToggleButton(150, 25, 20, 20);
		toggle.setTitle("show field 1");
		toggle.setTarget(fields[1]);
		box.addSubview(toggle);
		JFrame frame = window(box);
		JTextField swing[] = new JTextField[3];
		for (JTextField field : all(frame, JTextField.class))
			swing[field.getText().charAt(6) - '0'] = field;
		assertSame(swing[1], tab(swing[0], false));
		assertSame(swing[0], tab(swing[1], true));
		// After two clicks field 1 is hidden and emptied, so Tab from field 0 goes straight to
		// field 2. A third click shows it again, and Tab returns to it.
		button(frame, "show field 1").doClick();
		button(frame, "show field 1").doClick();
		assertFalse(fields[1].isInViewHierarchy());
		assertEquals("", fields[1].stringValue());
		assertSame(swing[2], tab(swing[0], false));
		button(frame, "show field 1").doClick();
		assertTrue(fields[1].isInViewHierarchy());
		assertSame(swing[1], tab(swing[0], false));
	}

	@Test
	void scrollEntryTogglesHidesAndShows() {
		ContainerView box = new ContainerView(0, 0, 300, 100);
		ScrollEntry entry = new ScrollEntry(0, 0, 300, 100);
		box.addSubview(entry);
		// Each TOGGLECLICK flips the entry between off the view and back on the same superview,
		// while HIDE and SHOW set that state directly.
		entry.performCommand(ScrollEntry.TOGGLECLICK, null);
		assertFalse(entry.isInViewHierarchy());
		entry.performCommand(ScrollEntry.TOGGLECLICK, null);
		assertSame(box, entry.superview());
		entry.performCommand(ScrollEntry.HIDE, null);
		assertFalse(entry.isInViewHierarchy());
		entry.performCommand(ScrollEntry.SHOW, null);
		assertSame(box, entry.superview());
	}
}
