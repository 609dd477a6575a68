/*
 * Stand-in for Compose UI's windows (androidx.compose.ui.window), headless: a Dialog or Popup is
 * a node of the tree where it is called (marked "dialog"/"popup" in the printout) rather than a
 * window of its own. While it is shown, a back press dismisses it (when its properties allow,
 * through the activity's back dispatcher as BackHandler does),
 * and its content sees a LocalView whose parent is the dialog's layout, a DialogWindowProvider
 * with a real platform window, as the app's dialogs cast it to set their dim amount.
 * R8's names are in H1/ (C_2 = DialogProperties, D_2 = DialogWindowProvider, B_2 its layout,
 * u_2.b = Popup) and T8.v0_2.d (Dialog).
 */
package androidx.compose.ui.window

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.activity.compose.BackHandler

typealias DialogWindowProvider = H1.D_2
typealias DialogProperties = H1.C_2

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)

/** The view a shown window's content sees: its parent is the dialog layout (H1.B_2). */
class WindowView(context: Context) {
    val view: View = View(context).also { H1.B_2(context).addView(it) }
}

@Composable
fun WindowNode(kind: String, onDismissRequest: () -> Unit, dismissOnBack: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val window = remember { WindowView(context) }
    BackHandler(enabled = dismissOnBack, onBack = onDismissRequest)
    emitNode("Box", Modifier, BoxPolicy, setup = { it.note = kind }) {
        CompositionLocalProvider(LocalView provides window.view) { content() }
    }
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    WindowNode("dialog", onDismissRequest, properties.dismissOnBackPress, content)

@Composable
fun Popup(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) = WindowNode("popup", onDismissRequest ?: {}, properties.dismissOnBackPress && onDismissRequest != null, content)
