// Stand-in for the netscape.application UI library: the image of a check box, checked or not.
// A check button is a Swing check box, which draws this image itself.
package netscape.application;

public class CheckButtonImage extends Image {
	public CheckButtonImage(boolean checked) {
	}
}
