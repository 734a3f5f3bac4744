package media.ebml;

/** Reads the parts of EBML elements from an input. */
public interface ElementReader {}
