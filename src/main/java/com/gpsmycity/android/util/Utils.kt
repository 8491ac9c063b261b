/*
 * Display metrics set in AppCompatActivityBase.onCreate; density starts at 1, not zero.
 */
package com.gpsmycity.android.util

object Utils {
    var ScreenWidth = 0
    var ScreenDensity = 1f
}
