/*
 * Shared pieces of the merged dialog contents (unnamed.ComposeLambda): elevated (a shadow of the
 * given elevation and shape, kept on the modifier chain), the top and bottom sections of a
 * ScreenState (its title, its message) and drawableImage (a drawable resource as an image).
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import state.ScreenState

object CommonUi {
    @JvmStatic
    fun elevated(modifier: K0.r_2, elevation: Float, shape: Any?): K0.r_2 = modifier.then(K0.PlainElement("shadow", elevation, shape))

    @JvmStatic
    fun topSection(state: ScreenState, composer: y0.m, changed: Int) = Text(state.title)

    @JvmStatic
    fun bottomSection(state: ScreenState, composer: y0.m, changed: Int) = Text(state.message)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawableImage(
        modifier: K0.r_2?, resId: Int, description: String?, contentScale: Any?, tint: Long, flag: Boolean, colorFilter: Any?,
        placeholder: Int, composer: y0.m, changed: Int, defaults: Int,
    ) = Image(painterResource(resId), description, modifier ?: K0.r_2.Companion)
}
