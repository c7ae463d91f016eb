// Stand-in for the netscape.application UI library: an image a control can show.
package netscape.application;

public abstract class Image {
}
