/*
 * Pager screen for task 11, which fills pagerAdapter and viewPager.adapter before page zero.
 */
package com.gpsmycity.android.guide.main.self_guided

import com.gpsmycity.android.common.PagerActivityBase
import selfguided.SfgSightPagerAdapter

class SfgSightInfoViewActivity : PagerActivityBase(11) {
    lateinit var pagerAdapter: SfgSightPagerAdapter
}
