/*
 * The app's primary button in the decompiled call form the game-result screen uses: the label
 * on the given container colour, calling onClick. The trailing int is R8's mask of arguments left
 * at their defaults (the two content colours, elevation, the flags and the icon).
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import y0.m

object Buttons {
    @JvmStatic
    fun primaryButton(
        modifier: K0.r_2?, contentColor: Long, disabledColor: Long, containerColor: Long, elevation: Float, label: String, loading: Boolean,
        icon: Any?, outlined: Boolean, small: Boolean, disabled: Boolean, textStyle: Any?, onClick: Function0<*>, composer: m, changed: Int,
        changed1: Int, defaults: Int,
    ) = Button({ onClick.invoke() }, modifier ?: K0.r_2.Companion, !disabled, colors = ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledColor.toULong()), Color(contentColor.toULong()))) {
        Text(label)
    }

    /** The same button with a styled label and a shape (the reward dialog's form). */
    @JvmStatic
    fun primaryButton(
        modifier: K0.r_2?, contentColor: Color, disabledColor: Long, containerColor: Color, elevation: Float,
        label: androidx.compose.ui.text.AnnotatedString, loading: Any?, icon: Any?, outlined: Boolean, small: Boolean, disabled: Boolean,
        shape: Any?, onClick: Function0<*>, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = Button({ onClick.invoke() }, modifier ?: K0.r_2.Companion, !disabled, colors = ButtonColors(containerColor, contentColor, Color(disabledColor.toULong()), contentColor)) {
        Text(label)
    }
}
