/*
 * Another name for NamesPagerAdapter, held in SfgSightInfoViewActivity.pagerAdapter.
 */
package selfguided

typealias SfgSightPagerAdapter = com.gpsmycity.android.common.NamesPagerAdapter
