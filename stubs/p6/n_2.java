// Stand-in for the player library's playback error: a type, a cause and an error code.
package p6;

public class n_2 extends Exception {
    public final int type;
    public final int errorCode;

    public n_2(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
