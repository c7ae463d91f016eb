import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenSequence {

	/**
	 * The words of text as a comma list; a double-quoted run stays one token with its quotes, e.g.
	 * red "big dog" cat gives red, "big dog", cat.
	 */
	public String scanTokens(String text) {
		Matcher token = Pattern.compile("\"[^\"]*\"|\\S+").matcher(text);
		StringBuffer list = new StringBuffer();
		while (token.find()) {
			if (list.length() > 0)
				list.append(", ");
			list.append(token.group());
		}
		return list.toString();
	}
}
