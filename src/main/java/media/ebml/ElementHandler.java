package media.ebml;

/** Receives the elements that a reader finds. */
public interface ElementHandler {}
