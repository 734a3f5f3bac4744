// Stand-in for the performance library's process state: only the value this project sends.
package perfrecords;

public enum ProcessState { FOREGROUND_BACKGROUND }
