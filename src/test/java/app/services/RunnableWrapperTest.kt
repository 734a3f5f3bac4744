/*
 * Checks that RunnableWrapper runs the wrapped task once for each run call and reports the task's
 * own toString.
 */
package app.services

import org.junit.Assert.assertEquals
import org.junit.Test

class RunnableWrapperTest {
    @Test
    fun passesRunAndToStringThrough() {
        var runs = 0
        val task = Runnable { runs++ }
        val wrapper = RunnableWrapper(task)
        wrapper.run()
        assertEquals(1, runs)
        assertEquals(task.toString(), wrapper.toString())
    }
}
