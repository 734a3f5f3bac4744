// Stand-in for a deferred renderer: once triggered, it runs the render it holds.
package render;

public class DeferredRenderer {
    public boolean triggered;

    public Runnable render;

    public void onTriggered() {
        render.run();
    }
}
