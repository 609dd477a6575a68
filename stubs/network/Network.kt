/*
 * Stand-ins for the ads SDK's small HTTP layer as the decompiled callbacks use it: a response
 * listener, its handler and the task that sends one report request. No ad server is reachable
 * from this host, so a report fails with an IOException given to the listener.
 */
package network

import java.io.IOException

interface ResponseListener {
    fun onNetworkResponse(url: String, httpStatus: Int, bodyOut: IOException?, responseBytes: ByteArray?, responseHeaders: Map<*, *>?)
}

interface ResponseHandler {
    fun handleResponse(url: String, httpStatus: Int, bodyOut: IOException?, responseBytes: ByteArray?, responseHeaders: Map<*, *>?)
}

class ReportTask(
    private val listener: ResponseListener,
    private val kind: Int,
    private val key: String,
    private val payload: String,
) : Runnable {
    override fun run() {
        listener.onNetworkResponse(key, 0, IOException("No ad server on this host"), null, null)
    }
}

/** An opened HTTP connection as the loader's fetch hands it back, with its kind. */
class ConnectionResult(@JvmField val connection: java.net.HttpURLConnection, @JvmField val kind: Int)
