// Stand-in for androidx.lifecycle (an AAR): pause, then stop, once all are gone.
package androidx.lifecycle

class ProcessLifecycleOwner(var resumedCounter: Int, var startedCounter: Int) {
    var pauseSent = false
    var stopSent = false

    internal fun dispatchPauseIfNeeded() { if (resumedCounter == 0) pauseSent = true }
    internal fun dispatchStopIfNeeded() { if (startedCounter == 0 && pauseSent) stopSent = true }
}
