// Stand-in for Remote Config's fetch handler: its fetch response type, only cast to.
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    public interface a_2 {
    }
}
