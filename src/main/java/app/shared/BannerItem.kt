/*
 * A banner image (a drawable resource id) that runs onClick when tapped (topicsListContent).
 */
package app.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun BannerItem(banner: Int, onClick: () -> Unit) {
    Image(painterResource(banner), null, Modifier.clickable { onClick() })
}
