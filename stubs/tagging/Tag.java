// Stand-in for the plugin's log tag: read and not used by this project.
package tagging;

public class Tag {}
