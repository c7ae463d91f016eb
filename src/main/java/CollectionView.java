/*
 * When built, fetches the server's collection list over HTTP, parses it with RdmParser, and shows
 * either a collection popup with an Advanced check box or a notice that none exist. Popup choices
 * and the check box go to the SearchPattern from setSearchPattern, which must be set before the
 * user interacts. The parsed data also answers lookups of a collection's attributes and of the
 * active collection.
 */
import java.io.IOException;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class CollectionView extends View implements Target {
	TextField label;
	Popup menu;
	ListItem webpub;
	RdmParser rdmp;
	WebPubCollection webpubCollection;

	Button advancedButton;

	SearchPattern sp;

	public CollectionView(int x, int y, int width, int height) {
		super(x, y, width, height);

		String response = null;
		HttpGet httpget = null;
		URL hostUrl;

		try {
			hostUrl = AWTCompatibility.awtApplet() != null ? AWTCompatibility.awtApplet().getCodeBase() : null;
			String url;
			// Uses the code base's host and port; a code base with no explicit port reports -1,
			// which becomes 80.
			if( (hostUrl != null) && !hostUrl.getHost().equals("") )
				// derive the search URL from the applet host.
				url = "http://" + hostUrl.getHost() + ":"
					+ (hostUrl.getPort() != -1 ? hostUrl.getPort() : 80)
					+ "/search?NS-search-page=contents"
					+ "&NS-rdm-output=YES";
			else
				// fallback when there is no applet or it has no code base host
				url = "http://search.example:80/search?NS-search-page=contents"
					+ "&NS-rdm-output=YES";

			httpget = new HttpGet(url, "");
			// response stays null on a non-200 status or an IOException, and is passed to
			// RdmParser unchanged.
			if( httpget.getResponseStatus() == 200 )
				response = httpget.getResponseBody();
		} catch (IOException e) {
			System.out.println(e);
		}

		rdmp = new RdmParser(response);
		webpubCollection = new WebPubCollection();

		if( rdmp.collectionCount() > 0 ) {
			// There are actual collections to search.
			x = 10;
			y = 0;

			label = new TextField(x, y + 2, 60, 20);
			label.setBorder(null);
			label.setBackgroundColor(Color.lightGray);
			label.setTextColor(Color.black);
			label.setStringValue( LangPhrase.lp.Search_in );
			label.setEditable(false);
			label.setSelectable(false);
			label.setTarget(null);
			// right justified
			label.setJustification(2);
			addSubview(label);

			x += label.width() + 5;

			menu = new Popup(x, y, 130, 20);
			// Each item's title is the collection alias and its command the collection name;
			// setActiveCollection matches titles, while activeCollection looks up by command.
			for (int i=0; i<rdmp.collectionCount(); i++ ) {
				menu.addItem(rdmp.colldesc[i].CollectionAlias,
					rdmp.colldesc[i].CollectionName);
			}
			menu.selectItemAt(0);
			// The first item's command is sent before this view becomes the popup's target, at a
			// point where sp is not yet set.
			menu.sendCommand();

			menu.setTarget(this);
			addSubview(menu);

			x = menu.x() + menu.width() + 40;

			advancedButton = Button.createCheckButton(x, y, 80, 20);
			advancedButton.setTitle( LangPhrase.lp.Advanced );
			advancedButton.sizeToMinSize();
			advancedButton.setTarget(this);
			advancedButton.setCommand("advanced");
			addSubview(advancedButton);
			advancedButton.setState(false);
		} else {
			y = 10;
			x = 10;
			label = new Label(x, y + 5, 0, 20,
				"No search collections available");
			addSubview(label);
		}
	}

	String WebPubCommand() {
		return webpubCollection.CollectionName;
	}

	public void setSearchPattern(SearchPattern asp) {
		sp = asp;
	}

	/**
	 * Refills the given popup with the collection's attribute aliases, shown with '-' and '_' as
	 * spaces but kept raw as commands: "doc-type_x" appears as "doc type x". Empty aliases are
	 * skipped, and a collection with no attributes leaves the popup empty.
	 */
	public void updateDocFields(Popup docFields, String aCollectionName) {
		if (docFields != null) {
			docFields.removeAllItems();
		}

		CollectionDesc collecDesc = rdmp.collectionDesc(aCollectionName);
		if (collecDesc != null) {
			if (collecDesc.attrcount == 0)
				return;
			for (int i = 0; i < collecDesc.attrcount; i++) {
				if (collecDesc.attrDesc[i].alias.length() > 0) {
					String s = collecDesc.attrDesc[i].alias.replace('-', ' ');
					docFields.addItem(s.replace('_', ' '),
						collecDesc.attrDesc[i].alias);
				}
			}
			docFields.selectItemAt(0);
		}
	}

	public void selectWebPub() {
		// Selects the collection named web_htm and sends its command; with no collections the loop
		// does not run, so the absent popup is never touched.
		for (int i = 0; i < rdmp.collectionCount(); i++) {
			if (menu.itemAt(i).command().equals("web_htm")) {
				webpub = menu.itemAt(i);
				menu.selectItemAt(i);
				menu.sendCommand();
				break;
			}
		}
	}

	public void setActiveCollection(String aCollectionName) {
		// A null or unmatched alias leaves the selection unchanged; a match is selected and its
		// command sent.
		if (aCollectionName == null)
			return;
		for (int i = 0; i < rdmp.collectionCount(); i++) {
			if (menu.itemAt(i).title().equals(aCollectionName)) {
				menu.selectItemAt(i);
				menu.sendCommand();
				break;
			}
		}
	}

	CollectionDesc activeCollection() {
		return rdmp.collectionDesc(menu.selectedItem().command());
	}

	public void performCommand(String command, Object object) {
		// The advanced toggle goes to sp as "advanced"; popup choices go as "collection", with the
		// popup as the sender.
		if( command.equals("advanced") ) {
			sp.performCommand(command, this);
		}
		if (object == menu)
			sp.performCommand("collection", menu);
	}
}
