/*
 * The reward dialog's second animation view (the non-gems reward): the same headless animation as
 * visuals.Visuals.animation, with R8's defaults mask.
 */
package animations

object AnimationView {
    @JvmStatic
    fun animation(
        modifier: K0.r_2, speed: Float, loop: Boolean, onStart: () -> Unit, onFinish: () -> Unit, composer: y0.m, changed: Int,
        defaults: Int,
    ) = visuals.Visuals.animation(modifier, speed, loop, onStart, onFinish, composer, changed)
}
