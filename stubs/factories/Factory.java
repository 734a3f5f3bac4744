// Stand-in for a factory's builder, handed in by the caller.
package factories;

public interface Factory {
    interface Builder {
        void flush();
    }
}
