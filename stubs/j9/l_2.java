// Stand-in for the task library's task helpers.
package j9;

public final class l_2 {
    /** A task that has already succeeded with the value. */
    public static <T> i_2<T> e(T value) {
        j_2<T> task = new j_2<>();
        task.setResult(value);
        return task;
    }
}
