// Stand-in for the task library's success listener.
package j9;

public interface f_2 {
    void a(Object result);
}
