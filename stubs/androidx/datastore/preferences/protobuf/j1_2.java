// Stand-in for an error of the protobuf runtime: it keeps the value it was made with.
package androidx.datastore.preferences.protobuf;

public class j1_2 extends RuntimeException {
    public final int a;

    public j1_2(int a) {
        this.a = a;
    }
}
