// Stand-in for Crashlytics' settings listener: only the members this project calls.
package j9;

public interface e_2 {
    void onSettingsFetchFailed(Exception exception);
}
