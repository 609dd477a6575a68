/*
 * Stand-ins for OkHttp types under R8's names used by the merged header parsers: K_2 is the real
 * okhttp3.Protocol; y_2 a response's Headers seen through R8's accessors (c = name, f = value);
 * g_2 the parsed CacheControl directives (OkHttp's own constructor is private, so the values are
 * kept here as they were parsed), also under R8's letters in constructor order (a noCache, b noStore,
 * c maxAge, ... m the header value); g_2.of reads a real CacheControl.
 */
package if_

typealias K_2 = okhttp3.Protocol

class y_2(private val headers: okhttp3.Headers) {
    fun size(): Int = headers.size

    fun c(index: Int): String = headers.name(index)

    fun f(index: Int): String = headers.value(index)
}

class g_2(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    val headerValue: String?,
) {
    val a: Boolean get() = noCache
    val b: Boolean get() = noStore
    val c: Int get() = maxAgeSeconds
    val d: Int get() = sMaxAgeSeconds
    val e: Boolean get() = isPrivate
    val f: Boolean get() = isPublic
    val g: Boolean get() = mustRevalidate
    val h: Int get() = maxStaleSeconds
    val i: Int get() = minFreshSeconds
    val j: Boolean get() = onlyIfCached
    val k: Boolean get() = noTransform
    val l: Boolean get() = immutable
    val m: String? get() = headerValue

    companion object {
        @JvmStatic
        fun of(real: okhttp3.CacheControl): g_2 = g_2(
            real.noCache, real.noStore, real.maxAgeSeconds, real.sMaxAgeSeconds, real.isPrivate, real.isPublic,
            real.mustRevalidate, real.maxStaleSeconds, real.minFreshSeconds, real.onlyIfCached, real.noTransform,
            real.immutable, null
        )
    }
}
