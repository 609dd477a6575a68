/*
 * The story row's items. StoryBubble is one story group: its first story's thumbnail in a circle,
 * ringed in the accent colour while the group is unopened and in the border grey once opened; a
 * tap opens the group.
 */
package app.stories

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.AppColors

object StoryItems {
    /** StoryBubble(modifier or null, thumbnail url, unopened, onClick, composer, changed). */
    @JvmStatic
    fun StoryBubble(modifier: Modifier?, thumbnail: String, isUnopened: Boolean, onClick: Function0<Unit>, composer: y0.m, changed: Int) {
        val ring = Color((if (isUnopened) AppColors.accent else AppColors.border).toULong())
        AsyncImage(
            model = thumbnail,
            contentDescription = null,
            modifier = (modifier ?: Modifier).size(64.dp).border(2.dp, ring, CircleShape).clickable { onClick() },
        )
    }
}
