// Stand-in for the work manager plugin's worker: only the members this project calls.
package dev.fluttercommunity.workmanager;

public class BackgroundWorker {
    /** The completer the worker finishes when its work is done. */
    public y.b_2.a_2<Object> C;
}
