/*
 * A check-box style button that draws an unchecked and a checked image and has a transparent
 * background.
 */
import netscape.application.Button;
import netscape.application.CheckButtonImage;

public class ToggleButton extends Button {
	/**
	 * Shared command string that SearchPattern.addToggleButton gives every toggle.
	 */
	static final String TOGGLECLICK = "toggleclick";

  public ToggleButton(int x, int y, int width, int height) {
		super(x,y,width,height);
		setType(1);
	  setImage(new CheckButtonImage(false));
		setAltImage(new CheckButtonImage(true));
		setImagePosition(0);
		setTransparent(true);
	}
}
