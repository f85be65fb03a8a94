/*
 * Streams a file from a URL into a musica folder under the app's files directory. It reports
 * percentage progress, then success or failure, through callbacks run on the main dispatcher. The
 * blocking network and file reads run on whatever dispatcher the caller uses, since no dispatcher
 * switch wraps them.
 */
package rocas.minerales.piedrasyatribuciones

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

suspend fun downloadMusic(
    url: String,
    activity: MainActivity,
    fileName: String,
    onProgress: (Int) -> Unit,
    onSuccess: (Boolean) -> Unit,
    onFailure: (String?) -> Unit
) {
    var bufferResponseInputStream: InputStream? = null
    var output: FileOutputStream? = null
    var saveAt: File? = null
    try {
        val downloadUrl: URL?
        var count: Int

        val urlConnection: URLConnection
        val lengthOfFile: Int

        downloadUrl = URL(url)

        urlConnection = downloadUrl.openConnection()
        urlConnection.connect()

        // The content length is -1 when the server does not send one; progress is then never
        // reported, though the download still completes.
        lengthOfFile = urlConnection.getContentLength()

        val bufferInputStream: InputStream = downloadUrl.openStream()
        bufferResponseInputStream = BufferedInputStream(bufferInputStream)

        val creationPathRes =
            File(activity.filesDir.toString() + "/musica")
        if (!creationPathRes.exists()) {
            creationPathRes.mkdir()
        }
        saveAt = File(creationPathRes, fileName)

        output = FileOutputStream(saveAt)

        var total: Long = 0
        val data = ByteArray(1024)
        while ((bufferResponseInputStream.read(data).also { count = it }) != -1) {
            total += count.toLong()

            if (lengthOfFile > 0) {
                // Percent of bytes so far: for a 2048-byte file, the first 1024-byte read gives
                // 1024 * 100 / 2048 = 50. Because total is a Long, the product cannot overflow Int
                // for large files.
                val progressInPercentage = (total * 100 / lengthOfFile).toInt()

                withContext(Dispatchers.Main) {
                    onProgress(progressInPercentage)
                }
            }
            output.write(data, 0, count)
        }

        output.flush()
        output.close()
        bufferResponseInputStream.close()

        withContext(Dispatchers.Main) {
            onSuccess(true)
        }

    } catch (e: Exception) {
        // A broken download leaves no open stream and no partial file.
        output?.close()
        bufferResponseInputStream?.close()
        saveAt?.delete()
        withContext(Dispatchers.Main) {
            onFailure(url)
        }
    }
}
