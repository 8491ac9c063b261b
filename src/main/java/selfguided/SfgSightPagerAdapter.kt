package selfguided

import com.gpsmycity.android.common.NamesPagerAdapter

typealias SfgSightPagerAdapter = NamesPagerAdapter
