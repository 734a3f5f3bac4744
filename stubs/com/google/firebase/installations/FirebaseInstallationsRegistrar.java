// Stand-in for Firebase's installations registrar: the component it makes keeps its container.
package com.google.firebase.installations;

import db.w_2;

public class FirebaseInstallationsRegistrar {
    public final w_2 container;

    FirebaseInstallationsRegistrar(w_2 container) {
        this.container = container;
    }

    public static Object a(w_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
