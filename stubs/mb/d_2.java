// Stand-in for Crashlytics' report build id entry: an architecture, a library name and a build id.
package mb;

public final class d_2 {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public d_2(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
