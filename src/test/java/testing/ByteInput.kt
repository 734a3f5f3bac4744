package testing

// Fixed bytes, read or peeked from one position: the readers under test never mix the two.
class ByteInput(private vararg val bytes: Int) : extractor.InputSource {
    private var position = 0

    override fun readFully(target: ByteArray, offset: Int, length: Int, allowEnd: Boolean): Boolean {
        if (position == bytes.size && allowEnd) return false
        peekFully(target, offset, length, allowEnd)
        return true
    }

    override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEnd: Boolean) {
        for (i in 0 until length) target[offset + i] = bytes[position++].toByte()
    }
}
