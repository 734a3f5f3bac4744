/*
 * Tests readVarint with its input, end flag, mask flag and maximum length.
 */
package media.ebml

import org.junit.Assert.*
import org.junit.Test
import testing.ByteInput

class VarintReaderTest {
    private val reader = VarintReader()

    @Test
    fun decodesWithOrWithoutLengthMask() {
        // With the mask flag set, the length marker bit is cleared, so 0x40 0x05 gives 5; without
        // it the marker stays, giving 0x4005, which is 16389.
        assertEquals(5L, reader.readVarint(ByteInput(0x40, 0x05), false, true, 8))
        assertEquals(16389L, reader.readVarint(ByteInput(0x40, 0x05), false, false, 8))
    }

    @Test
    fun reportsEndTooLongAndBadFirstByte() {
        // End of input with the end flag set returns -1.
        assertEquals(-1L, reader.readVarint(ByteInput(), true, true, 8))
        // A two-byte value against a one-byte limit returns -2.
        assertEquals(-2L, reader.readVarint(ByteInput(0x40, 0x05), false, true, 1))
        // A zero first byte has no length marker and throws.
        assertThrows(IllegalStateException::class.java) { reader.readVarint(ByteInput(0x00), false, true, 8) }
    }

    @Test
    fun failedRestKeepsTheFirstByte() {
        // Input that ends after the first byte throws. A later call on new input still decodes
        // from that input's own first byte, 0x05 to 5.
        assertThrows(RuntimeException::class.java) { reader.readVarint(ByteInput(0x40), false, true, 8) }
        assertEquals(5L, reader.readVarint(ByteInput(0x05), false, true, 8))
    }
}
