package app.dispatch;

/** Receives the back invocations of the activity it is registered with. */
public interface BackDispatcher {}
