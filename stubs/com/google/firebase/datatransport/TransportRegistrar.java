// Stand-in for Firebase's transport registrar: the component it makes keeps its container.
package com.google.firebase.datatransport;

import db.w_2;

public class TransportRegistrar {
    public final w_2 container;

    TransportRegistrar(w_2 container) {
        this.container = container;
    }

    public static Object b(w_2 container) {
        return new TransportRegistrar(container);
    }

    public static Object a(w_2 container) {
        return new TransportRegistrar(container);
    }

    public static Object c(w_2 container) {
        return new TransportRegistrar(container);
    }
}
