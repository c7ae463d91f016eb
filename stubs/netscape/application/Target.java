// Stand-in for the netscape.application UI library: what a control sends its command to.
package netscape.application;

public interface Target {
	void performCommand(String command, Object object);
}
