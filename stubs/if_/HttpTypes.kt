/*
 * Stand-ins for OkHttp types under R8's names used by the merged header parsers: K_2 is the real
 * okhttp3.Protocol; y_2 a response's Headers seen through R8's accessors (c = name, f = value,
 * a = the value of a named header, e = all as a map). The parsed CacheControl directives are if_.g_2 (Http.kt).
 */
package if_

typealias K_2 = okhttp3.Protocol

class y_2(@JvmField val headers: okhttp3.Headers) {
    fun size(): Int = headers.size

    fun a(name: String): String? = headers[name]

    fun c(index: Int): String = headers.name(index)

    fun f(index: Int): String = headers.value(index)

    /** The headers as a map, one value a name. */
    fun e(): Map<String, String> = headers.toMap()
}
