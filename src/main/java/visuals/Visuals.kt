/*
 * The reward dialog's visuals: image is the app's image (an Image node of the painter), animation
 * its reward animation played at a speed, once or looping. Headless, an animation is at its end at
 * once: onStart and then onFinish run when it enters the composition.
 */
package visuals

import androidx.compose.foundation.Image
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.emitNode

object Visuals {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(
        painter: Painter, description: String?, modifier: K0.r_2?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: y0.m, changed: Int, defaults: Int,
    ) = Image(painter, description, modifier ?: K0.r_2.Companion)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animation(modifier: K0.r_2, speed: Float, loop: Boolean, onStart: () -> Unit, onFinish: () -> Unit, composer: y0.m, changed: Int) {
        emitNode("Animation", modifier, setup = { it.note = "speed $speed" })
        LaunchedEffect(onStart, onFinish) {
            onStart()
            if (!loop) onFinish()
        }
    }
}
