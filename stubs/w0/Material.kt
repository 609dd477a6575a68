/*
 * Stand-in for Compose Material 3 under R8's names: H4.b = Text, T1_2 = Icon, d3_2.b =
 * CircularProgressIndicator, J4_2 = Typography, L4_2.a = LocalTypography. The real names are in
 * androidx/compose/material3 and share these nodes.
 */
package w0

import K0.r_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.emitNode
import r1.P_2
import y0.m

/** Typography: fifteen text styles, by position. */
class J4_2(vararg val styles: P_2) {
    val displayLarge get() = at(0)
    val displayMedium get() = at(1)
    val displaySmall get() = at(2)
    val headlineLarge get() = at(3)
    val headlineMedium get() = at(4)
    val headlineSmall get() = at(5)
    val titleLarge get() = at(6)
    val titleMedium get() = at(7)
    val titleSmall get() = at(8)
    val bodyLarge get() = at(9)
    val bodyMedium get() = at(10)
    val bodySmall get() = at(11)
    val labelLarge get() = at(12)
    val labelMedium get() = at(13)
    val labelSmall get() = at(14)
    private fun at(i: Int) = styles.getOrNull(i) ?: P_2.Default

    // R8's names of the fifteen styles, in the same order
    val a get() = at(0)
    val b get() = at(1)
    val c get() = at(2)
    val d get() = at(3)
    val e get() = at(4)
    val f get() = at(5)
    val g get() = at(6)
    val h get() = at(7)
    val i get() = at(8)
    val j get() = at(9)
    val k get() = at(10)
    val l get() = at(11)
    val m get() = at(12)
    val n get() = at(13)
    val o get() = at(14)
}

/** LocalTypography. */
object L4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<J4_2> = staticCompositionLocalOf { J4_2() }
}

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 *  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
 *  changed1, defaults). */
object H4 {
    @JvmStatic
    fun b(
        text: String, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = emitNode("Text", modifier ?: r_2.Companion, setup = { it.text = text })

    /** Text(annotatedString, ..., inlineContent, onTextLayout, style, composer, changed, changed1, defaults). */
    @JvmStatic
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: P_2?,
        composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = emitNode("Text", modifier ?: r_2.Companion, setup = { it.text = text.text })
}

/** Icon: a = Icon(painter, ...), b = Icon(imageVector, ...). */
object T1_2 {
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        emitNode("Icon", modifier ?: r_2.Companion, setup = { it.description = contentDescription })

    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        emitNode("Icon", modifier ?: r_2.Companion, setup = { it.description = contentDescription })
}

/** CircularProgressIndicator: b = indeterminate (modifier, color, strokeWidth, trackColor, strokeCap). */
object d3_2 {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
    @JvmStatic
    fun d(progress: Function0<Float>, modifier: r_2?, color: Long, trackColor: Long, strokeCap: Int, composer: m, changed: Int) =
        androidx.compose.material3.LinearProgressIndicator(
            { progress.invoke() }, modifier ?: r_2.Companion,
            androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(trackColor.toULong()),
        )

    @JvmStatic
    fun b(modifier: r_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: m, changed: Int, mask: Int) =
        androidx.compose.material3.CircularProgressIndicator(modifier ?: r_2.Companion, androidx.compose.ui.graphics.Color(color.toULong()))
}

/** ButtonDefaults: a = buttonColors(containerColor, contentColor). */
object n0_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val a = e0.W_2(24f, 8f, 24f, 8f)

    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: m, mask: Int): androidx.compose.material3.ButtonColors =
        androidx.compose.material3.ButtonColors(
            androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()),
        )
}

/** R8's outline that closes three groups or nodes in a row (q(a), q(b), q(c)). */
object T3_2 {
    /** Sets the open node's modifier (Updater.set) and gives a size modifier of size on base. */
    @JvmStatic
    fun a(composer: m, modifier: Any?, setter: Function2<*, *, *>, size: Float, base: r_2): r_2 {
        y0.d_2.K(modifier, setter, composer)
        return androidx.compose.foundation.layout.c_2.r(base, size)
    }

    @JvmStatic
    fun a(composer: m, modifier: Any?, setter: Function2<*, *, *>, size: Int, base: r_2): r_2 = a(composer, modifier, setter, size.toFloat(), base)

    @JvmStatic
    fun e(composer: m, a: Boolean, b: Boolean, c: Boolean) {
        composer.q(a)
        composer.q(b)
        composer.q(c)
    }
}

/** ColorScheme and its local (F0_2.a = LocalColorScheme). */
typealias C0_2 = androidx.compose.material3.ColorScheme

object F0_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme
}

/** SwipeToDismissBoxValue. */
enum class X3_2 { StartToEnd, EndToStart, Settled }

/** DrawerState: a is its anchored state, whose e tells whether the drawer is open and d closes it. */
class l0_2(open: Boolean = false) {
    @JvmField val a = DrawerAnchoredState(open)
}

class DrawerAnchoredState(open: Boolean) {
    private val isOpen = androidx.compose.runtime.mutableStateOf(open)

    fun e(): Boolean = isOpen.value
    suspend fun d() { isOpen.value = false }
}
