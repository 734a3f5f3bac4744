// Stand-in for the Flutter Firebase core plugin's channel messages: only the members this project calls.
package coreplugin;

import java.util.Map;

public class Messages {
    public static final class OptionsMessage {
        public final Object options;

        public OptionsMessage(Object options) {
            this.options = options;
        }
    }

    public static final class InitializeResponse {
        public String name;

        public OptionsMessage options;

        public Boolean dataCollectionEnabled;

        public Map pluginConstants;
    }
}
