/*
 * Stand-in for the Compose member of a class R8 merged (T8.v0_2): d is Dialog(onDismissRequest,
 * properties, content, composer, changed), headless as androidx.compose.ui.window.Dialog. The
 * app's own members of T8.v0_2 join it when they come in.
 */
package T8

import androidx.compose.ui.window.Dialog
import y0.m

object v0_2 {
    @JvmStatic
    fun d(onDismissRequest: Function0<*>, properties: H1.C_2?, content: Function2<m, Int, Any?>, composer: m, changed: Int) =
        Dialog({ onDismissRequest.invoke() }, properties ?: H1.C_2()) { content.invoke(composer, 0) }
}
