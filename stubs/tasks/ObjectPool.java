// Stand-in for the support library's object pool: only the members this project calls.
package tasks;

public class ObjectPool<T> {}
