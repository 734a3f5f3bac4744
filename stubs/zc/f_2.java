// Stand-in for the rollouts subscriber: told each published rollouts state.
package zc;

public interface f_2 {
    void a(Object rolloutsState);
}
