/**
 * A search collection: its name, the alias it shows as, and its attributes.
 */
public class CollectionDesc {
	String CollectionName;
	String CollectionAlias;
	int attrcount;
	AttributeDesc attrDesc[];
}
