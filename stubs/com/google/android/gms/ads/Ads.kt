// Stand-in for Google Mobile Ads (an ad service): a banner that shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

class AdSize(val width: Int) {
    companion object {
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width)
    }
}

class AdView(context: Context) : View(context) {
    var adUnitId = ""
    lateinit var adSize: AdSize
    fun loadAd(request: AdRequest) {}
}
