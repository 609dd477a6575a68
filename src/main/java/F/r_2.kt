/*
 * The wallet counters R8 merged into F.r_2 (d): the player's coins, gems and GG in one row beside
 * the game page's back button; a tap runs the page's action. The measured position and size and
 * the item height place a tooltip in the app, which is not drawn here.
 */
package F

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import y0.m

object r_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: K0.r_2, coins: Int, gems: Int, gg: Int, position: Long, size: Long, itemHeight: Int,
        onClick: Function0<*>, composer: m, changed: Int,
    ) = Row(modifier.clickable { onClick.invoke() }) {
        Text(text = "$coins coins · $gems gems · $gg GG")
    }
}
