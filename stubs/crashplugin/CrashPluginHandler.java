// Stand-in for the Flutter crash-reporting plugin's handler: only passed.
package crashplugin;

public interface CrashPluginHandler {}
