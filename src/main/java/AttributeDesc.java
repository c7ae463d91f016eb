/**
 * An attribute of a collection: its alias and its type (text, date, number).
 */
public class AttributeDesc {
	String alias = "";
	String type = "";
}
