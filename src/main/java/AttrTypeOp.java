/**
 * The operators an attribute offers, by its type: titles and commands are paired by index. Dates
 * and numbers compare; any other type matches text.
 */
public class AttrTypeOp {
	static final String COMPARE[] = { "=", "<", ">", "<=", ">=" };
	static final String TEXT_COMMANDS[] = { "<contains>", "<starts>", "<ends>", "<matches>", "<substring>" };

	boolean compares(String type) {
		return type.equals("date") || type.equals("number");
	}

	public String[] getOpTitle(String type) {
		if (compares(type))
			return COMPARE;
		LangPhrase lp = LangPhrase.lp;
		return new String[] { lp.Contains, lp.Starts, lp.Ends, lp.Matches, lp.Has_a_substring };
	}

	public String[] getOpCommand(String type) {
		return compares(type) ? COMPARE : TEXT_COMMANDS;
	}
}
