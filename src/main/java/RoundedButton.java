import netscape.application.Bitmap;
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Graphics;
import netscape.application.Image;
import netscape.application.Rect;

/**
 * Button that paints a cached vertical gray gradient behind its title and colors the title by
 * state, cyan when off and green when on unless changed by the setters. The gradient bitmap is
 * built lazily at draw time and discarded by setBounds when the size changes, so it is rebuilt at
 * the next draw.
 */
public class RoundedButton extends Button {

	Bitmap bitmap;

	Color title_color_off = Color.cyan;
	Color	title_color_on = Color.green;


	public RoundedButton(int x, int y, int width, int height) {
	    super(x, y, width, height);
	}

	private void createBitmap(int width, int height) {

	    // One extra pixel each way so the bitmap covers the interior rectangle's edges.
	    width++;
	    height++;

	    bitmap = new Bitmap(width, height);

	    Graphics g = new Graphics(bitmap);
	    int y = 0;
	    float brightness = 0.7f;
	    // Brightness falls from 0.7 by 0.5/height per row; height 21 after the increment gives
	    // about 0.024 per row and about 0.22 on the last row.
	    float f =  0.5f / height;

	    while (y < height) {
		g.setColor(Color.colorForHSB(0.0f, 0.0f, brightness));
		g.drawLine(0, y, width, y);
		y++;
		brightness -= f;
	    }
	}

	public void drawViewInterior(Graphics g, String title, Image image, Rect interiorRect) {

	    if (bitmap == null) {
		createBitmap(interiorRect.width, interiorRect.height);
	    }

	    g.drawBitmapAt(bitmap, interiorRect.x, interiorRect.y);

	    if (state())
	    {
		// The title color is set during drawing so titleColor() follows the current state.
		setTitleColor(title_color_on);
	    	g.setColor(titleColor());
	    }
	    else
	    { setTitleColor(title_color_off);
	   	 g.setColor(titleColor());
	    }

	    drawViewTitleInRect(g, title, font(), interiorRect, 1);
	}


	public void setBounds(Rect rect) {
	    // Only a size change drops the bitmap; a plain move keeps it.
	    if ((rect.width != width()) || (rect.height != height())) {
		bitmap = null;
	    }
	    super.setBounds(rect);
	}

	public void setTitleColorOff(Color acolor) {
	    title_color_off = acolor;
	}

	public void setTitleColorOn(Color acolor) {
	    title_color_on = acolor;
	}

}
