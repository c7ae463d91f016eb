/**
 * A part of the search form that can be hidden and shown and holds a string value.
 */
public interface InputWidget {
	void hide();

	void show();

	String stringValue();

	void setStringValue(String aString);
}
