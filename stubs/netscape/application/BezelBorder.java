// Stand-in for the netscape.application UI library: a bevelled border, raised (0) or lowered (1).
package netscape.application;

import javax.swing.border.BevelBorder;

public class BezelBorder extends Border {
	public BezelBorder(int type, Color color) {
		super(new BevelBorder(type, color.awt.brighter(), color.awt.darker()));
	}
}
