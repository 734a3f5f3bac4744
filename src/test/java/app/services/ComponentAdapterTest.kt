/*
 * Exercises ComponentAdapter, a single class whose constructor argument picks the behaviour behind
 * each interface method: extractor and codec factories, listener dispatch, Firebase component
 * registrars, JSON readers and Bundle decoders. Each test builds adapters through the helpers k, b
 * and json and checks the result against fields of the objects produced. Robolectric supplies the
 * Bundle, cursor and package manager. One test changes the static k8.d0_2.a and sets it back
 * before its assertion runs.
 */
package app.services

import android.os.Bundle
import android.util.JsonReader
import java.io.StringReader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import p6.*

@RunWith(RobolectricTestRunner::class)
class ComponentAdapterTest {
    // The kind 0 adapter, shared by the checks that cover each method's default branch.
    val c = ComponentAdapter(0)
    fun k(kind: Int) = ComponentAdapter(kind)
    fun b(block: Bundle.() -> Unit = {}) = Bundle().apply(block)
    fun json(kind: Int, text: String) = k(kind).readFromJson(JsonReader(StringReader(text)))
    // Reified wrapper over assertThrows: a test names the expected exception as a type argument
    // and gets the thrown instance back, for example to read its message.
    inline fun <reified T : Throwable> fails(noinline call: () -> Unit): T = assertThrows(T::class.java, call)

    @Test
    fun factoriesAndCodecs() {
        // configure and setCompatible both return the same adapter, so calls can be chained.
        assertTrue(c.configure(null) === c && c.setCompatible(false) === c)
        // Each call to createDefaultExtractors builds new extractors rather than handing back a
        // cached array.
        assertTrue(c.createExtractors(null, null).single() is a4.a_2 && c.createDefaultExtractors()[0] !== c.createDefaultExtractors()[0])
        val (s, t) = listOf(c.createSubtitleExtractors(null, null), c.createDefaultExtractorsArray()).map { it.single() as e7.c0_2 }
        // The subtitle extractor starts with mode 1, adjuster start 0, reader flags 0 and the
        // shared list qa.o0_2.x as its formats.
        assertEquals(listOf(1, 0L, 0, qa.o0_2.x), s.run { listOf(mode, adjuster.start, readerFactory.flags, readerFactory.formats) })
        // The two factory paths build separate instances, down to the adjuster and the reader
        // factory.
        assertTrue(s !== t && s.adjuster !== t.adjuster && s.readerFactory !== t.readerFactory)
        fails<ClassNotFoundException> { c.getConstructor() }
        // rank sets the name field on a fresh codec info, then asks the adapter for that codec's
        // priority.
        val rank = { name: String -> c.getCodecPriority(g7.m_2().apply { a_5 = name }) }
        val raw = "OMX.MTK.AUDIO.DECODER.RAW"
        // Names starting c2.android or OMX.google rank 1; the other two rank 0 at the current
        // level.
        assertEquals(listOf(1, 1, 0, 0), listOf("c2.android", "OMX.google", "OMX.qcom", raw).map(rank))
        val level = k8.d0_2.a
        k8.d0_2.a = 25
        // At level 25 the raw decoder drops to -1. The old level is restored inside also, before
        // assertEquals runs, so a failed assertion still leaves the level reset.
        assertEquals(-1, rank(raw).also { k8.d0_2.a = level })
    }

    @Test
    fun listenersAndComponents() {
        val log = StringBuilder()
        // Kind 0 accept reaches the callback stored in field b, which appends r.
        c.accept(k2.j0_2.b_2().apply { b = a2.g_2.b_2 { log.append("r") } })
        k(1).accept(object : t6.g_2.a_2 { override fun b() {}; override fun c() { log.append("c") } })
        val l = object : q6.b_2 { override fun b0() {}; override fun N() { log.append("N") }; override fun W() { log.append("W") } }
        // Between them, these four calls add exactly N and then W to the log.
        c.invoke(l); k(1).invoke(l); c.attach(l, null); c.m(null)
        assertEquals("rcNW", "$log")
        // attach casts its first argument to the listener type, so a String fails.
        fails<ClassCastException> { c.attach("x", null) }
        val rows = android.database.MatrixCursor(arrayOf("a")).apply { addRow(arrayOf(1)) }
        // Both calls read the same one-row cursor and give true and then false, so the result
        // depends on where the first call left the cursor.
        assertEquals(listOf(true, false), List(2) { k(5).apply(rows) })
        val w = db.w_2 { setOf(it) }
        // Kind 0 ignores the container and returns the value held by the executor registrar's
        // static c.
        assertSame(com.google.firebase.concurrent.ExecutorsRegistrar.c.get(), c.getComponents(null))
        // Kinds 1 to 3 each build a different registrar and keep the passed container in a public
        // container field, which is read here by reflection.
        val made = (1..3).map { k(it).getComponents(w).run { javaClass.simpleName to javaClass.getField("container")[this] } }
        assertEquals(listOf("TransportRegistrar", "FirebaseInstallationsRegistrar", "FirebaseSessionsRegistrar").map { it to w }, made)
        val app = RuntimeEnvironment.getApplication()
        assertEquals("", c.getInstallerPackage(app))
        // Once the package manager records an installer, the same call returns that name.
        app.packageManager.setInstallerPackageName(app.packageName, "store")
        assertEquals("store", c.getInstallerPackage(app))
    }

    @Test
    fun readFromJson() {
        // Kind 22 reads filename and base64 contents and skips the unknown key x.
        assertEquals("a.txt:hi", (json(22, """{"filename":"a.txt","contents":"aGk=","x":1}""") as mb.g_2).run { filename + ":" + String(contents) })
        // Kind 0 also skips an unknown key whose value is an array.
        assertEquals("alb", (json(0, """{"arch":"a","x":[1],"libraryName":"l","buildId":"b"}""") as mb.d_2).run { arch + libraryName + buildId })
        // Every missing required key is named in a single message, separated by spaces.
        assertEquals("Missing required properties: filename contents", fails<IllegalStateException> { json(22, "{}") }.message)
        // buildId is optional: only arch and libraryName are reported.
        assertEquals("Missing required properties: arch libraryName", fails<IllegalStateException> { json(0, """{"buildId":"b"}""") }.message)
        // Contents that are not valid base64 fail while being read, before the missing filename
        // can be reported.
        fails<IllegalArgumentException> { json(22, """{"contents":"a"}""") }
    }

    @Test
    fun fromBundle8() {
        // The names alternate between a key constant and the field it fills. chunked(2) pairs them
        // and unzip splits them into a key list and a field list.
        val (keys, fields) = ("c0 t d0 u e0 v f0 w g0 x h0 y i0 z j0 B k0 C l0 D m0 E n0 F p0 H q0 I r0 J s0 K t0 L u0 M v0 N w0 O " +
            "x0 P y0 Q z0 R A0 S B0 T C0 U D0 V E0 W G0 X H0 Y F0 Z").split(" ").map { h0_2::class.java.getField(it) }.chunked(2) { it[0] to it[1] }.unzip()
        fun all(h: h0_2) = fields.map { it[h] }
        val empty = k(8).fromBundle(b()) as h0_2
        // An empty bundle yields the same field values as the defaults instance h0_2.b0, and an
        // empty G.
        assertTrue(all(empty) == all(h0_2.b0) && empty.G.isEmpty())
        // Each field gets a value built from its index and type, so a swapped key shows up as a
        // mismatch. b_2 fields get a Bundle, and unlisted types get a new instance.
        val values = fields.mapIndexed { i, f ->
            when (f.type.simpleName) { "String" -> "$i"; "int" -> i; "long" -> i.toLong(); "float" -> i.toFloat(); "byte[]" -> byteArrayOf(); "b_2" -> b(); else -> f.type.newInstance() }
        }
        val full = b {
            keys.zip(values).forEach { (k, v) -> putObject(k[null] as String, v) }
            "0123456789ac".forEach { putByteArray(h0_2.o0 + "_" + it, byteArrayOf()) }
        }
        val h = k(8).fromBundle(full) as h0_2
        // Decoding sets the bundle's class loader to the one that loaded k8.a_2.
        assertSame(k8.a_2::class.java.classLoader, full.classLoader)
        // Nested l8.b_2 values are unwrapped to their bundle so they compare equal to the Bundle
        // that was put in.
        assertEquals(values, all(h).map { (it as? l8.b_2)?.bundle ?: it })
        // Twelve suffixed byte-array keys are stored, and G ends up holding 11 entries.
        assertEquals(11, h.G.size)
    }

    @Test
    fun fromBundle9AndDefault() {
        // clip decodes a kind 9 bundle and lists its five fields t to x.
        val clip = { put: Bundle.() -> Unit -> (k(9).fromBundle(b(put)) as l0_2.b_2).run { listOf(t, u, v, w, x) } }
        // An empty bundle gives the same fields as the defaults l0_2.a_2.y.
        assertEquals(l0_2.a_2.y.run { listOf(t, u, v, w, x) }, clip {})
        // Keys z, A, B and D fill t, u, v and x; w stays false because its key is not put. A
        // accepts Long.MIN_VALUE.
        assertEquals(listOf(9L, Long.MIN_VALUE, true, false, true), clip {
            putLong(l0_2.a_2.z, 9); putLong(l0_2.a_2.A, Long.MIN_VALUE); putBoolean(l0_2.a_2.B, true); putBoolean(l0_2.a_2.D, true) })
        // A negative z is rejected.
        fails<IllegalArgumentException> { clip { putLong(l0_2.a_2.z, -1) } }
        // A negative A other than Long.MIN_VALUE is rejected, as -5 shows.
        fails<IllegalArgumentException> { clip { putLong(l0_2.a_2.A, -5) } }
        // With no groups list, kind 7 reuses the shared list qa.o0_2.x itself.
        assertSame(qa.o0_2.x, (k(7).fromBundle(b()) as o1_2).groups)
        // g wraps, under key y, a group bundle that holds n empty format bundles.
        val g = { n: Int -> b { putBundle(o1_2.a_2.y, b { putParcelableArrayList(r7.i0_2.FORMATS, ArrayList(List(n) { Bundle() })) }) } }
        val groups = (k(7).fromBundle(b { putParcelableArrayList(o1_2.v, arrayListOf(g(1), g(2))) }) as o1_2).groups
        // Group order and sizes survive decoding: one format and then two.
        assertEquals(listOf(1, 2), groups.map { (it as o1_2.a_2).group.t })
    }
}
