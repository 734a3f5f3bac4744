package testing

// An audio event listener handed in by a test: keeps each call it is given.
class AudioEvents(val calls: MutableList<Any?> = mutableListOf()) : audio.AudioEventListener {
    override fun onDisabled(stats: decoding.DecoderStats) { calls.add(stats) }

    override fun notifyFormatChanging() { calls.add("notifyFormatChanging") }

    override fun onInputFormatChanged(format: player.Format?, evaluation: decoder.ReuseEvaluation?) { calls.add(listOf(format, evaluation)) }
}
