// Stand-in for the Flutter engine, which is not rebuilt here: it keeps whether it was released.
package io.flutter.embedding.engine;

public class a_2 {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }
}
