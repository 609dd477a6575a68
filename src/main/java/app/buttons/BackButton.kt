/*
 * The screens' back button (FriendsSectionItem's header): a "Back" control that runs onBack. The
 * trailing ints are the composer's changed and defaults masks the decompiled callers pass.
 */
package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import y0.m

object BackButton {
    @JvmStatic
    fun render(modifier: K0.r_2?, tint: Long, onBack: () -> Unit, composer: m, changed: Int, defaults: Int) {
        TextButton(onClick = onBack, modifier = (modifier ?: Modifier) as Modifier) { Text(text = "Back") }
    }
}
