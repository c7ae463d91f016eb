// Stand-in for the netscape.application UI library: an image in memory that a Graphics draws into.
package netscape.application;

import java.awt.image.BufferedImage;

public class Bitmap extends Image {
	final BufferedImage image;

	public Bitmap(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
}
