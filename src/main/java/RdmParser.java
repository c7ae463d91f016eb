import java.util.ArrayList;

/**
 * Reads the collections from the server's RDM answer in SOIF syntax: objects "@TEMPLATE { URL"
 * ... "}", one attribute a line as "Name{N}:<TAB>value", where N is the length of the value. Each
 * @COLLECTION object gives a collection; other objects are skipped. A null or unreadable answer
 * gives none.
 */
public class RdmParser {
	CollectionDesc colldesc[];

	public RdmParser(String response) {
		ArrayList<CollectionDesc> found = new ArrayList<CollectionDesc>();
		try {
			int at = response.indexOf('@');
			while (at >= 0) {
				CollectionDesc cd = new CollectionDesc();
				ArrayList<AttributeDesc> attrs = new ArrayList<AttributeDesc>();
				int line = response.indexOf('\n', at) + 1;
				while (Character.isWhitespace(response.charAt(line)))
					line++;
				while (response.charAt(line) != '}') {
					int open = response.indexOf('{', line);
					int close = response.indexOf("}:\t", open);
					String name = response.substring(line, open);
					int end = close + 3 + Integer.parseInt(response.substring(open + 1, close));
					String value = response.substring(close + 3, end);
					if (name.equals("Collection-Name"))
						cd.CollectionName = value;
					else if (name.equals("Collection-Alias"))
						cd.CollectionAlias = value;
					else if (name.startsWith("Attribute-Alias-") || name.startsWith("Attribute-Type-")) {
						int n = Integer.parseInt(name.substring(name.lastIndexOf('-') + 1));
						while (attrs.size() < n)
							attrs.add(new AttributeDesc());
						if (name.startsWith("Attribute-Alias-"))
							attrs.get(n - 1).alias = value;
						else
							attrs.get(n - 1).type = value;
					}
					line = end;
					while (Character.isWhitespace(response.charAt(line)))
						line++;
				}
				if (response.startsWith("@COLLECTION", at)) {
					cd.attrDesc = attrs.toArray(new AttributeDesc[0]);
					cd.attrcount = cd.attrDesc.length;
					found.add(cd);
				}
				at = response.indexOf('@', line);
			}
		} catch (RuntimeException e) {
			// null, or not in this syntax
			found.clear();
		}
		colldesc = found.toArray(new CollectionDesc[0]);
	}

	public int collectionCount() {
		return colldesc.length;
	}

	/**
	 * The collection of that name, or null when there is none.
	 */
	public CollectionDesc collectionDesc(String aCollectionName) {
		for (int i = 0; i < colldesc.length; i++) {
			if (colldesc[i].CollectionName != null && colldesc[i].CollectionName.equals(aCollectionName))
				return colldesc[i];
		}
		return null;
	}
}
