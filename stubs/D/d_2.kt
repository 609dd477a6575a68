/*
 * Stand-in for the Compose member of a class R8 merged (D.d_2): s is a card surface around the
 * content, its corners rounded by cornerRadius (dp); the two leading floats (offsets) and the
 * border and flag arguments are kept for the callers' form. Headless: a surface node. p is the
 * app's season rank R8 merged into the same class: the rank in its style, tapped to open it. d is
 * the app's tabbed pager frame: the page content under a row of page taps, each tap selecting its page.
 */
package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmStatic
    fun p(
        modifier: K0.r_2?, rank: Int, rankStyle: r1.P_2, secondaryStyle: r1.P_2, onClick: Function0<*>,
        composer: y0.m, changed: Int,
    ) = androidx.compose.material3.Text(
        rank.toString(),
        modifier = (modifier ?: K0.r_2.Companion).clickable { onClick.invoke() },
        style = rankStyle,
    )

    @JvmStatic
    fun s(
        modifier: K0.r_2?, offsetX: Float, offsetY: Float, cornerRadius: Float, border: Any?, flag: Boolean,
        content: Function2<y0.m, Int, Any?>, composer: y0.m, changed: Int, defaults: Int,
    ) = Surface(modifier ?: K0.r_2.Companion, shape = RoundedCornerShape(cornerRadius.dp)) { content.invoke(composer, 0) }

    @JvmStatic
    fun d(pagerState: j0.d_2, onSelectPage: Function1<Any?, Unit>, content: Function2<y0.m, Int, Any?>, composer: y0.m, changed: Int) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row {
                for (page in 0 until pagerState.pageCount) {
                    androidx.compose.material3.Text(
                        (page + 1).toString(),
                        modifier = K0.r_2.Companion.clickable { onSelectPage.invoke(page) },
                    )
                }
            }
            content.invoke(composer, 0)
        }
}
