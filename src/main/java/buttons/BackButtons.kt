/*
 * The back button in the call form the decompiled screens use: (modifier, tint, onBack, composer,
 * changed, defaults); it draws the app's back arrow (components.BackButton).
 */
package buttons

import androidx.compose.ui.graphics.Color
import components.BackButton
import y0.m

object BackButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun backButton(modifier: K0.r_2?, tint: Long, onBack: Function0<*>, composer: m, changed: Int, defaults: Int) =
        BackButton(Color(tint.toULong())) { onBack.invoke() }
}
