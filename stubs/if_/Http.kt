/*
 * Stand-ins for OkHttp's response, request and cache-control under R8's names, over the real
 * OkHttp 4: Q_2 is a Response (d its code, f its headers, callbacks its body, a() its cache control,
 * Q_2.b a header), L_2 a Request
 * (a() its cache control) and g_2 CacheControl with its directives as R8 orders them (a noCache,
 * b noStore, c maxAge, d sMaxAge, e private, f public, g mustRevalidate, h maxStale, i minFresh,
 * j onlyIfCached, k noTransform, l immutable, m the header value).
 */
package if_

import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response

class Q_2(@JvmField val response: Response) {
    @JvmField
    val d: Int = response.code

    /** The headers (R8's f). */
    @JvmField
    val f: y_2 = y_2(response.headers)

    val isSuccessful: Boolean get() = response.isSuccessful

    val errorMessage: String get() = response.message

    /** The body, read once as text by rawJson(). */
    val callbacks: BodyText? = response.body?.let { BodyText(it) }

    class BodyText(private val body: okhttp3.ResponseBody) {
        private val text by lazy { body.string() }

        fun rawJson(): String = text
    }

    fun a(): g_2 = g_2.of(response.cacheControl)

    companion object {
        @JvmStatic
        fun b(response: Q_2, name: String): String? = response.response.header(name)
    }
}

class L_2(@JvmField val request: Request) {
    fun a(): g_2 = g_2.of(request.cacheControl)
}

class g_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
    @JvmField val h: Int,
    @JvmField val i: Int,
    @JvmField val j: Boolean,
    @JvmField val k: Boolean,
    @JvmField val l: Boolean,
    @JvmField val m: String?,
) {
    companion object {
        @JvmStatic
        fun of(real: CacheControl): g_2 = g_2(
            real.noCache, real.noStore, real.maxAgeSeconds, real.sMaxAgeSeconds, real.isPrivate, real.isPublic,
            real.mustRevalidate, real.maxStaleSeconds, real.minFreshSeconds, real.onlyIfCached, real.noTransform,
            real.immutable, null
        )
    }
}
