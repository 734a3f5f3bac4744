/*
 * Checks how ChannelHandler turns a channel answer into the Result its callback gets, for void
 * calls and for string-list calls.
 */
package app.channel

import org.junit.Assert.*
import org.junit.Test

class ChannelHandlerTest {
    /**
     * Collects the handler's results and demands exactly one per reply.
     */
    private fun reply(caseIndex: Int, value: Any?): Result<Any?> {
        val results = mutableListOf<Result<Any?>>()
        ChannelHandler({ results.add(it) }, "chan", caseIndex).reply(value)
        return results.single()
    }

    @Test
    fun voidCallsTakeTheThreeReplyShapes() {
        assertEquals(Unit, reply(0, listOf("ignored")).getOrThrow())
        val error = reply(9, listOf("c", "m", "d")).exceptionOrNull() as FlutterError
        assertEquals(listOf("c", "m", "d"), listOf(error.code, error.message, error.details))
        // An answer that is not a list becomes an error whose message names the channel.
        assertEquals(true, reply(5, "x").exceptionOrNull()!!.message!!.contains("chan"))
    }

    @Test
    fun stringListCallRejectsNull() {
        assertEquals(listOf("a", "b"), reply(3, listOf(listOf("a", "b"))).getOrThrow())
        // A null list element fails with code null-error.
        assertEquals("null-error", (reply(3, listOf(null)).exceptionOrNull() as FlutterError).code)
    }
}
