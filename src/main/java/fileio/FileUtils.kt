package fileio

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import java.io.FileInputStream
import java.nio.channels.FileChannel.MapMode

object FileUtils {
    fun mmap(context: Context, cancellationSignal: CancellationSignal?, uri: Uri) =
        context.contentResolver.openFileDescriptor(uri, "r", cancellationSignal)?.use {
            val channel = FileInputStream(it.fileDescriptor).channel
            channel.map(MapMode.READ_ONLY, 0, channel.size())
        }
}
