// Stand-in for the netscape.application UI library: a font, held as an AWT font.
package netscape.application;

public class Font {
	final java.awt.Font awt;

	Font(java.awt.Font font) {
		awt = font;
	}
}
