// Stand-in for the netscape.application UI library: a one-line text, shown as a Swing text field.
// Enter sends the command to the target; Tab and Shift-Tab go to the tab and backtab fields.
package netscape.application;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TextField extends View implements Target {
	final JTextField field = new JTextField();
	Target target;
	String command = "";
	TextField tabField;
	TextField backtabField;

	public TextField() {
		this(0, 0, 0, 0);
	}

	public TextField(int x, int y, int width, int height) {
		super(x, y, width, height);
		fill(field);
		field.addActionListener(e -> {
			if (target != null)
				target.performCommand(command, this);
		});
		field.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				startFocus();
			}

			public void focusLost(FocusEvent e) {
				stopFocus();
			}
		});
		field.setFocusTraversalKeysEnabled(false);
		field.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_TAB) {
					TextField next = e.isShiftDown() ? backtabField : tabField;
					if (next != null)
						next.field.requestFocusInWindow();
					else if (e.isShiftDown())
						field.transferFocusBackward();
					else
						field.transferFocus();
				}
			}
		});
	}

	public String stringValue() {
		return field.getText();
	}

	/** A null string shows as empty text; a long text shows from its start. */
	public void setStringValue(String aString) {
		field.setText(aString);
		field.setCaretPosition(0);
	}

	public void setTarget(Target aTarget) {
		target = aTarget;
	}

	public void setCommand(String aCommand) {
		command = aCommand;
	}

	public void setEditable(boolean editable) {
		field.setEditable(editable);
	}

	public void setSelectable(boolean selectable) {
		field.setFocusable(selectable);
	}

	public boolean isSelectable() {
		return field.isFocusable();
	}

	public void setTextColor(Color color) {
		field.setForeground(color.awt);
	}

	/** 0 left, 1 centre, 2 right. */
	public void setJustification(int justification) {
		field.setHorizontalAlignment(justification == 1 ? SwingConstants.CENTER
			: justification == 2 ? SwingConstants.RIGHT : SwingConstants.LEFT);
	}

	public void setTabField(TextField aField) {
		tabField = aField;
	}

	public void setBacktabField(TextField aField) {
		backtabField = aField;
	}

	/** Takes the focus; called too when the field gains it. */
	public void startFocus() {
		if (!field.isFocusOwner())
			field.requestFocusInWindow();
	}

	/** Called when the field loses the focus. */
	public void stopFocus() {
	}

	/** "selectText" selects the whole text. */
	public void performCommand(String aCommand, Object anObject) {
		if (aCommand.equals("selectText"))
			field.selectAll();
	}
}
