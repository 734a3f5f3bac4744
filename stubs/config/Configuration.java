// Stand-in for the WebView support library's configuration: only handed on.
package config;

public class Configuration {}
