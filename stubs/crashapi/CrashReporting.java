// Stand-in for the crash-reporting library's entry point, under its other name.
package crashapi;

public class CrashReporting extends crashreport.CrashlyticsFacade {}
