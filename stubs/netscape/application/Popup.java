// Stand-in for the netscape.application UI library: a popup menu, shown as a Swing combo box.
// Choosing an item sends the item's command (or the popup's, when the item has none) to the target
// with the popup as sender; selecting an item from code sends nothing.
package netscape.application;

import javax.swing.JComboBox;

public class Popup extends View {
	final JComboBox<ListItem> box = new JComboBox<ListItem>();
	Target target;
	String command;
	boolean quiet;

	public Popup(int x, int y, int width, int height) {
		super(x, y, width, height);
		fill(box);
		box.addActionListener(e -> {
			if (!quiet)
				sendCommand();
		});
	}

	void quietly(Runnable change) {
		quiet = true;
		change.run();
		quiet = false;
	}

	public ListItem addItem(String title, String aCommand) {
		ListItem item = new ListItem(title, aCommand);
		quietly(() -> box.addItem(item));
		return item;
	}

	public void removeAllItems() {
		quietly(box::removeAllItems);
	}

	public void selectItemAt(int index) {
		quietly(() -> box.setSelectedIndex(index));
	}

	public void selectItem(ListItem item) {
		quietly(() -> box.setSelectedItem(item));
	}

	public ListItem selectedItem() {
		return (ListItem)box.getSelectedItem();
	}

	public int selectedIndex() {
		return box.getSelectedIndex();
	}

	public ListItem itemAt(int index) {
		return box.getItemAt(index);
	}

	public int count() {
		return box.getItemCount();
	}

	public void setCommand(String aCommand) {
		command = aCommand;
	}

	public void setTarget(Target aTarget) {
		target = aTarget;
	}

	/** Sends the selected item's command; nothing without a target or a selection. */
	public void sendCommand() {
		ListItem item = selectedItem();
		if (target != null && item != null)
			target.performCommand(item.command() != null ? item.command() : command, this);
	}
}
