package testing

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// A reply sink handed to channel calls by a test: keeps each reply, to be taken in order.
class Replies : ce.a_2<Any?> {
    val queue = LinkedBlockingQueue<Any>()

    override fun e(reply: Any?) { queue.add(reply) }

    fun next() = queue.poll(5, TimeUnit.SECONDS) as List<*>

    fun code() = next()[0]
}
