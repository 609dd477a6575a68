/*
 * The spotlight card of the friends screen: a player the app puts in the spotlight, with their
 * name, whether they are online and what they won in total; a tap goes to onClick. Called in the
 * decompiled form, with the composer and its change bits. ImageCard is the round avatar of a
 * friends-list item: the image at imageUrl, of the given size, moved by the two offsets, with a
 * border when bordered, and tappable when onClick is given. logVerbose is a service client's log line.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.theme.AppColors
import components.NetworkImage
import androidx.compose.ui.unit.dp
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData

object UiComponents {
    /** The service client's verbose log line, which R8 merged here (service/BillingServiceConnector.kt). */
    @JvmStatic
    fun logVerbose(message: String) {
        android.util.Log.v("BillingClient", message)
    }

    @Composable
    fun SpotlightCard(data: SpotlightData, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) {
        Column(modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp)) {
            Text(text = data.user.name ?: data.user.username)
            Text(text = if (data.online) "online" else "offline")
            Text(text = "${data.totalWinnings}")
        }
    }

    @Composable
    fun ImageCard(
        size: Float, offsetX: Float, offsetY: Float, imageUrl: String?, bordered: Boolean, onClick: (() -> Unit)?,
        composer: Composer, changed: Int,
    ) {
        var modifier = Modifier.offset(offsetX.dp, offsetY.dp).size(size.dp).clip(CircleShape)
        if (bordered) modifier = modifier.border(2.dp, AppColors.Primary, CircleShape)
        if (onClick != null) modifier = modifier.clickable(onClick = onClick)
        NetworkImage(modifier = modifier, imageUrl = imageUrl, contentScale = ContentScale.FillBounds, contentDescription = null)
    }
}
