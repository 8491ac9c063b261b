package customwalk

import com.gpsmycity.android.common.NamesPagerAdapter

typealias CsLocPagerAdapter = NamesPagerAdapter
