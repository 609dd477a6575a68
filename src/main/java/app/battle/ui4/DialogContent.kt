/*
 * Two composable lambdas for a dialog. One draws a fixed drawable with a localized content
 * description. The other pins a box to the top center of the enclosing Box, lifts it 50dp, and
 * lays out DialogHeaderContent inside a ConstraintLayout.
 */
package app.battle.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

val iconTextContent: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(2131231337),
        contentDescription = stringResource(2131820626)
    )
}

/**
 * This needs a BoxScope receiver because align only exists there. The negative y offset moves the
 * header 50dp above the top edge of the parent box, so the header overlaps that edge.
 */
val dialogBodyContent: @Composable BoxScope.() -> Unit = {
    val modifier = Modifier.align(Alignment.TopCenter).offset(y = (-50).dp)

    Box(modifier = modifier) {
        ConstraintLayout(modifier = Modifier) {
            DialogHeaderContent()
        }
    }
}
