/*
 * Checks that ExtrasBuilder's copy constructor takes the original's entries yet keeps later puts
 * out of it, and that a null source throws an error naming initialExtras.
 */
package app.extras

import org.junit.Assert.*
import org.junit.Test

class ExtrasBuilderTest {
    @Test
    fun copiesThenAddsWithoutTouchingTheOriginal() {
        val original = ExtrasBuilder(0).apply { putExtra(Extras.Key(), "a") }
        val copy = ExtrasBuilder(original).apply { putExtra(Extras.Key(), "b") }
        assertEquals(setOf("a", "b"), copy.map.values.toSet())
        assertEquals(1, original.map.size)
        assertTrue(assertThrows(NullPointerException::class.java) { ExtrasBuilder(null) }.message!!.contains("initialExtras"))
    }
}
