// Stand-in for the netscape.application UI library: drawing on a view or a bitmap, through AWT.
package netscape.application;

public class Graphics {
	final java.awt.Graphics awt;

	Graphics(java.awt.Graphics graphics) {
		awt = graphics;
	}

	public Graphics(Bitmap bitmap) {
		this(bitmap.image.getGraphics());
	}

	public void setColor(Color color) {
		awt.setColor(color.awt);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		awt.drawLine(x1, y1, x2, y2);
	}

	public void drawBitmapAt(Bitmap bitmap, int x, int y) {
		awt.drawImage(bitmap.image, x, y, null);
	}
}
