/*
 * Small labelled badges of the battle screens: a chip with an icon and a count (trophies) on a
 * filled background, and a tag with an icon and a styled text on a tinted, bordered background.
 * The trailing ints are the callers' changed and defaults masks.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import y0.m

object Badges {
    /** A width by height chip: the icon tinted with tint, then text. */
    @JvmStatic fun iconChip(
        iconRes: Int, text: String, background: Color, tint: Color, width: Float, height: Float,
        composer: m, changed: Int, defaults: Int,
    ) = Row(Modifier.size(width.dp, height.dp).background(background), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null, tint = tint)
        Text(text, color = tint)
    }

    /** A tag: the icon, then text in style, on background with a border of borderColor. */
    @JvmStatic fun iconTag(
        text: String, iconRes: Int, background: Long, borderColor: Color, style: r1.P_2, modifier: K0.r_2,
        composer: m, changed: Int,
    ) = Row(
        modifier.background(Color(background.toULong())).border(1.dp, borderColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), null)
        Text(text, style = style)
    }
}
