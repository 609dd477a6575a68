/*
 * Stand-ins for androidx.webkit's WebMessageCompat (a string or an array-buffer message) and its
 * WebMessageListener.
 */
package webmessage

import android.net.Uri
import android.webkit.WebView
import app.wrapper.JsReplyProxy

class WebMessage private constructor(@JvmField val data: String?, @JvmField val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)
    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)
}

interface WebMessageListener {
    fun onPostMessage(view: WebView, message: WebMessage, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JsReplyProxy)
}
