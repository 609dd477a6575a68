/*
 * The content that ImagePlaceholder shows while a subcompose image loads: a progress spinner.
 */
package app.battle.challenge

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

object ImagePlaceholderSlots {
    val content: @Composable () -> Unit = { CircularProgressIndicator() }
}
