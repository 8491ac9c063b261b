// Stand-in for androidx.viewpager (an AAR): shows the page at currentItem.
package androidx.viewpager.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class PagerAdapter {
    abstract fun getCount(): Int
    abstract fun instantiateItem(container: ViewGroup, position: Int): Any
}

class ViewPager(context: Context) : FrameLayout(context) {
    var adapter: PagerAdapter? = null
    var currentItem = 0
        set(value) {
            removeAllViews()
            field = value
            // Runs for zero pages too; ViewPager then returns early.
            adapter!!.instantiateItem(this, value)
        }
}
