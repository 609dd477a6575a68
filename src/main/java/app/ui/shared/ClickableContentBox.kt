/*
 * A box showing a drawable (the spotlight card's tier icon, app.battle.challenge.TierDialogContent)
 * with its description.
 */
package app.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ClickableContentBox(modifier: Modifier, imgRes: Int, contentDesc: String) {
    Box(modifier = modifier) {
        Image(painter = painterResource(imgRes), contentDescription = contentDesc)
    }
}
