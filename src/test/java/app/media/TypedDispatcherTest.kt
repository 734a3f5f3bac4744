/*
 * Exercises TypedDispatcher, a single class that implements many unrelated interfaces. Its
 * constructor kind decides what shared methods such as apply, create, invoke and fromBundle do. d
 * is kind 0, and t builds the other kinds. Each test compares several kinds side by side, across
 * extractor creation, WorkInfo conversion, SQLite queries and Bundle parsing.
 */
package app.media

import android.os.*
import media.Timeline.Window.*
import model.WorkSpec.WorkInfoRecord
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import player.*
import player.MediaItem.*
import trackselection.DefaultTrackSelector.SelectionOverride.*
import video.ColorInfo.*
import work.*

@RunWith(RobolectricTestRunner::class)
class TypedDispatcherTest {
    val d = TypedDispatcher(0)
    fun t(kind: Int) = TypedDispatcher(kind)
    fun b(block: Bundle.() -> Unit) = Bundle().apply(block)
    inline fun <reified T : Throwable> fails(noinline call: () -> Unit): T = assertThrows(T::class.java, call)

    @Test
    fun callsOfEveryKind() {
        // Both setters return the dispatcher itself.
        assertTrue(d.setSubtitleParserFactory(null) === d && d.setTextTranscodingEnabled(true) === d)
        val x = d.createExtractorsForUri(null, null).single() as mp4.FragmentedMp4Extractor
        assertEquals(16 to text.SubtitleParser.Factory.DEFAULT, x.flags to x.subtitleParserFactory)
        val c = d.createContainerExtractors(null, null)
        // Each call builds new extractors. The extractor from createExtractorsForUri is not the
        // one from createExtractors, and the same holds for the container lists.
        assertTrue(x !== d.createExtractors()[0] && c.single() is rawstream.RawStreamExtractor && c[0] !== d.createDefaultExtractors()[0])
        val seen = StringBuilder()
        val l = object : Player.Listener {
            override fun onRenderedFirstFrame() { seen.append(7) }
            override fun onSeekProcessed() { seen.append(0) }
        }
        // Kind 7 calls onRenderedFirstFrame and kind 0 calls onSeekProcessed, giving "70".
        t(7).invoke(l); d.invoke(l)
        assertEquals("70", "$seen")
        val list = listOf(1)
        assertSame(list, d.processRegistrar { list })
        val ids = listOf(3, 67, 79, 77, 77, 3, 67, 79, 77, 0, 2, 67, 79, 77, 0, 4, 77, 76, 76, 84)
        // There are four chunks of five values. The first two differ only in their last value, 77
        // against 0, and that turns the result false. The third also ends in 0 but starts with 2,
        // and it is true again.
        assertEquals(listOf(true, false, true, true), ids.chunked(5).map { (v, p, q, r, s) -> d.evaluate(v, p, q, r, s) })
        assertEquals(listOf(1, 0), listOf("OMX.google.x", "c2.x").map { d.getScore(mediacodec.CodecInfo().apply { name = it }) })
        assertNull((d.then(null) as tasks.Task).result)
        fails<ClassCastException> { d.then("x") }
        val app = RuntimeEnvironment.getApplication()
        // The package manager keeps every feature set on it, so features pile up across calls and
        // the later calls show which one wins. automotive gives "" at SDK 22 but "auto" at 23.
        // Adding watch at 35 gives "watch", and adding television then gives "tv".
        fun at(sdk: Int, type: String = "") = d.extract(app.apply {
            Shadows.shadowOf(packageManager).setSystemFeature("android.hardware.type.$type", true)
            org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        })
        assertEquals(listOf("", "embedded", "", "auto", "watch", "tv"), listOf(at(35), at(26, "embedded"), at(22, "automotive"), at(23), at(35, "watch"), at(35, "television")))
    }

    fun rec(block: WorkInfoRecord.() -> Unit) = WorkInfoRecord().apply {
        id = "${java.util.UUID(0, 1)}"; tags = listOf("a", "a"); progress = listOf()
        state = WorkInfo.State.ENQUEUED; backoffDelay = 10; lastEnqueueTime = 5; block()
    }

    @Test
    fun apply4() {
        assertNull(t(4).apply(null))
        val p = androidx.work.b_2()
        val infos = t(4).apply(listOf(rec { state = null }, rec { runAttemptCount = 2; backoffPolicy = BackoffPolicy.LINEAR; intervalDuration = 9; flexDuration = 3; progress = listOf(p, p) },
            rec { intervalDuration = 900; flexDuration = 300; initialDelay = 1 })) as List<WorkInfo>
        // Duplicate tags collapse to one, empty progress becomes b_2.c, and a record with no
        // interval has a null periodicityInfo.
        assertEquals(listOf(java.util.UUID(0, 1), setOf("a"), androidx.work.b_2.c, null), infos[0].run { listOf(id, tags, progress, periodicityInfo) })
        assertEquals(listOf(9L to 3L, p), infos[1].run { listOf(periodicityInfo.run { repeatInterval to flexInterval }, progress) })
        // The second record is a retry: 5 + 10 × 2 gives 25 under linear backoff. The third is
        // periodic: 5 + 900 − 300 + 1 gives 606. The first, whose state is null, gets
        // Long.MAX_VALUE.
        assertEquals(listOf(Long.MAX_VALUE, 25L, 606L), infos.map { it.nextScheduleTime })
    }

    @Test
    fun applyCreateAndParse() {
        val db = android.database.sqlite.SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts(_id, backend_name, priority, extras)")
        db.execSQL("CREATE TABLE events(context_id)")
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, NULL), (2, 'fb', 0, NULL)")
        // With no events the query returns nothing. Two events for the cct context yield that
        // context once, and fb, which has no events, is left out.
        assertEquals(listOf<Any>(), t(5).apply(db))
        db.execSQL("INSERT INTO events VALUES (1), (1)")
        assertEquals("cct", ((t(5).apply(db) as List<*>).single() as e6.j_2).name)
        db.close()
        val e = Exception()
        // The given exception becomes the cause of a timeout SynchronizationException, while null
        // yields an m6.a_2 with no cause.
        fails<synchronization.SynchronizationException> { d.apply(e) }.run { assertEquals("Timed out while trying to acquire the lock." to e, message to cause) }
        assertNull(fails<m6.a_2> { d.apply(null) }.cause)
        val c = components.ComponentContainer { null }
        assertSame(com.google.firebase.concurrent.ExecutorsRegistrar.b.get(), d.create(null))
        assertEquals(listOf(c, c), listOf((t(1).create(c) as com.google.firebase.datatransport.TransportRegistrar).container, (t(2).create(c) as com.google.firebase.sessions.FirebaseSessionsRegistrar).container))
        val reader = android.util.JsonReader(java.io.StringReader("""[{"pc":1},{"key":"k"}]""")).apply { beginArray() }
        // Both parsers read from the same reader in turn. The number 1 comes back as the string
        // "1".
        assertEquals(listOf(mapOf("pc" to "1"), mapOf("key" to "k")), listOf(t(22).parse(reader), d.parse(reader)))
    }

    @Test
    fun fromBundle() {
        assertEquals(listOf("", ClippingProperties.UNSET, null, LiveConfiguration.UNSET, MediaMetadata.EMPTY, RequestMetadata.EMPTY), (t(9).fromBundle(Bundle()) as MediaItem).run { listOf(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata) })
        val meta = Bundle()
        assertEquals(listOf("m1", meta), (t(9).fromBundle(b { putString(FIELD_MEDIA_ID, "m1"); putBundle(FIELD_MEDIA_METADATA, meta) }) as MediaItem).run { listOf(mediaId, mediaMetadata.bundle) })
        val w = t(12).fromBundle(b { putLong(FIELD_WINDOW_START_TIME_MS, 1); putInt(FIELD_LAST_PERIOD_INDEX, 3); putBoolean(FIELD_IS_PLACEHOLDER, true) }) as media.Timeline.Window
        val u = Long.MIN_VALUE + 1
        // Every unset time comes back as Long.MIN_VALUE + 1.
        assertEquals(listOf(SINGLE_WINDOW_UID, MediaItem.EMPTY, null, u, 1L, u, false, false, null, 0L, u, 0, 3, 0L, true), w.run { listOf(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs, isPlaceholder) })
        assertEquals(listOf(HeartRating::class, PercentageRating::class, StarRating::class, ThumbRating::class), (0..3).map { t(11).fromBundle(b { putInt(Rating.FIELD_RATING_TYPE, it) })::class })
        // A bundle with no rating type is read as -1 and rejected.
        assertEquals("Unknown RatingType: -1", fails<IllegalArgumentException> { t(11).fromBundle(Bundle()) }.message)
        val groups = arrayListOf(Bundle(), Bundle())
        assertEquals(listOf(listOf(), groups), listOf(Bundle(), b { putParcelableArrayList(source.TrackGroupArray.FIELD_TRACK_GROUPS, groups) }).map { (t(16).fromBundle(it) as source.TrackGroupArray).groups.map { g -> g.bundle } })
        val tracks = intArrayOf(0, 2)
        val override = { e: Bundle.() -> Unit -> t(17).fromBundle(b { putInt(FIELD_GROUP_INDEX, 1); putIntArray(FIELD_TRACKS, tracks); putInt(FIELD_TRACK_TYPE, 2); e() }) as trackselection.DefaultTrackSelector.SelectionOverride }
        assertEquals(listOf(1, 2, tracks), override {}.run { listOf(groupIndex, trackType, this.tracks) })
        // A missing track type is rejected with IllegalArgumentException, and a missing track
        // array throws NullPointerException.
        fails<IllegalArgumentException> { override { remove(FIELD_TRACK_TYPE) } }
        fails<NullPointerException> { override { remove(FIELD_TRACKS) } }
        val hdr = byteArrayOf(1)
        val color = { x: Bundle -> (d.fromBundle(x) as video.ColorInfo).run { listOf(colorSpace, colorRange, colorTransfer, hdrStaticInfo) } }
        assertEquals(listOf(-1, -1, -1, null, 6, 1, 7, hdr), color(Bundle()) + color(b { putInt(FIELD_COLOR_SPACE, 6); putInt(FIELD_COLOR_RANGE, 1); putInt(FIELD_COLOR_TRANSFER, 7); putByteArray(FIELD_HDR_STATIC_INFO, hdr) }))
    }
}
