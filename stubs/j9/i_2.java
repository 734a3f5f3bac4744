// Stand-in for the task library's task: its outcome.
package j9;

public interface i_2<T> {
    /** True when the task succeeded. */
    boolean m();

    T j();

    Exception i();
}
