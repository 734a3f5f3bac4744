// Stand-in for a settings loader, handed in by the caller.
package settings;

public interface SettingsLoader {
    void load();
}
