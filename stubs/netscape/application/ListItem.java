// Stand-in for the netscape.application UI library: an item of a popup, a title and a command.
package netscape.application;

public class ListItem {
	final String title;
	final String command;

	ListItem(String title, String command) {
		this.title = title;
		this.command = command;
	}

	public String title() {
		return title;
	}

	public String command() {
		return command;
	}

	/** What the popup shows; a null title shows as empty text. */
	public String toString() {
		return title == null ? "" : title;
	}
}
