// Stand-in for a scheduler: its lock, its running flag and its helper.
package scheduling;

public class Scheduler {
    public final Object lock = new Object();
    public boolean running;
    public final Helper helper = new Helper();

    public static class Helper {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
