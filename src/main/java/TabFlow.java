/**
 * The tab order of a chain of entry fields, from its first field. reset re-points each field's Tab
 * past the fields that are not selectable.
 */
public class TabFlow {
	EntryField first;

	public TabFlow(EntryField afirst) {
		first = afirst;
	}

	public void reset() {
		EntryField field = first;
		do {
			field.setNext(field.getNext());
			field = field.getNext();
		} while (field != null && field != first);
	}
}
