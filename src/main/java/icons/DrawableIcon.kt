/*
 * The app's icon from a drawable resource: the image of the resource, described for
 * accessibility (and for taps by its description in the headless tree).
 */
package icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun DrawableIcon(modifier: Modifier = Modifier, iconRes: Int, contentDescription: String?) =
    Image(painterResource(iconRes), contentDescription, modifier)
