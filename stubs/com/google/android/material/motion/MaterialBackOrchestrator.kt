// Stand-in for Material's motion (an AAR): puts the back handler on top.
package com.google.android.material.motion

import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY

class MaterialBackOrchestrator(private val backHandler: OnBackInvokedCallback, private val view: View) {
    fun startListeningForBackCallbacksWithPriorityOverlay() =
        view.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(PRIORITY_OVERLAY, backHandler)
}
