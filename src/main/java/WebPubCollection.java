/**
 * The web publishing collection.
 */
public class WebPubCollection {
	String CollectionName = "web_htm";
}
