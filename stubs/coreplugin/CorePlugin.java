// Stand-in for the Flutter Firebase core plugin: only the members this project calls.
package coreplugin;

import java.util.HashMap;

public class CorePlugin {
    public static final HashMap<String, Object> customOptions = new HashMap<>();

    public static Messages.OptionsMessage toOptionsMessage(Object options) {
        return new Messages.OptionsMessage(options);
    }
}
