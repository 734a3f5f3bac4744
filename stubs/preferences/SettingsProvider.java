// Stand-in for the crash-reporting library's settings provider: only passed on by this project.
package preferences;

public class SettingsProvider {}
