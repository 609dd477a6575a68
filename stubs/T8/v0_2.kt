/*
 * Stand-in for the Compose member of a class R8 merged (T8.v0_2): d is Dialog(onDismissRequest,
 * properties, content, composer, changed), headless as androidx.compose.ui.window.Dialog, M is
 * Modifier.rotate(degrees), i draws a content slot (R2.a_2) for its owner, and b is
 * activity-compose's BackHandler(enabled, onBack); t writes a quoted multipart header value
 * (OkHttp's appendQuotedString). The app's own members of T8.v0_2 join it: r is the screens'
 * effect collector (navigation.HandleNavigationEvents; effects it does not handle itself go to
 * onEvent with the controller).
 */
package T8

import androidx.activity.compose.BackHandler
import androidx.compose.ui.window.Dialog
import app.base.UserEvents
import kotlinx.coroutines.flow.Flow
import navigation.HandleNavigationEvents
import y0.m

object v0_2 {
    @JvmStatic
    fun d(onDismissRequest: Function0<*>, properties: H1.C_2?, content: Function2<m, Int, Any?>, composer: m, changed: Int) =
        Dialog({ onDismissRequest.invoke() }, properties ?: H1.C_2()) { content.invoke(composer, 0) }

    /**
     * The app's notice dialog (R8 merged it here as o): the message, or the default notice, with an
     * OK button that dismisses it.
     */
    @JvmStatic
    fun o(message: String?, onDismiss: Function0<*>, composer: m, changed: Int) =
        d(onDismiss, null, { _: m, _: Int ->
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(message ?: "Something went wrong. Please try again.")
                androidx.compose.material3.Button(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("OK") }
            }
        }, composer, 0)

    /** A content slot (R2.a_2) drawn for its owner. */
    @JvmStatic
    fun i(owner: z4.e_2, content: R2.a_2, composer: m, changed: Int) = content.invoke(owner, composer, changed)

    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at true. */
    @JvmStatic
    fun b(enabled: Boolean, onBack: Function0<Unit>, composer: m, changed: Int, defaults: Int) =
        BackHandler(if (defaults and 1 != 0) true else enabled) { onBack.invoke() }

    /** HandleNavigationEvents(navController, events, onEvent); bit 2 of defaults leaves onEvent null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(navController: O3.y_2, events: Flow<*>, onEvent: Function2<*, *, *>?, composer: m?, changed: Int, defaults: Int) =
        HandleNavigationEvents(
            navController, events as Flow<UserEvents>,
            if (defaults and 4 != 0) null else onEvent as ((UserEvents, O3.y_2) -> Unit)?,
        )

    /** Modifier.rotate(degrees) (headless, kept on the modifier). */
    @JvmStatic
    fun M(modifier: K0.r_2, degrees: Float): K0.r_2 = modifier.then(K0.PlainElement("rotate", degrees))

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
}
