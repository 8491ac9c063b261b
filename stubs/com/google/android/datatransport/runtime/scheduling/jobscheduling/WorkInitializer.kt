// Stand-in for the transport runtime (an AAR): runs the upload schedule.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

class WorkInitializer(private val schedule: Runnable) {
    companion object { fun reschedule(initializer: WorkInitializer) = initializer.schedule.run() }
}
