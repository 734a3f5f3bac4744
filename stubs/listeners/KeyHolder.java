// Stand-in for the holder a listener key may have: only checked and cast by this project.
package listeners;

public class KeyHolder {}
