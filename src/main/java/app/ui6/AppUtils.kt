/*
 * Base of the events the app-level navigation view model (challenge.ChallengeViewModel) takes in
 * onEvent: snackbars, challenge answers, Google sign-in tokens, dismissing a notification.
 */
package app.ui6

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

abstract class AppUtils {
    companion object {
        // R8 merged an error logger into this class: one error line under tag.
        @JvmStatic
        fun logError(tag: String, message: String = "") {
            Log.e(tag, message)
        }

        // R8 merged kotlinx-serialization's buildSerialDescriptor (no element builder) in here too.
        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun buildDefaultDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
            buildSerialDescriptor(serialName, kind, *typeParameters)

        /** Compose UI's painterResource, which R8 merged in here as well. */
        @Composable
        fun painterResource(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)

        /** painterResource in its compiled form, with the composer and its changed flags. */
        @JvmStatic
        fun painterResource(id: Int, composer: y0.m, changed: Int) = support.PainterResources.painterResource(id, composer, changed)

        /** A reward dialog: what was received (content, for example "GEMS"), an optional title, OK. */
        @Composable
        fun RewardDialog(content: String, title: String?, onConfirm: () -> Any?, onDismiss: () -> Any?) {
            Dialog(onDismissRequest = { onDismiss() }) {
                Column {
                    if (title != null) Text(text = title)
                    Text(text = content)
                    TextButton(onClick = { onConfirm(); onDismiss() }) { Text(text = "OK") }
                }
            }
        }
    }
}
