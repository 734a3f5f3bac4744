// Stand-in for the work library's backoff policy: how the wait before a retry grows.
package work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
