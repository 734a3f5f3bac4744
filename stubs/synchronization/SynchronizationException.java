// Stand-in for the transport runtime's synchronization failure under its other name: an m6.a_2.
package synchronization;

public class SynchronizationException extends m6.a_2 {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
