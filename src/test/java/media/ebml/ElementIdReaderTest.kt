/*
 * Checks readElementId: a four-byte ID is read in full, a zero first byte gives Long.MIN_VALUE,
 * and bytesRead still reports 4 after that rejected read.
 */
package media.ebml

import org.junit.Assert.assertEquals
import org.junit.Test
import testing.ByteInput

class ElementIdReaderTest {
    @Test
    fun readsIdsAndRejectsZeroByte() {
        val reader = ElementIdReader()
        assertEquals(0x0A45DFA3L, reader.readElementId(ByteInput(0x1A, 0x45, 0xDF, 0xA3)))
        assertEquals(Long.MIN_VALUE, reader.readElementId(ByteInput(0x00)))
        assertEquals(4, reader.bytesRead)
    }
}
