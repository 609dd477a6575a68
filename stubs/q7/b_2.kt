/*
 * Stand-in for Compose foundation's Image under R8's name: b_2.g(painter, contentDescription,
 * modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults); j is the
 * app's outlined text.
 */
package q7

import K0.r_2
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.painter.Painter
import y0.m

object b_2 {
    /** A bundled library's store of parsed entries that R8 merged here: keeps the entry's text by key. */
    @JvmField val entries = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun N(key: String, text: String) {
        entries[key] = text
    }

    @JvmStatic
    fun g(
        painter: Painter, contentDescription: String?, modifier: r_2?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: m, changed: Int, defaults: Int,
    ) = Image(painter, contentDescription, modifier ?: r_2.Companion)

    /*
     * The app's outlined text (R8 merged it here): text in color with an outline of outlineColor
     * and strokeWidth around it; headless, a text node with the style.
     */
    @JvmStatic
    fun j(
        text: String?, modifier: r_2?, color: Long, outlineColor: Long, strokeWidth: Float, fontSize: Long,
        fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, Unit>?,
        style: r1.P_2?, composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = androidx.compose.material3.Text(
        text ?: "", modifier ?: r_2.Companion, androidx.compose.ui.graphics.Color(color.toULong()),
        style = style ?: androidx.compose.ui.text.TextStyle.Default,
    )
}
