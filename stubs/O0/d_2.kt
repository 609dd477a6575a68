/*
 * Stand-in for Compose UI's CacheDrawScope under R8's name (O0.d_2): a holds the build
 * parameters (h() is the size), a(block) records the draw block as the DrawResult. The headless
 * Compose stand-in draws nothing, so no draw block runs.
 */
package O0

interface BuildDrawCacheParams {
    fun h(): Long
}

class DrawResult(val block: Function1<*, *>)

class d_2(@JvmField val a: BuildDrawCacheParams) {
    fun a(block: Function1<*, *>): DrawResult = DrawResult(block)
}
