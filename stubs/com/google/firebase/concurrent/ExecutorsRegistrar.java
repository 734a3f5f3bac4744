// Stand-in for Firebase's shared executors: each is made once, on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = new Supplier<>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            return executor;
        }
    };

    /** The scheduled executor, made when first asked for. */
    public static final Supplier<ScheduledExecutorService> b = () -> Scheduled.EXECUTOR;

    /** A second scheduled executor, made when first asked for. */
    public static final Supplier<ScheduledExecutorService> c = () -> Scheduled.SECOND;

    private static final class Scheduled {
        static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
        static final ScheduledExecutorService SECOND = Executors.newSingleThreadScheduledExecutor();
    }
}
