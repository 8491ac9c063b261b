/*
 * fetchFont takes the first font the helper returns; DeferredTask task 3 reads callback under
 * lock, and clearCallback also clears it under lock.
 */
package androidx.emoji2.text

import android.content.Context
import android.provider.FontRequest

class FontLoader(val context: Context, val request: FontRequest, val helper: FontProviderHelper) {
    val lock = Any()
    var callback: MetadataRepoLoaderCallback? = null

    fun fetchFont() = helper.fetchFonts(context, request).fonts[0]

    fun clearCallback() = synchronized(lock) { callback = null }
}
