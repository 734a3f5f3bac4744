// Stand-in for the window library's layout info: only passed on by this project.
package layout;

public class LayoutInfo {}
