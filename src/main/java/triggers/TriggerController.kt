/*
 * Trigger state and optional closeable that DeferredTask task 13 resets and closes under lock.
 */
package triggers

import java.io.Closeable

class TriggerController(val closeable: Closeable?) {
    val lock = Any()
    var armed = true
    val triggerState = TriggerState()
}

class TriggerState {
    var fired = false
    fun resetTriggerState() { fired = false }
}
