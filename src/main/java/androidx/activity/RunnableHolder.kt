/*
 * Holds the runnable that DeferredTask task 1 runs once and then clears.
 */
package androidx.activity

class RunnableHolder {
    var runnable: Runnable? = null
}
