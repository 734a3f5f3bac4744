// Stand-in for the Flutter analytics plugin, under its other name.
package analyticsplugin;

public class AnalyticsPluginHandler extends analytics.AnalyticsPlugin {}
