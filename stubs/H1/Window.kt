/*
 * Stand-in for Compose UI's window classes under R8's names (headless, see
 * androidx/compose/ui/window): C_2 = DialogProperties, D_2 = DialogWindowProvider, B_2 the
 * dialog's layout (its window in field i, a platform window of a Dialog that is never shown),
 * u_2.b = Popup(alignment, offset, onDismissRequest, properties, content, composer, changed).
 */
package H1

import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.ui.window.WindowNode
import y0.m

class C_2(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
    constructor(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean) :
        this(dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.Inherit, usePlatformDefaultWidth, true)

    /** R8's constructor with its defaults mask first; a masked-out argument keeps its default (true). */
    constructor(mask: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) :
        this(mask and 1 != 0 || dismissOnBackPress, mask and 2 != 0 || dismissOnClickOutside, SecureFlagPolicy.Inherit, mask and 4 != 0, true)
}

/** DialogWindowProvider. */
interface D_2 {
    val window: Window
}

/** The dialog's layout: the parent of the dialog content's view. */
class B_2(context: Context) : FrameLayout(context), D_2 {
    @JvmField
    val i: Window = android.app.Dialog(context).window!!

    override val window: Window get() = i
}

object u_2 {
    /** Popup(alignment, offset, onDismissRequest, properties, content). */
    @JvmStatic
    fun b(alignment: Any?, offset: Long, onDismissRequest: Function0<*>?, properties: PopupProperties?, content: Function2<m, Int, Any?>, composer: m, changed: Int) =
        WindowNode("popup", { onDismissRequest?.invoke() }, onDismissRequest != null) { content.invoke(composer, 0) }
}
