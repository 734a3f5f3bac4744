/*
 * Holds reading state for nested elements: a stack of open elements with their size and offset, a
 * varint reader, the current handler and counters. readInteger decodes fixed-width unsigned
 * big-endian values through a shared 8-byte buffer.
 */
package media.ebml;

import java.util.ArrayDeque;

import extractor.InputSource;

public final class EbmlReader implements ElementReader {
  public final byte[] buffer = new byte[8];
  public final ArrayDeque<Element> stack = new ArrayDeque<>();
  public final VarintReader varintReader = new VarintReader();
  public ElementHandler level;
  public long timestamp;
  public int elementSize;
  public int remaining;

  /** Reads {@code length} bytes as a big-endian unsigned integer. */
  public final long readInteger(InputSource input, int length) {
    // length must be 0 to 8 to fit the buffer. For example, bytes 01 02 give 0x0102 = 258, and
    // length 0 gives 0.
    input.readFully(buffer, 0, length, false);
    long value = 0L;
    for (int i = 0; i < length; i++) {
      value = value << 8 | buffer[i] & 0xff;
    }
    return value;
  }

  public static final class Element {
    public final int size;
    public final long offset;

    public Element(int size, long offset) {
      this.size = size;
      this.offset = offset;
    }
  }
}
