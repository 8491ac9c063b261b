/*
 * Another name for NamesPagerAdapter, used by CsLocViewActivity's pager task.
 */
package customwalk

typealias CsLocPagerAdapter = com.gpsmycity.android.common.NamesPagerAdapter
