// Stand-in for the netscape.application UI library: a width and a height.
package netscape.application;

public class Size {
	public int width, height;

	Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
