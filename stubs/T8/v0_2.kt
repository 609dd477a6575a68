/*
 * Stand-in for the Compose member of a class R8 merged (T8.v0_2): d is Dialog(onDismissRequest,
 * properties, content, composer, changed), headless as androidx.compose.ui.window.Dialog; r
 * routes a view model's navigation effects to the nav controller (the app's
 * HandleNavigationEvents, effects it does not handle itself go to onEvent with the controller); t
 * writes a quoted multipart header value (OkHttp's appendQuotedString). The app's own members of
 * T8.v0_2 join it when they come in.
 */
package T8

import androidx.compose.ui.window.Dialog
import y0.m

object v0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(navController: androidx.navigation.NavController, events: kotlinx.coroutines.flow.Flow<*>, onEvent: Function2<*, *, *>?, composer: m?, changed: Int, defaults: Int) =
        navigation.HandleNavigationEvents(
            navController,
            events as kotlinx.coroutines.flow.Flow<app.base.UserEvents>,
            onEvent as ((app.base.UserEvents, androidx.navigation.NavController) -> Unit)?
        )

    @JvmStatic
    fun t(value: String, builder: StringBuilder) {
        builder.append('"')
        for (ch in value) {
            when (ch) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }

    @JvmStatic
    fun d(onDismissRequest: Function0<*>, properties: H1.C_2?, content: Function2<m, Int, Any?>, composer: m, changed: Int) =
        Dialog({ onDismissRequest.invoke() }, properties ?: H1.C_2()) { content.invoke(composer, 0) }
}
