package androidx.emoji2.text

import android.content.Context
import android.provider.FontRequest

// Loads the font that e asks c for and hands it to h.
class c0_2(@JvmField val a: Context, @JvmField val e: FontRequest, @JvmField val c: FontProviderHelper) {
    @JvmField val d = Any()
    @JvmField var h: MetadataRepoLoaderCallback? = null

    fun b() = c.fetchFonts(a, e).fonts[0]

    fun a() = synchronized(d) { h = null }
}
