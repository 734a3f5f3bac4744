package testing

// A completion callback handed in by a test: keeps each outcome it is given.
class Completion : tasks.MetricCallback {
    val outcomes = mutableListOf<Any?>()

    override fun setResult(result: Any?) { outcomes.add(result) }

    override fun setException(exception: Exception) { outcomes.add(exception) }
}
