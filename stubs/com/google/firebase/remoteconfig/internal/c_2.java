// Stand-in for Remote Config's fetch handler: its fetch response.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static class a_2 {
    }
}
