// Stand-in for the Flutter embedding's key event channel: the handler of the framework's answer.
package qd;

public final class u {
    public static final class b_2 {
        public interface a_2 {
            void a(boolean handled);
        }
    }

    public static final class c_2 {
        public interface a_2 extends b_2.a_2 {
        }
    }
}
