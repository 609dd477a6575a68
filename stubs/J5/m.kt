/*
 * Stand-in for the Facebook SDK's FileDownloadTask under R8's name J5.m: execute copies the URL's
 * content into the target file on a background thread, then hands the file to the callback
 * (A.i_2.b); a failed download leaves the file absent and calls nothing.
 */
package J5

import A.i_2
import java.io.File
import java.net.URL

class m(private val uri: String, private val target: File, private val onSuccess: i_2) {
    fun execute(): m {
        Thread {
            try {
                URL(uri).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                onSuccess.b(target)
            } catch (e: Exception) {
                target.delete()
            }
        }.start()
        return this
    }
}
