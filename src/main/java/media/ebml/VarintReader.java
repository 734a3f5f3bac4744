/*
 * Reads a varint whose first byte's leading set bit gives its total length of 1 to 8 bytes. state
 * stays 1 between reading the first byte and the rest, so if the second read throws, the next call
 * resumes without reading the first byte again.
 */
package media.ebml;

import extractor.InputSource;

public final class VarintReader {

  public static final long[] MASKS = {
      0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L,
  };

  public final byte[] scratch = new byte[8];

  public int state;
  public int varintLength;

  public VarintReader() {}

  public final long readVarint(
      InputSource input, boolean rejectIfStartsAtEof, boolean removeLengthMask, int maxVarintLength) {
    if (state == 0) {
      if (!input.readFully(scratch, 0, 1, rejectIfStartsAtEof)) {
        // Returns -1 when readFully reports no first byte.
        return -1L;
      }

      varintLength = findFirstSetBit(scratch[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    // Returns -2 when the length is over maxVarintLength; state is reset and the remaining bytes
    // stay unread.
    if (varintLength > maxVarintLength) {
      state = 0;
      return -2L;
    }
    if (varintLength != 1) {
      input.readFully(scratch, 1, varintLength - 1, false);
    }

    state = 0;
    return decodeValue(scratch, varintLength, removeLengthMask);
  }

  /**
   * Returns the 1-based position of the highest set bit in the low byte, so 0x40 gives 2 and 0x01
   * gives 8; zero gives -1.
   */
  public static int findFirstSetBit(int value) {
    for (int i = 0; i < MASKS.length; i++) {
      if ((value & MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public static long decodeValue(byte[] src, int length, boolean removeLengthMask) {
    long value = src[0] & 0xFF;
    if (removeLengthMask) {
      // For bytes 0x40 0x05 with length 2, masking clears 0x40 and gives 0x0005; without masking
      // the result is 0x4005.
      value &= ~MASKS[length - 1];
    }
    for (int j = 1; j < length; j++) {
      value <<= 8;
      value |= src[j] & 0xFF;
    }
    return value;
  }
}
