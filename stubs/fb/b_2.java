// Stand-in for Crashlytics' analytics listener: holds its receivers.
package fb;

public class b_2 {
    public x4.x_2 b;
    public hb.c_2 a;
}
