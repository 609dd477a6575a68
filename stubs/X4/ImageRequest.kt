/*
 * Stand-in for Coil 3's image request under R8's names: h_2 is ImageRequest.Builder (fields in the
 * order the decompiled callers set them: c data, e listener, f memory-cache key, g disk-cache key,
 * i decoder factory, p/q disk and memory cache policies, r/s/t fetcher, decoder and interceptor
 * dispatchers; b crossfade, c placeholder, d error, a build), j_2 the request, b_2 CachePolicy,
 * i_2 ImageRequest.Listener with its error (a) and success (c) callbacks and e_2/q_2 the results.
 * Nothing is fetched: the headless AsyncImage shows the request's data as an image node.
 */
package X4

import android.content.Context

enum class b_2 { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }

class h_2(@JvmField val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var e: i_2? = null
    @JvmField var f: V4.c_2? = null
    @JvmField var g: String? = null
    @JvmField var i: Any? = null
    @JvmField var p: b_2? = null
    @JvmField var q: b_2? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var crossfade = false
    @JvmField var placeholder = 0
    @JvmField var error = 0

    /** crossfade(true). */
    fun b(): h_2 = apply { crossfade = true }

    /** placeholder(drawable id). */
    fun c(res: Int): h_2 = apply { placeholder = res }

    /** error(drawable id). */
    fun d(res: Int): h_2 = apply { error = res }

    /** build(). */
    fun a(): j_2 = j_2(context, c, e, f, g, i, q ?: b_2.ENABLED, p ?: b_2.ENABLED, crossfade, placeholder, error)
}

class j_2(
    val context: Context,
    val data: Any?,
    val listener: i_2?,
    val memoryCacheKey: V4.c_2?,
    val diskCacheKey: String?,
    val decoderFactory: Any?,
    val memoryCachePolicy: b_2,
    val diskCachePolicy: b_2,
    val crossfade: Boolean,
    val placeholder: Int,
    val error: Int,
)

/** ErrorResult. */
class e_2(@JvmField val request: j_2, @JvmField val throwable: Throwable)

/** SuccessResult. */
class q_2(@JvmField val request: j_2, @JvmField val image: Any?)

/** ImageRequest.Listener. */
interface i_2 {
    fun a(request: j_2, result: e_2) {}
    fun c(request: j_2, result: q_2) {}
}
