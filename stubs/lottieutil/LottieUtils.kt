/* Stand-in for lottie-compose's defaults under the readable lottieutil.* name: the clip spec that plays the whole composition (none). */
package lottieutil

object LottieUtils {
    @JvmField val defaults: Any? = null
}
