// Stand-in for Material's carousel (an AAR): lays its view out again.
package com.google.android.material.carousel

class CarouselLayoutManager(private val view: android.view.View) {
    companion object { fun relayout(layoutManager: CarouselLayoutManager) = layoutManager.view.requestLayout() }
}
