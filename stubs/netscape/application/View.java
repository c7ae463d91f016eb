// Stand-in for the netscape.application UI library: a view is a Swing panel with absolute bounds.
package netscape.application;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class View {
	static {
		UIManager.put("swing.boldMetal", Boolean.FALSE);
	}

	/** Shows this view; the panels of its subviews are its children. */
	final JPanel panel = new JPanel(null) {
		// Subviews may overlap.
		public boolean isOptimizedDrawingEnabled() {
			return false;
		}

		protected void paintChildren(java.awt.Graphics g) {
			if (!drawsItself(g))
				super.paintChildren(g);
		}
	};
	/** The Swing component that fills this view, or null. */
	JComponent inner;
	View superview;

	public View() {
		this(0, 0, 0, 0);
	}

	public View(int x, int y, int width, int height) {
		panel.setBounds(x, y, width, height);
		panel.putClientProperty(View.class, this);
	}

	void fill(JComponent component) {
		inner = component;
		panel.setLayout(new BorderLayout());
		panel.add(component);
	}

	/** A view that draws itself answers true once it has drawn. */
	boolean drawsItself(java.awt.Graphics g) {
		return false;
	}

	/** Adds aView on top of the other subviews; a view that is already a subview is moved. */
	public void addSubview(View aView) {
		aView.removeFromSuperview();
		panel.add(aView.panel, 0);
		aView.superview = this;
		panel.revalidate();
		panel.repaint();
	}

	public void removeFromSuperview() {
		if (superview != null) {
			superview.panel.remove(panel);
			superview.panel.repaint();
			superview = null;
		}
	}

	public boolean isInViewHierarchy() {
		return superview != null;
	}

	public View superview() {
		return superview;
	}

	public RootView rootView() {
		View view = this;
		while (view.superview != null)
			view = view.superview;
		return view instanceof RootView ? (RootView)view : null;
	}

	public void setDirty(boolean dirty) {
		if (dirty)
			panel.repaint();
	}

	public void setFocusedView() {
		(inner != null ? inner : panel).requestFocusInWindow();
	}

	public int x() {
		return panel.getX();
	}

	public int y() {
		return panel.getY();
	}

	public int width() {
		return panel.getWidth();
	}

	public int height() {
		return panel.getHeight();
	}

	public void setBounds(Rect rect) {
		panel.setBounds(rect.x, rect.y, rect.width, rect.height);
		panel.validate();
	}

	public void sizeTo(int width, int height) {
		setBounds(new Rect(x(), y(), width, height));
	}

	public void sizeToMinSize() {
		java.awt.Dimension size = panel.getPreferredSize();
		sizeTo(size.width, size.height);
	}

	public void setBackgroundColor(Color color) {
		panel.setBackground(color.awt);
		if (inner != null)
			inner.setBackground(color.awt);
	}

	/** A null border means none. */
	public void setBorder(Border border) {
		(inner != null ? inner : panel).setBorder(border == null ? null : border.border);
	}
}
