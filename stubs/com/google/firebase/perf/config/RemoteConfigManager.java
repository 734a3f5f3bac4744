// Stand-in for Firebase performance's Remote Config manager: keeps what it is handed.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /** The outcome of the last fetch and activate. */
    public Boolean activated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }
}
