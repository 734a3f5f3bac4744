// Stand-in for Firebase's component registrar, handed in by the caller: the components it declares.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
