// Stand-in for a controller's stopper, handed in by the caller.
package control;

public interface Controller {
    interface Stopper {
        void stop();
    }
}
