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
    string: String,
    onProgress: (Int) -> Unit,
    onSuccess: (Boolean) -> Unit,
    onFailure: (String?) -> Unit
) {
    try {
        val downloadUrl: URL?
        val bufferResponseInputStream: InputStream
        var count: Int

        val urlConnection: URLConnection
        val lenghtOfFile: Int

        downloadUrl = URL(url)

        urlConnection = downloadUrl.openConnection()
        urlConnection.connect()

        lenghtOfFile = urlConnection.getContentLength()

        val bufferInputStream: InputStream = downloadUrl.openStream()
        bufferResponseInputStream = BufferedInputStream(bufferInputStream)

        val creationPathRes =
            File(activity.filesDir.toString() + "/musica")
        if (!creationPathRes.exists()) {
            creationPathRes.mkdir()
        }
        val saveAt = File(creationPathRes, string)

        var output: FileOutputStream = FileOutputStream(saveAt)

        var total: Long = 0
        val data = ByteArray(1024)
        while ((bufferResponseInputStream.read(data).also { count = it }) != -1) {
            total += count.toLong()

            if (lenghtOfFile > 0) {
                val progressInPercentage = (total * 100 / lenghtOfFile).toInt()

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
        withContext(Dispatchers.Main) {
            onFailure(url)
        }
    }
}
