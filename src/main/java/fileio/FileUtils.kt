/*
 * Maps a whole content URI read-only into memory; the descriptor closes after mapping, and the
 * mapping stays valid. A null descriptor gives null.
 */
package fileio

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import java.io.FileInputStream
import java.nio.channels.FileChannel.MapMode

object FileUtils {
    fun mmap(context: Context, cancellationSignal: CancellationSignal?, uri: Uri) =
        context.contentResolver.openFileDescriptor(uri, "r", cancellationSignal)?.use {
            FileInputStream(it.fileDescriptor).channel.run { map(MapMode.READ_ONLY, 0, size()) }
        }
}
