// Stand-in for the netscape.application UI library: a push (type 0), check (1) or radio (2) button,
// shown as the matching Swing button. A click sends the command to the target; radio buttons in one
// superview exclude each other. A subclass that overrides drawViewInterior draws the button itself.
package netscape.application;

import java.awt.Component;
import java.awt.Insets;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Button extends View {
	AbstractButton box;
	int type;
	String title = "";
	String command = "";
	boolean state;
	Target target;
	Image image;
	Color titleColor = Color.black;
	final boolean drawsInterior;

	public Button(int x, int y, int width, int height) {
		super(x, y, width, height);
		boolean overridden;
		try {
			overridden = getClass().getMethod("drawViewInterior", Graphics.class, String.class,
				Image.class, Rect.class).getDeclaringClass() != Button.class;
		} catch (NoSuchMethodException e) {
			overridden = false;
		}
		drawsInterior = overridden;
		setType(0);
	}

	public static Button createPushButton(int x, int y, int width, int height) {
		return new Button(x, y, width, height);
	}

	public static Button createCheckButton(int x, int y, int width, int height) {
		Button button = new Button(x, y, width, height);
		button.setType(1);
		return button;
	}

	public static Button createRadioButton(int x, int y, int width, int height) {
		Button button = new Button(x, y, width, height);
		button.setType(2);
		return button;
	}

	public void setType(int aType) {
		type = aType;
		if (box != null)
			panel.remove(box);
		box = type == 1 ? new JCheckBox() : type == 2 ? new JRadioButton() : new JButton();
		box.setText(title);
		box.setSelected(state);
		box.setForeground(titleColor.awt);
		box.setMargin(new Insets(0, 0, 0, 0));
		box.setBorder(type == 0 ? new BevelBorder(BevelBorder.RAISED) : null);
		// A button that draws itself is painted through its panel, not by Swing.
		box.setOpaque(!drawsInterior);
		box.addActionListener(e -> click());
		fill(box);
	}

	void click() {
		state = type == 2 || (type == 1 && box.isSelected());
		box.setSelected(state);
		if (type == 2 && superview != null) {
			for (Component c : superview.panel.getComponents()) {
				Object view = ((javax.swing.JComponent)c).getClientProperty(View.class);
				if (view != this && view instanceof Button && ((Button)view).type == 2)
					((Button)view).setState(false);
			}
		}
		if (target != null)
			target.performCommand(command, this);
	}

	boolean drawsItself(java.awt.Graphics g) {
		if (drawsInterior)
			drawViewInterior(new Graphics(g), title, image, new Rect(0, 0, width(), height()));
		return drawsInterior;
	}

	/** Swing draws the interior of a button whose class does not override this. */
	public void drawViewInterior(Graphics g, String title, Image image, Rect interiorRect) {
	}

	/** Draws the title centred vertically; justification 0 is left, 1 centre, 2 right. */
	public void drawViewTitleInRect(Graphics g, String title, Font font, Rect rect, int justification) {
		if (title == null)
			return;
		g.awt.setFont(font.awt);
		java.awt.FontMetrics metrics = g.awt.getFontMetrics();
		int x = rect.x + justification * (rect.width - metrics.stringWidth(title)) / 2;
		int y = rect.y + (rect.height + metrics.getAscent() - metrics.getDescent()) / 2;
		g.awt.drawString(title, x, y);
	}

	public void setTitle(String aTitle) {
		title = aTitle;
		box.setText(title);
	}

	public void setCommand(String aCommand) {
		command = aCommand;
	}

	public String command() {
		return command;
	}

	public void setTarget(Target aTarget) {
		target = aTarget;
	}

	public boolean state() {
		return state;
	}

	public void setState(boolean aState) {
		state = aState;
		box.setSelected(state);
		panel.repaint();
	}

	public void setTitleColor(Color color) {
		titleColor = color;
		box.setForeground(color.awt);
	}

	public Color titleColor() {
		return titleColor;
	}

	public Font font() {
		return new Font(box.getFont());
	}

	/** The colour a pushed button shows; the Swing look draws the pushed state. */
	public void setLoweredColor(Color color) {
	}

	public void setImage(Image anImage) {
		image = anImage;
	}

	/** The check box of a check button draws its checked image itself. */
	public void setAltImage(Image anImage) {
	}

	/** 0 puts the image left of the title. */
	public void setImagePosition(int position) {
		box.setHorizontalTextPosition(position == 0 ? SwingConstants.RIGHT : SwingConstants.LEFT);
	}

	public void setTransparent(boolean transparent) {
		panel.setOpaque(!transparent);
		box.setOpaque(!transparent && !drawsInterior);
	}
}
