package app.services;

import java.util.concurrent.Executor;

/** Hands the work it is given to another executor. */
public class DelegatingExecutor {
    public Executor delegate;
}
