package discovery

import com.gpsmycity.android.common.NamesPagerAdapter

typealias DscWalkPagerAdapter = NamesPagerAdapter
