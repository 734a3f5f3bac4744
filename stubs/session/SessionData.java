// Stand-in for the performance library's session data: only passed on by this project.
package session;

public class SessionData {}
