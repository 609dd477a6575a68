/*
 * The tournament page's prompt dialog: an optional title (in titleColor when one is given), the
 * message, the entry fee when there is one, an access-code field for a private tournament, and
 * the button (buttonText, or OK) that confirms; dismissing, by the close button or from outside,
 * calls onDismiss.
 */
package prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import y0.m

object PromptDialogs {
    /**
     * The decompiled call form: message, title, entryFee, isPrivate, accessCode, onAccessCodeChange,
     * icon, note, onDismiss, onConfirm, dismissOnClickOutside, titleColor, messageColor, buttonText,
     * modifier, then the composer, two changed words and the defaults mask. (The entry prompt's
     * ninth callback only closes it, its tenth enters: EventDispatchAction 26 and 27.)
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun promptDialog(
        message: AnnotatedString, title: String?, entryFee: Int?, isPrivate: Boolean, accessCode: String?,
        onAccessCodeChange: ((Any?) -> Unit)?, icon: Any?, note: String?, onDismiss: () -> Unit, onConfirm: () -> Unit,
        dismissOnClickOutside: Boolean, titleColor: Long, messageColor: Long, buttonText: String?, modifier: K0.r_2?,
        composer: m, changed: Int, changed1: Int, defaults: Int,
    ) = T8.v0_2.d(onDismiss, H1.C_2(), { _: m, _: Int ->
        Column {
            if (title != null) {
                Text(title, color = if (titleColor != 0L) Color(titleColor.toULong()) else Color.Unspecified)
            }
            Text(message)
            if (entryFee != null) Text(entryFee.toString())
            if (isPrivate && onAccessCodeChange != null) {
                OutlinedTextField(value = accessCode ?: "", onValueChange = { onAccessCodeChange(it) })
            }
            Row {
                TextButton(onClick = onDismiss) { Text("CANCEL") }
                Button(onClick = onConfirm) { Text(buttonText ?: "OK") }
            }
        }
    }, composer, 0)
}
