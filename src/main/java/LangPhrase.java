/**
 * The phrases the form shows. lp is the set in use, made by SearchInterface.setPhrases; each setter
 * stores its phrase as given.
 */
public class LangPhrase {
	/**
	 * AttrTypeOp.getOpTitle reads its phrases from here, so setStatic must run first; until then
	 * lp is null.
	 */
	static LangPhrase lp;

	public String Search;
	public String Search_in;
	public String For;
	public String Advanced;
	public String Help;
	public String Add_line;
	public String Undo_line;
	public String Clear;
	public String And_search_for;
	public String Or_search_for;
	public String Words;
	public String Words_in_proximity;
	public String Phrase;
	public String Literal;
	public String Attribute;
	public String Any_pattern;
	public String That;
	public String Contains;
	public String Starts;
	public String Ends;
	public String Matches;
	public String Has_a_substring;

	/**
	 * Makes alp the shared set without copying it. Setters called on alp afterwards therefore
	 * still show through lp, as RulesTest does when it fills lp after this call.
	 */
	void setStatic(LangPhrase alp) {
		lp = alp;
	}

	/**
	 * A phrase whose setter is never called stays null.
	 */
	void set_search(String s) { Search = s; }
	void set_search_in(String s) { Search_in = s; }
	void set_for(String s) { For = s; }
	void set_advanced(String s) { Advanced = s; }
	void set_help(String s) { Help = s; }
	void set_add_line(String s) { Add_line = s; }
	void set_undo_line(String s) { Undo_line = s; }
	void set_clear(String s) { Clear = s; }
	void set_and_search_for(String s) { And_search_for = s; }
	void set_or_search_for(String s) { Or_search_for = s; }
	void set_words(String s) { Words = s; }
	void set_words_in_proximity(String s) { Words_in_proximity = s; }
	void set_phrase(String s) { Phrase = s; }
	void set_literal(String s) { Literal = s; }
	void set_attribute(String s) { Attribute = s; }
	void set_any_pattern(String s) { Any_pattern = s; }
	void set_that(String s) { That = s; }
	/**
	 * These five text-operator titles are read by AttrTypeOp.getOpTitle in this order, and they
	 * pair by index with its <contains> through <substring> commands.
	 */
	void set_contains(String s) { Contains = s; }
	void set_starts(String s) { Starts = s; }
	void set_ends(String s) { Ends = s; }
	void set_matches(String s) { Matches = s; }
	void set_has_a_substring(String s) { Has_a_substring = s; }
}
