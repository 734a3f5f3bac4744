// Stand-in for the Flutter Firebase core plugin: only the members this project calls.
package coreplugin;

public class CorePlugin {
    public static Messages.OptionsMessage toOptionsMessage(Object options) {
        return new Messages.OptionsMessage(options);
    }
}
