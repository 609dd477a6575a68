/*
 * Stand-in for androidx.webkit's peer factories (R8 merged them; kind 9 makes the JavaScript
 * reply proxy for a boundary proxy).
 */
package peers

import app.wrapper.JsReplyProxy
import java.util.concurrent.Callable

class PeerFactory(private val boundary: Any?, private val kind: Int) : Callable<Any> {
    override fun call(): Any = JsReplyProxy(boundary)
}
