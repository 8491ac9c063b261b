// Stand-in for emoji2 and its font provider (AARs): the query is a font file path.
package androidx.emoji2.text

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.provider.*
import android.provider.FontsContract.*
import java.io.File
import java.nio.ByteBuffer

class MetadataRepo(val typeface: Typeface, val buffer: ByteBuffer) {
    /**
     * Stores the buffer unread, unlike emoji2, whose create parses emoji metadata from the font.
     */
    companion object { fun create(typeface: Typeface, buffer: ByteBuffer) = MetadataRepo(typeface, buffer) }
}

abstract class MetadataRepoLoaderCallback {
    abstract fun onLoaded(metadataRepo: MetadataRepo)
    abstract fun onFailed(throwable: Throwable?)
}

class FontProviderHelper {
    fun fetchFonts(context: Context, request: FontRequest): FontFamilyResult {
        val file = File(request.query)
        val code = if (file.exists()) 0 else Columns.RESULT_CODE_FONT_NOT_FOUND
        return FontFamilyResult(0, arrayOf(FontInfo(Uri.fromFile(file), 0, null, 400, false, code)))
    }

    fun buildTypeface(context: Context, font: FontInfo) = FontsContract.buildTypeface(context, null, arrayOf(font))
}
