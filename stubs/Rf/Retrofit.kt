/*
 * Stand-ins for Retrofit's internals under R8's names (the app's own Retrofit calls use the real
 * library; these are the decompiled coroutine bridge's types): d_2 a call (K its request), the
 * request with its tags (e), N_2 a response (a the raw response: d() whether it succeeded, d its
 * status code, f its headers; b the body), r_2 the invocation tag (a the service interface, c the method), n_2 the HTTP exception,
 * g_2 the callback.
 */
package Rf

import java.lang.reflect.Method

open class Request(@JvmField val e: Map<Class<*>, Any?>)

interface d_2<T> {
    fun K(): Request
}

open class RawResponse @JvmOverloads constructor(
    private val code: Int,
    @JvmField val f: if_.y_2 = if_.y_2(okhttp3.Headers.headersOf())
) {
    fun d(): Boolean = code in 200..299

    val d: Int get() = code
}

open class N_2<T>(@JvmField val a: RawResponse, @JvmField val b: T?)

open class r_2(@JvmField val a: Class<*>, @JvmField val c: Method)

open class n_2(@JvmField val response: N_2<*>) : RuntimeException("HTTP error")

interface g_2<T> {
    fun onFailure(call: d_2<T>, t: Throwable)
    fun onResponse(call: d_2<T>, response: N_2<T>)
}
