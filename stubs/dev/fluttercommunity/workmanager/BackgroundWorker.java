// Stand-in for the workmanager plugin's background worker: only the members this project calls.
package dev.fluttercommunity.workmanager;

import io.flutter.embedding.engine.a_2;

public class BackgroundWorker {
    public a_2 A;

    /** The completer the worker finishes when its work is done. */
    public y.b_2.a_2<Object> C;
}
