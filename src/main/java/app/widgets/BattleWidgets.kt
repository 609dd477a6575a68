/*
 * Widgets of the battle screens: the bottom bar (AnimatedBottomBar), shown while its controller
 * says so, whose first entry runs onPrimary and the others onSecondary after becoming the
 * selection; and the no-internet screen with its retry button (NoInternetContent).
 */
package app.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.controller.BarController

@Composable
fun AnimatedBottomBar(
    controller: BarController,
    content: List<String>,
    selection: MutableIntState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    AnimatedVisibility(visible = controller.isVisible) {
        Row {
            content.forEachIndexed { index, label ->
                Text(
                    text = if (index == selection.intValue) "[$label]" else label,
                    modifier = Modifier.clickable {
                        selection.intValue = index
                        if (index == 0) onPrimary() else onSecondary()
                    },
                )
            }
        }
    }
}

@Composable
fun NoInternetContent(modifier: Modifier?, onRetry: () -> Unit) {
    Column(modifier = modifier ?: Modifier) {
        Text(text = "NO INTERNET CONNECTION")
        Button(onClick = onRetry) { Text(text = "RETRY") }
    }
}
