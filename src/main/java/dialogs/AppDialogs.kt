/*
 * The app's confirm dialog: a title (in titleColor, or the default), a subtitle and a message (or
 * a rich text with inline content), and confirm and cancel buttons; dismissing cancels.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

object AppDialogs {
    @JvmStatic
    fun ConfirmDialog(
        title: String,
        titleColor: Long,
        subtitle: String,
        message: String,
        icon: Any?,
        showCancel: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        confirmText: String,
        dismissOnClickOutside: Boolean,
        inlineContent: Map<String, Any?>?,
        richMessage: AnnotatedString?,
        composer: y0.m,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        T8.v0_2.d(onCancel, H1.C_2(), { _: y0.m, _: Int ->
            Column {
                // Bit 2 of defaults marks titleColor as not given, so the title keeps the theme's
                // colour.
                Text(title, color = if ((defaults and 2) != 0) Color.Unspecified else Color(titleColor.toULong()))
                Text(subtitle)
                if (richMessage != null) Text(richMessage.text) else Text(message)
                if (icon is String) Text(icon)
                Row {
                    if (showCancel) {
                        Button(onClick = onCancel) { Text("CANCEL") }
                    }
                    Button(onClick = onConfirm) { Text(confirmText.ifEmpty { "OK" }) }
                }
            }
        }, composer, 0)
    }

    /**
     * The same dialog under the parameter names of the readable battle screens (imported there as
     * BattleAlertDialog): heading is the subtitle, note the line under the message, showIcon the
     * cancel button, showCloseButton dismissal from outside.
     */
    @Composable
    fun ConfirmDialog(
        title: String,
        heading: String,
        message: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        actionText: String,
        titleColor: Color = Color.Unspecified,
        note: String? = null,
        showIcon: Boolean = false,
        showCloseButton: Boolean = false,
        inlineContent: Map<String, Any?>? = null,
        annotatedMessage: AnnotatedString? = null,
    ) = ConfirmDialog(
        title, titleColor.value.toLong(), heading, message, note, showIcon, onConfirm, onDismiss, actionText,
        showCloseButton, inlineContent, annotatedMessage, currentComposer, 0, 0, 0,
    )
}
