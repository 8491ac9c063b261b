/*
 * Another name for NamesPagerAdapter, built by DeferredTask task 10.
 */
package discovery

typealias DscWalkPagerAdapter = com.gpsmycity.android.common.NamesPagerAdapter
