// Stand-in for the work library's alarm dispatcher: the call is kept on the instance.
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public boolean ran;

    public boolean ranD;

    public static void c(c_2 dispatcher) {
        dispatcher.ran = true;
    }

    public static void d(c_2 dispatcher) {
        dispatcher.ranD = true;
    }
}
