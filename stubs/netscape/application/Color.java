// Stand-in for the netscape.application UI library: a colour, held as an AWT colour.
package netscape.application;

public class Color {
	public static final Color white = new Color(java.awt.Color.white);
	public static final Color lightGray = new Color(java.awt.Color.lightGray);
	public static final Color black = new Color(java.awt.Color.black);
	public static final Color green = new Color(java.awt.Color.green);
	public static final Color cyan = new Color(java.awt.Color.cyan);
	public static final Color yellow = new Color(java.awt.Color.yellow);

	final java.awt.Color awt;

	Color(java.awt.Color color) {
		awt = color;
	}

	public static Color colorForHSB(float hue, float saturation, float brightness) {
		return new Color(java.awt.Color.getHSBColor(hue, saturation, brightness));
	}
}
