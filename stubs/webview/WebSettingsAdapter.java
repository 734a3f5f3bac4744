// Stand-in for a WebView part that this project only hands on.
package webview;

public class WebSettingsAdapter {}
