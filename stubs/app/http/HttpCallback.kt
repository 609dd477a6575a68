/*
 * Stand-ins for OkHttp's call, response, response body and callback as the decompiled Retrofit
 * callback names them (calls are never made on this host; no socket is opened).
 */
package app.http

import java.io.IOException

interface HttpCall

open class HttpResponse(@JvmField val code: Int, @JvmField val body: HttpResponseBody?)

open class HttpResponseBody(private val text: String) {
    fun string(): String = text
}

/** Told a raw call's outcome: the response, or the I/O failure. */
interface HttpCallback {
    fun dispatchResponse(response: HttpResponse)
    fun onCallFailure(call: HttpCall, e: IOException)
}
