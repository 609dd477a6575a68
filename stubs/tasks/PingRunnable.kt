/*
 * Stand-in for OkHttp's HTTP/2 ping task under R8's name: writes a ping frame whose payload is the
 * given code (3 is the ping that awaits a stream timeout's pong); a write error fails the connection.
 */
package tasks

import app.timing.NamedItem
import java.io.IOException
import net.lorralin.Http2Connection

class PingRunnable(name: String, private val connection: Http2Connection, private val payload: Int) : NamedItem(name, true) {
    override val value: Long
        get() {
            try {
                connection.writer.writePing(0, payload.toLong())
            } catch (e: IOException) {
                connection.failConnection(e)
            }
            return -1L
        }
}
