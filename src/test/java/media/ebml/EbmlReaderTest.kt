/*
 * Checks that readInteger reads the given number of bytes as one big-endian unsigned value, so a
 * single 0xFF gives 255, not -1.
 */
package media.ebml

import org.junit.Assert.assertEquals
import org.junit.Test
import testing.ByteInput

class EbmlReaderTest {
    @Test
    fun readsBigEndianUnsignedIntegers() {
        assertEquals(0x0102FFL, EbmlReader().readInteger(ByteInput(0x01, 0x02, 0xFF), 3))
        assertEquals(255L, EbmlReader().readInteger(ByteInput(0xFF), 1))
    }
}
