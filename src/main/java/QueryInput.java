/*
 * Titled container holding one text field whose look and selectability are switched by focusOn and
 * focusOff. focusOn highlights it yellow and makes it selectable; focusOff clears it and makes it
 * unselectable, while reset clears it without changing selectability. performCommand ignores every
 * command.
 */
import netscape.application.Color;
import netscape.application.ContainerView;
import netscape.application.Target;
import netscape.application.TextField;

public class QueryInput extends ContainerView implements Target {

TextField query;

public QueryInput(int x, int y, int width, int height) {
	    super(x, y, width, height);

	    this.setTitle("Query Input");

	    int xpos = 10;
	    int ypos = 20;

	    query = new TextField(xpos, ypos, width - (xpos*2), 20);
	    query.setTarget(this);
	    addSubview(query);
}

 public void focusOn() {
     query.startFocus();
     query.setSelectable(true);
     query.setBackgroundColor(Color.yellow);
 }

  public void focusOff() {
      query.stopFocus();
      query.setSelectable(false);
      query.setBackgroundColor(Color.white);
      query.setStringValue("");
  }


 public void reset() {
     query.setBackgroundColor(Color.white);
     query.setStringValue("");
 }

 public void performCommand(String command, Object object) {}

}
