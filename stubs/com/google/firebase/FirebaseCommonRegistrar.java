// Stand-in for Firebase's common registrar: the value it records for an installer name.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The installer name, as it is recorded. */
    public static String a(String name) {
        return name;
    }
}
