/*
 * Pager screen for task 9, which sets pagerAdapter before showing page zero.
 */
package com.gpsmycity.android.guide.main.custom_walk

import com.gpsmycity.android.common.PagerActivityBase
import customwalk.CsLocPagerAdapter

class CsLocViewActivity : PagerActivityBase(9) {
    lateinit var pagerAdapter: CsLocPagerAdapter
}
