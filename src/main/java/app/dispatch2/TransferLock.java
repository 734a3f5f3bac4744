package app.dispatch2;

/** A monitor handed to a host's hook; taking it makes earlier writes visible. */
public final class TransferLock {}
