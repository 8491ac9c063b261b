/*
 * Runs one of fourteen numbered actions, or a default one, when this Runnable is executed. Each
 * action casts the untyped target to the type it expects and calls into it. The integer given at
 * construction picks the branch, so target and task must match, or run fails with a
 * ClassCastException. Most branches delegate to a single call. The font branch loads emoji
 * metadata and hands it to a callback under a shared lock, and the pager and banner branches build
 * views on an activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import android.widget.EditText
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.gpsmycity.android.common.AppCompatActivityBase
import com.gpsmycity.android.guide.main.custom_walk.CsLocViewActivity
import com.gpsmycity.android.guide.main.discovery.DscWalkInfoViewActivity
import com.gpsmycity.android.guide.main.self_guided.SfgSightInfoViewActivity
import com.gpsmycity.android.util.Utils
import androidx.emoji2.text.FontLoader
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.ProcessLifecycleOwner
import customwalk.CsLocPagerAdapter
import discovery.DscWalkPagerAdapter
import selfguided.SfgSightPagerAdapter
import fileio.FileUtils
import android.os.Trace
import triggers.TriggerController
import kotlinx.coroutines.Job

// Runs one of several deferred tasks on [target], chosen by [task].
class DeferredTask(@JvmField val target: Any?, @JvmField val task: Int) : Runnable {
    /**
     * Task 13 clears the armed flag, resets the trigger state and closes any held closeable, all
     * under the controller's lock, so other code taking that lock never sees a partly disarmed
     * controller.
     */
    private fun disarmTrigger() {
        val controller = target as TriggerController
        synchronized(controller.lock) {
            controller.armed = false
            controller.triggerState.resetTriggerState()
            controller.closeable?.close()
        }
    }

    override fun run() {
        // Any task outside 0..13 falls through to the banner branch.
        when (task) {
            // Task 0 asks the activity to rebuild its options menu.
            0 -> {
                (target as ComponentActivity).invalidateMenu()
            }
            1 -> {
                // Task 1 runs the held runnable and then clears it, so running again does nothing
                // until a new runnable is set. If the runnable throws, the field is not cleared.
                val holder = target as RunnableHolder
                holder.runnable?.run()
                holder.runnable = null
            }
            2 -> {
                Reporter.reportOnce(target as Reporter)
            }
            3 -> {
                val worker = target as FontLoader
                synchronized(worker.lock) {
                    // If callback is already null, nothing is fetched. The lock is released before the
                    // fetch, so each callback below rereads callback under worker.lock.
                    if (worker.callback == null) return
                }
                // From here on, any throwable lands in the catch and is reported through onFailed.
                // That includes a non-zero result code, a missing typeface or buffer, and an error
                // inside onLoaded.
                try {
                    val result = worker.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) synchronized(worker.lock) {}
                    // Only result code 0 continues. For example, a code of 1 throws with the
                    // message ending in "(1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadata: MetadataRepo
                    try {
                        // The trace section is closed in finally, so it ends even when building
                        // the typeface or mapping the file throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = worker.helper.buildTypeface(worker.context, result)
                        val buffer =
                            FileUtils.mmap(worker.context, null, result.uri)
                        // MetadataRepo.create needs both the typeface and the mapped buffer, so a
                        // null from either step counts as failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        metadata = MetadataRepo.create(typeface, buffer)
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(worker.lock) {
                        worker.callback?.onLoaded(metadata)
                    }
                    // worker.clearCallback() runs after the callback on both the success and the failure path.
                    worker.clearCallback()
                } catch (throwable: Throwable) {
                    // If onLoaded itself threw, this branch also calls onFailed on the same
                    // callback, unless it was cleared in the meantime.
                    synchronized(worker.lock) {
                        worker.callback?.onFailed(throwable)
                    }
                    worker.clearCallback()
                }
            }
            4 -> {
                // Pause is dispatched before stop, following the Android lifecycle order.
                val dispatcher = target as ProcessLifecycleOwner
                dispatcher.dispatchPauseIfNeeded()
                dispatcher.dispatchStopIfNeeded()
            }
            5 -> {
                WorkInitializer.reschedule(target as WorkInitializer)
            }
            6 -> {
                CarouselLayoutManager.relayout(target as CarouselLayoutManager)
            }
            7 -> {
                DateSelector.showKeyboard(target as EditText)
            }
            8 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }
            9 -> {
                // Tasks 9 to 11 attach a new adapter to the activity's pager, then select the
                // first page and update the position. Failures in those last two steps are printed
                // and swallowed, leaving the adapter attached.
                val locViewActivity = target as CsLocViewActivity
                locViewActivity.pagerAdapter = CsLocPagerAdapter(locViewActivity)
                locViewActivity.viewPager.adapter = locViewActivity.pagerAdapter
                try {
                    locViewActivity.viewPager.currentItem = 0
                    locViewActivity.togglePosition()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            10 -> {
                val discoveryActivity = target as DscWalkInfoViewActivity
                discoveryActivity.viewPager.adapter = DscWalkPagerAdapter(discoveryActivity)
                try {
                    discoveryActivity.viewPager.currentItem = 0
                    // Page 0 is passed explicitly, matching the current item set just above.
                    discoveryActivity.togglePosition(0)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            11 -> {
                val sightActivity = target as SfgSightInfoViewActivity
                sightActivity.pagerAdapter = SfgSightPagerAdapter(sightActivity)
                sightActivity.viewPager.adapter = sightActivity.pagerAdapter
                try {
                    sightActivity.viewPager.currentItem = 0
                    sightActivity.togglePosition()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            12 -> {
                (target as Job?)?.cancel()
            }
            13 -> disarmTrigger()
            else -> {
                // The default branch creates a new banner view, empties the container and adds the
                // banner, so any earlier banner in the container is replaced.
                val activityBase = target as AppCompatActivityBase
                activityBase.adView = AdView(activityBase)
                activityBase.adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                activityBase.adContainer.removeAllViews()
                activityBase.adContainer.addView(activityBase.adView)
                // The width passed is ScreenWidth divided by ScreenDensity, truncated toward zero.
                // For example, 1080 and 2.75 give 392.
                activityBase.adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activityBase,
                    (Utils.ScreenWidth / Utils.ScreenDensity).toInt()
                )
                // The request is sent only after the unit id and size are set, since the ad view
                // needs both before loading.
                activityBase.adView.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
