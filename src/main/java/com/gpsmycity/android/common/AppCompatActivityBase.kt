/*
 * Base activities add a bottom ad container and, in PagerActivityBase, a view pager, then post
 * DeferredTask runs that fill them later. onCreate stores the display width and density in Utils
 * before posting, for the banner branch to read. The task number passed to PagerActivityBase picks
 * the DeferredTask branch that sets the adapter and the title.
 */
package com.gpsmycity.android.common

import android.app.Activity
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.activity.*
import androidx.viewpager.widget.*
import com.google.android.gms.ads.AdView
import com.gpsmycity.android.util.Utils

open class AppCompatActivityBase : ComponentActivity() {
    lateinit var adView: AdView
    lateinit var adContainer: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(resources.displayMetrics) { Utils.ScreenWidth = widthPixels; Utils.ScreenDensity = density }
        adContainer = FrameLayout(this)
        addContentView(adContainer, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        // Task 14 is outside 0..13, so DeferredTask builds the banner here.
        adContainer.post(DeferredTask(this, 14))
    }
}

open class PagerActivityBase(private val task: Int) : AppCompatActivityBase() {
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = ViewPager(this)
        (adContainer.parent as ViewGroup).addView(viewPager, 0)
        viewPager.post(DeferredTask(this, task))
    }

    /**
     * The title is the one-based position over the page count, e.g. position 0 of 2 gives "1/2".
     */
    fun togglePosition(position: Int = viewPager.currentItem) =
        setTitle("${position + 1}/${viewPager.adapter!!.getCount()}")
}

class NamesPagerAdapter(activity: Activity) : PagerAdapter() {
    /**
     * A missing names extra gives zero pages.
     */
    private val names = activity.intent.getStringArrayExtra("names") ?: emptyArray()
    override fun getCount() = names.size
    override fun instantiateItem(container: ViewGroup, position: Int) =
        TextView(container.context).also { it.text = names[position]; container.addView(it) }
}
