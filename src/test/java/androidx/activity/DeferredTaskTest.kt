/*
 * Robolectric tests run DeferredTask over its task numbers and check each target's visible effect.
 * screens builds each pager activity and lets setup run the posted pager and banner tasks.
 * emojiFont drives task 3 with an existing font file and a missing one. otherTasks runs the rest
 * directly and counts runnable calls in runs.
 */
package androidx.activity

import android.content.Intent
import android.provider.FontRequest
import android.view.Menu
import android.view.inputmethod.InputMethodManager
import android.widget.*
import android.window.WindowOnBackInvokedDispatcher
import androidx.emoji2.text.*
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.ads.AdView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.gpsmycity.android.guide.main.custom_walk.CsLocViewActivity
import com.gpsmycity.android.guide.main.discovery.DscWalkInfoViewActivity
import com.gpsmycity.android.guide.main.self_guided.SfgSightInfoViewActivity
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import triggers.TriggerController

@RunWith(RobolectricTestRunner::class)
class DeferredTaskTest {
    class MenuActivity : ComponentActivity() {
        var menus = 0
        /**
         * Returns true every time while counting menu creations.
         */
        override fun onCreateOptionsMenu(menu: Menu) = ++menus > 0
    }

    @Test
    fun screens() {
        for (type in listOf(CsLocViewActivity::class.java, DscWalkInfoViewActivity::class.java, SfgSightInfoViewActivity::class.java)) {
            // setup drives the activity through resume and idles the main looper, so the posted
            // pager and banner tasks have run before the asserts.
            val screen = Robolectric.buildActivity(type, Intent().putExtra("names", arrayOf("Bridge", "Tower"))).setup().get()
            assertEquals("1/2", screen.title)
            assertEquals("Bridge", (screen.viewPager.getChildAt(0) as TextView).text)
            // Robolectric's default display is 320 px wide at density 1, so the banner width is
            // 320 / 1 = 320.
            assertEquals(320, (screen.adContainer.getChildAt(0) as AdView).adSize.width)
        }
        // With no names the count is zero and setting page 0 throws on the empty array; task 9
        // catches it, so no page view is added.
        assertEquals(0, Robolectric.buildActivity(CsLocViewActivity::class.java).setup().get().viewPager.childCount)
    }

    @Test
    fun emojiFont() {
        val font = kotlin.io.path.createTempFile().toFile()
        font.writeBytes(javaClass.getResource("/fonts/AndroidClock.ttf")!!.readBytes())
        val results = mutableListOf<Any?>()
        // The real path passes the helper's file check with code 0; the .missing path gets
        // RESULT_CODE_FONT_NOT_FOUND, which is 1.
        for (query in listOf(font.path, "$font.missing")) {
            val worker = FontLoader(RuntimeEnvironment.getApplication(), FontRequest("", "", query), FontProviderHelper())
            worker.callback = object : MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) { results += metadataRepo.buffer.capacity() }
                override fun onFailed(throwable: Throwable?) { results += throwable?.message }
            }
            DeferredTask(worker, 3).run()
            // Recorded after run to show the callback was cleared on both paths.
            results += worker.callback
        }
        // 4608 is the mapped buffer's capacity, the font file's length; each null is a cleared
        // callback.
        assertEquals(listOf(4608, null, "fetchFonts result is not OK. (1)", null), results)
    }

    @Test
    fun otherTasks() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        activity.applicationInfo.setEnableOnBackInvokedCallback(true)
        val field = EditText(activity)
        activity.setContentView(field)
        DeferredTask(activity, 0).run()
        // invalidateOptionsMenu posts the rebuild, so the looper is idled; with the creation
        // during setup, menus becomes 2.
        idleMainLooper()
        var runs = 0
        val holder = RunnableHolder().apply { runnable = Runnable { runs++ } }
        val reporter = Reporter { runs++ }
        val busy = ProcessLifecycleOwner(1, 0)
        val idle = ProcessLifecycleOwner(0, 0)
        val job = Job()
        // The closeable lambda counts the close done by task 13; fired starts true so its reset
        // shows.
        val controller = TriggerController { runs++ }.apply { triggerState.fired = true }
        // Holder and reporter appear twice to show their work runs once; busy has one resumed
        // activity, so it sends neither pause nor stop, while idle sends both.
        for ((target, task) in listOf(holder to 1, reporter to 2, holder to 1, reporter to 2, busy to 4, idle to 4,
                WorkInitializer { runs++ } to 5, CarouselLayoutManager(field) to 6, field to 7,
                MaterialBackOrchestrator({ runs++ }, field) to 8, job to 12, null to 12, controller to 13, TriggerController(null) to 13))
            DeferredTask(target, task).run()
        (field.findOnBackInvokedDispatcher() as WindowOnBackInvokedDispatcher).topCallback.onBackInvoked()
        // runs is 1 holder, 1 reporter, 1 reschedule, 1 close and 1 back handler: 5.
        assertEquals(5, runs)
        assertTrue(activity.menus == 2 && field.isLayoutRequested && field.isFocused && idle.pauseSent && idle.stopSent)
        assertTrue(job.isCancelled && Shadows.shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        assertFalse(busy.pauseSent || busy.stopSent || controller.armed || controller.triggerState.fired)
    }
}
