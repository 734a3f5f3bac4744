// Stand-in for the transport runtime's synchronization failure: a message and its cause.
package m6;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
