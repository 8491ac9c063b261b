/*
 * Pager screen for task 10, which sets only viewPager.adapter.
 */
package com.gpsmycity.android.guide.main.discovery

import com.gpsmycity.android.common.PagerActivityBase

class DscWalkInfoViewActivity : PagerActivityBase(10)
