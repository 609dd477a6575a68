/*
 * Stand-in for Compose UI's fonts (androidx.compose.ui.text.font) under their real names;
 * the classes are R8's w1.* (w1/Font.kt).
 */
package androidx.compose.ui.text.font

typealias FontWeight = w1.y_2
typealias FontStyle = w1.u_2
typealias FontSynthesis = w1.v_2
typealias FontFamily = w1.n_2

open class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)

fun FontFamily(vararg fonts: Font): FontFamily = w1.q_2(fonts.toList())
fun FontFamily(fonts: List<Font>): FontFamily = w1.q_2(fonts)
