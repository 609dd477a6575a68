/*
 * Stand-in for the app's labelled button that R8 merged into z4.e_2 (i): a button with the label,
 * which runs onClick when tapped; the colours, border, corner radius, padding and flags are kept
 * in the callers' form (nothing is drawn headless).
 */
package z4

import androidx.compose.material3.Button
import androidx.compose.material3.Text

open class e_2 {
    companion object {
        @JvmStatic
        fun i(
            modifier: K0.r_2?, textColor: Long, backgroundColor: Long, borderWidth: Float, elevation: Float,
            cornerRadius: Float, label: String, bold: Boolean, padding: Any?, icon: Any?, flag1: Boolean,
            flag2: Boolean, onClick: Function0<*>, composer: y0.m, changed: Int, changed1: Int, defaults: Int,
        ) = Button(onClick = { onClick.invoke() }, modifier = modifier ?: K0.r_2.Companion) { Text(label) }
    }
}
