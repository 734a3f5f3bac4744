/*
 * Checks that a parser from ExtractorFactory starts with the shared empty multivariant playlist
 * and no media playlist.
 */
package app.media

import org.junit.Assert.*
import org.junit.Test

class ExtractorFactoryTest {
    @Test
    fun parsersHoldTheirPlaylists() {
        val parser = ExtractorFactory().createParser() as PlaylistParser
        assertSame(MultivariantPlaylist.EMPTY, parser.multivariantPlaylist)
        assertNull(parser.mediaPlaylist)
    }
}
