/*
 * Stand-ins for Retrofit's call, response, callback and converter and an HTTP response check, as the decompiled validator and
 * callbacks name them (the calls they are handed are never made on this host).
 */
package http

interface HttpCall

interface ResponseValidator {
    fun isValid(call: HttpCall?, code: Int, message: String?): Boolean
}

/** A response body converter (Retrofit's Converter). */
interface BodyConverter {
    fun convert(value: Any?): Any?
}

/** The raw HTTP response under a call's response. */
open class RawResponse(@JvmField val code: Int) {
    fun isSuccessful(): Boolean = code in 200..299
}

/** A call's response: the raw response and the converted body. */
open class HttpResponse(@JvmField val raw: RawResponse, @JvmField val body: Any?)

/** Told a call's outcome. */
interface HttpCallback {
    fun onFailure(call: HttpCall, throwable: Throwable)
    fun onResponse(call: HttpCall, response: HttpResponse)
}

/** A non-2xx response as an exception. */
open class HttpError(@JvmField val response: HttpResponse) : RuntimeException("HTTP " + response.raw.code)

/** The future a CompletableFuture call adapter hands back. */
open class ResponseFuture : java.util.concurrent.CompletableFuture<Any?>()
