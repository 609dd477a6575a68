/*
 * Stand-in for Compose Material 3's Text, Icon and progress indicators under the readable
 * material.* names some decompiled files give them; they hand on to R8's w0.* (H4.b, T1_2,
 * d3_2).
 */
package material

import K0.r_2
import r1.P_2
import y0.m

private typealias TextArgs = Unit

/** Text(text, modifier, color, fontSize, ..., style, composer, changed, changed1, defaults). */
object TextComposable {
    @JvmStatic
    fun text(
        text: String, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = w0.H4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = w0.H4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object TextComponent {
    @JvmStatic
    fun text(
        text: String, modifier: r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = w0.H4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** Icon: painterIcon/icon = Icon(painter, ...), vectorIcon = Icon(imageVector, ...). */
object IconViews {
    @JvmStatic fun painterIcon(painter: Any?, contentDescription: String?, modifier: r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        w0.T1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
    @JvmStatic fun icon(painter: Any?, contentDescription: String?, modifier: r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        w0.T1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
    @JvmStatic fun vectorIcon(imageVector: Any?, contentDescription: String?, modifier: r_2?, tint: Long, composer: m, changed: Int, defaults: Int) =
        w0.T1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/**
 * linear ignores strokeCap and passes only modifier, color and trackColor, so the bar always gets
 * Material 3's default stroke cap, unlike LinearProgressIndicator, which draws with the strokeCap
 * it is given.
 */
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic fun circular(modifier: r_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: m, changed: Int, defaults: Int) =
        w0.d3_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap): indeterminate. */
    @JvmStatic fun linear(modifier: r_2?, color: Long, trackColor: Long, strokeCap: Int, composer: m, changed: Int) =
        androidx.compose.material3.LinearProgressIndicator(
            modifier ?: r_2.Companion, androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(trackColor.toULong()),
        )
}

/** SwipeToDismissBoxValue under the name the dismiss callbacks import. */
typealias SwipeValue = w0.X3_2

/** SheetState under the name some sheet callbacks import. */
typealias ComposeIcon = w0.v3_2
