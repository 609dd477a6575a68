/*
 * Compose's Dialog under the name the reward-ad screen calls it by.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ComposeDialogHost(onDismiss: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) =
    Dialog(onDismiss, properties, content)
