/*
 * Stand-ins for OkHttp's response, request and cache-control under R8's names, over the real
 * OkHttp 4: Q_2 is a Response (d its code, a() its cache control, Q_2.b a header), L_2 a Request
 * (a() its cache control, g_2 in HttpTypes.kt).
 */
package if_

import okhttp3.Request
import okhttp3.Response

class Q_2(@JvmField val response: Response) {
    @JvmField
    val d: Int = response.code

    fun a(): g_2 = g_2.of(response.cacheControl)

    companion object {
        @JvmStatic
        fun b(response: Q_2, name: String): String? = response.response.header(name)
    }
}

class L_2(@JvmField val request: Request) {
    fun a(): g_2 = g_2.of(request.cacheControl)
}
