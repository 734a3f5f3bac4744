/*
 * Peeks a variable-length element ID: the number of leading zero bits in its first byte gives the
 * count of extra bytes. It keeps a running total of the bytes read.
 */
package media.ebml;

import bytes.ByteArrayReader;

import extractor.InputSource;

public final class ElementIdReader {
  public final ByteArrayReader scratch = new ByteArrayReader(8);
  public int bytesRead;

  public ElementIdReader() {}

  public final long readElementId(InputSource input) {
    input.peekFully(scratch.data, 0, 1, false);
    int firstByte = scratch.data[0] & 0xFF;
    // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and bytesRead is left
    // unchanged.
    if (firstByte == 0) {
      return Long.MIN_VALUE;
    }

    int mask = 0x80;
    int extraBytes = 0;
    while ((firstByte & mask) == 0) {
      mask >>= 1;
      extraBytes++;
    }
    // The marker bit is cleared from the ID. For example, 0x42 0x86 has one extra byte, leaves
    // 0x02, and ends as 0x286.
    int id = firstByte & ~mask;
    input.peekFully(scratch.data, 1, extraBytes, false);
    for (int i = 0; i < extraBytes; i++) {
      id = (id << Byte.SIZE) + (0xFF & scratch.data[1 + i]);
    }
    bytesRead += 1 + extraBytes;
    return id;
  }
}
