/*
 * Stand-in for a CameraX futures task (R8 merged them; kind 15 cancels the source future when the
 * result is cancelled).
 */
package app.helpers

import java.util.concurrent.Future

class CancelTask(private val future: Future<*>, private val kind: Int) : Runnable {
    override fun run() {
        future.cancel(true)
    }
}
