// Stand-in for Firebase's sessions registrar: the component it makes keeps its container.
package com.google.firebase.sessions;

import db.w_2;

public class FirebaseSessionsRegistrar {
    public final w_2 container;

    FirebaseSessionsRegistrar(w_2 container) {
        this.container = container;
    }

    public static Object a(w_2 container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object b(w_2 container) {
        return new FirebaseSessionsRegistrar(container);
    }

    public static Object e(w_2 container) {
        return new FirebaseSessionsRegistrar(container);
    }
}
