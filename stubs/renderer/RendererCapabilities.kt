/*
 * Stand-in for Media3's RendererCapabilities.create: packs format, adaptive, tunneling and
 * hardware-acceleration support into one int.
 */
package renderer

object RendererCapabilities {
    @JvmStatic
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAcceleration: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareAcceleration
}
