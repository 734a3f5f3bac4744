/*
 * Tests MultiTypeAdapter, whose integer kind picks what each method does: extractor and codec
 * choices, listener calls, cursor readers, message serialisation, Firebase registrars, JSON
 * readers and Bundle decoders. Helpers build adapters, JSON readers, Bundles, four-column cursors
 * and a fake message whose reported size and written bytes can be made to differ. Robolectric
 * supplies the Android types and ShadowLog captures logging. One test clears the static uc.c_2.b
 * so it can check that the slot is filled once and then reused.
 */
package app.services

import android.database.MatrixCursor
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import java.io.StringReader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {
    /**
     * The value the decoders leave in durations and offsets that are not set.
     */
    val unset = Long.MIN_VALUE + 1
    fun m(kind: Int) = MultiTypeAdapter(kind)
    fun json(kind: Int, text: String) = m(kind).readFromJson(JsonReader(StringReader(text)))
    fun bundle(block: Bundle.() -> Unit) = Bundle().apply(block)
    fun group(size: Int) = bundle { putParcelableArrayList(r7.i0_2.FORMATS, ArrayList(List(size) { Bundle() })) }
    fun rows(vararg rows: Array<Any?>) = MatrixCursor(arrayOf("i", "n", "p", "e")).apply { rows.forEach { addRow(it) } }
    /**
     * message reports its size through p but writes the given bytes through k, so a test can make
     * the two disagree; q builds the error text.
     */
    fun message(size: Int, vararg bytes: Int) = object : tc.j_2 {
        override fun p(schema: Any?) = size
        override fun k(output: com.google.protobuf.h_2.a_2) = bytes.forEach { output.write(it) }
        override fun q(target: String) = "To $target"
    }

    @Test
    fun extractorCalls() {
        val a = m(0)
        // configure and setCompatible chain, and evaluate returns false for this input.
        assertTrue(a.configure(null) === a && a.setCompatible(true) === a && !a.evaluate(2, 67, 79, 77, 77))
        a.release()
        assertTrue(a.createExtractors(null, null).single() is z3.y_2)
        assertTrue(a.createSubtitleExtractors(null, null).single() is c7.e_2)
        val rank = { name: String -> a.getCodecPriority(g7.m_2().apply { a_5 = name }) }
        // A name beginning OMX.google ranks 1 and c2.x ranks 0.
        assertEquals(1 to 0, rank("OMX.google.x") to rank("c2.x"))
        assertThrows(ClassNotFoundException::class.java) { a.getConstructor() }
    }

    @Test
    fun listenerCalls() {
        var calls = 0
        // Kind 3 accept invokes the callback exactly once.
        m(3).accept(t6.g_2.a_2 { calls++ })
        assertEquals(1, calls)
        val errors = mutableListOf<p6.n_2>()
        // Each invoke builds a new error with type 2, code 1003 and a cause whose a is 1.
        repeat(2) { m(0).invoke(p6.a1_2.b_2 { errors += it }) }
        assertEquals(listOf(2, 1003, 1), errors[0].run { listOf(type, errorCode, (cause as androidx.datastore.preferences.protobuf.j1_2).a) })
        assertNotSame(errors[0], errors[1])
        val e = Exception()
        // A failed settings fetch is logged at error level under the FirebaseCrashlytics tag, with
        // the exception attached.
        m(0).onSettingsFetchFailed(e)
        val log = ShadowLog.getLogsForTag("FirebaseCrashlytics").single()
        assertEquals(listOf(Log.ERROR, "Error fetching settings.", e), listOf(log.type, log.msg, log.throwable))
    }

    @Test
    fun apply8And9ReadCursors() {
        // Kind 8 turns each row into an e6.j_2. Column n gives the name, p goes through o6.a_2.b
        // to give the priority, and e is base64-decoded into extras; a null e gives null extras.
        val (a, b) = (m(8).apply(rows(arrayOf(1, "cct", 2, "AQI="), arrayOf(2, "log", 0, null))) as List<*>).map { it as e6.j_2 }
        assertEquals(listOf("cct", o6.a_2.b(2), listOf<Byte>(1, 2), null), listOf(a.name, a.priority, a.extras.asList(), b.extras))
        // A cursor with no rows gives an empty list.
        assertEquals(emptyList<Any>(), m(8).apply(rows()))
        // Kind 9 returns the first row's first column as a long, or null when there are no rows.
        assertEquals(0L, m(9).apply(rows(arrayOf(0L, "", 0, null))))
        assertNull(m(9).apply(rows()))
    }

    @Test
    fun apply7AndDefault() {
        val cause = RuntimeException()
        // Kind 7 wraps the given throwable in m6.a_2 with a fixed timeout message.
        val t = assertThrows(m6.a_2::class.java) { m(7).apply(cause) }
        assertEquals("Timed out while trying to open db." to cause, t.message to t.cause)
        // Kind 0 serialises the message into an array of its reported size.
        assertArrayEquals(byteArrayOf(1, 2, 3), m(0).apply(message(3, 1, 2, 3)) as ByteArray)
        // Writing fewer bytes than the reported size fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { m(0).apply(message(3, 1, 2)) }
        // Writing more bytes than reported makes the writer throw IOException, which is wrapped in
        // a RuntimeException whose message comes from q.
        val e = assertThrows(RuntimeException::class.java) { m(0).apply(message(1, 1, 2)) }
        assertTrue(e.message == "To byte array" && e.cause is java.io.IOException)
    }

    @Test
    fun getComponentsByKind() {
        val c = db.w_2 { setOf(it) }
        // Kind 0 ignores the container and returns the value held by the executor registrar's
        // static a.
        assertSame(com.google.firebase.concurrent.ExecutorsRegistrar.a.get(), m(0).getComponents(null))
        assertSame(c, (m(1).getComponents(c) as com.google.firebase.datatransport.TransportRegistrar).container)
        assertSame(c, (m(3).getComponents(c) as com.google.firebase.sessions.FirebaseSessionsRegistrar).container)
        // Clears the static slot, so the first kind 2 call has to fill it.
        uc.c_2.b = null
        val first = m(2).getComponents(c) as uc.b_2
        // The first call stores its instance in uc.c_2.b and lists uc.d_2 as its only component.
        assertEquals(setOf(uc.d_2::class.java) to uc.c_2.b, first.components to first.instance)
        // A second call reuses the stored instance instead of building another.
        assertSame(first.instance, (m(2).getComponents(c) as uc.b_2).instance)
    }

    @Test
    fun readFromJsonByKind() {
        // Kind 25 reads the nested rolloutVariant object and skips unknown keys at both levels.
        val r = json(25, """{"rolloutVariant":{"rolloutId":"r","variantId":"v","q":0},"parameterKey":"k","parameterValue":"p","templateVersion":3,"z":1}""") as mb.w_2
        assertEquals(listOf("r", "v", "k", "p", 3L), r.run { variant.run { listOf(rolloutId, variantId) } + listOf(key, value, version) })
        // Kind 0 reads a thread whose frames come back as a list of key-value maps.
        val t = json(0, """{"name":"main","importance":5,"frames":[{"pc":"1"}],"x":1}""") as mb.r_2
        assertEquals(listOf("main", 5, listOf(mapOf("pc" to "1"))), listOf(t.name, t.importance, t.frames))
        val missing = { kind: Int, text: String -> assertThrows(IllegalStateException::class.java) { json(kind, text) }.message }
        // The nested object is checked first, so only its keys are named even though the outer
        // required keys are missing too.
        assertEquals("Missing required properties: rolloutId variantId", missing(25, """{"rolloutVariant":{}}"""))
        assertEquals("Missing required properties: importance frames", missing(0, """{"name":"main"}"""))
    }

    @Test
    fun fromBundle12And14() {
        // Kind 12 takes targetOffset from key z. maxOffset stays unset, and minSpeed defaults to
        // -Float.MAX_VALUE.
        val d = m(12).fromBundle(bundle { putLong(p6.l0_2.d_2.z, 5) }) as p6.l0_2.d_2
        assertEquals(listOf<Any>(5L, unset, -3.4028235E38F), listOf(d.targetOffset, d.maxOffset, d.minSpeed))
        // rating puts the type, the rated flag under x and the thumbs-up flag under y.
        val rating = { x: Boolean, type: Int -> m(14).fromBundle(bundle { putInt(p6.d1_2.t, type); putBoolean(p6.m1_2.x, x); putBoolean(p6.m1_2.y, true) }) as p6.m1_2 }
        // Type 3 is accepted, and with rated true the thumbs-up flag is carried over.
        assertTrue(rating(true, 3).run { rated && thumbsUp } && !rating(false, 3).rated)
        // A bundle with type 2 is rejected.
        assertThrows(IllegalArgumentException::class.java) { rating(true, 2) }
    }

    @Test
    fun fromBundle15And22AndDefault() {
        // Kind 15 decodes a group of four formats, with no adaptive flag, support level 0 and
        // selected false for each track.
        val tracks = m(15).fromBundle(bundle { putBundle(p6.o1_2.a_2.y, group(4)) }) as p6.o1_2.a_2
        assertEquals(listOf(4, false, List(4) { 0 }, List(4) { false }), tracks.run { listOf(group.t, adaptive, supports.asList(), selected.asList()) })
        val ads = { b: Bundle -> m(22).fromBundle(b) as s7.a_2 }
        // An empty bundle gives no groups, start 0, an unset duration and 0 skipped.
        assertEquals(listOf<Any>(0, 0L, unset, 0), ads(Bundle()).run { listOf(groups.size, start, duration, skipped) })
        val entries = ArrayList(listOf(5L, 7L).map { bundle { putLong(s7.a_2.a_3.TIME, it) } })
        // Group times follow the order of the entries list.
        assertEquals(listOf(5L, 7L), ads(bundle { putParcelableArrayList(s7.a_2.B, entries) }).groups.map { it.time })
        // The default kind decodes a group of three formats and the track indices 0 and 2.
        val o = m(0).fromBundle(bundle { putBundle(i8.k_2.v, group(3)); putIntArray(i8.k_2.w, intArrayOf(0, 2)) }) as i8.k_2
        assertEquals(3 to listOf(0, 2), o.group.t to o.tracks)
        // A missing group for kind 15, or missing track indices for the default kind, ends in
        // NullPointerException.
        for ((kind, b) in listOf(15 to Bundle(), 0 to bundle { putBundle(i8.k_2.v, group(3)) }))
            assertThrows(NullPointerException::class.java) { m(kind).fromBundle(b) }
    }
}
