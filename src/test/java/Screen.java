import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import netscape.application.ExternalWindow;
import netscape.application.View;
import org.junit.jupiter.api.AfterEach;

/**
 * Works the windows of the form as a user would: finds their Swing parts by text, clicks, chooses
 * and types. Each test's windows are hidden after it.
 */
abstract class Screen {

	@AfterEach
	void hideWindows() {
		for (Frame frame : Frame.getFrames())
			frame.setVisible(false);
	}

	/** Runs program and returns the window it opens. */
	static JFrame open(Runnable program) throws InterruptedException {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		Thread thread = new Thread(program);
		thread.setDaemon(true);
		thread.start();
		for (int i = 0; i < 200; i++) {
			for (Frame frame : Frame.getFrames())
				if (!before.contains(frame) && frame.isVisible())
					return (JFrame)frame;
			Thread.sleep(50);
		}
		throw new AssertionError("no window opened");
	}

	/** The form as its own start opens it. */
	static JFrame standalone() throws InterruptedException {
		return open(() -> SearchInterface.main(new String[0]));
	}

	/** A window that shows view, as a caller would place a control. */
	static JFrame window(View view) throws InterruptedException {
		return open(() -> {
			ExternalWindow window = new ExternalWindow();
			window.rootView().addSubview(view);
			window.sizeTo(400, 300);
			window.show();
		});
	}

	static <T extends Component> List<T> all(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container)root).getComponents())
				found.addAll(all(child, type));
		return found;
	}

	static AbstractButton button(Component root, String title) {
		for (AbstractButton button : all(root, AbstractButton.class))
			if (title.equals(button.getText()))
				return button;
		throw new AssertionError("no button " + title);
	}

	static List<String> titles(Component root) {
		return all(root, AbstractButton.class).stream().map(AbstractButton::getText).collect(Collectors.toList());
	}

	static List<String> items(JComboBox<?> popup) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < popup.getItemCount(); i++)
			items.add(popup.getItemAt(i).toString());
		return items;
	}

	/** The popup that offers item. */
	static JComboBox<?> popup(Component root, String item) {
		for (JComboBox<?> popup : all(root, JComboBox.class))
			if (items(popup).contains(item))
				return popup;
		throw new AssertionError("no popup with " + item);
	}

	/** The one text field a user can type in. */
	static JTextField entry(Component root) {
		List<JTextField> fields = all(root, JTextField.class).stream().filter(JTextField::isEditable)
			.collect(Collectors.toList());
		assertEquals(1, fields.size());
		return fields.get(0);
	}

	/** The texts of the read-only fields (labels). */
	static List<String> labels(Component root) {
		return all(root, JTextField.class).stream().filter(f -> !f.isEditable()).map(JTextField::getText)
			.collect(Collectors.toList());
	}

	static JTextArea area(Component root) {
		return all(root, JTextArea.class).get(0);
	}

	/** What action prints. */
	static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}
}
