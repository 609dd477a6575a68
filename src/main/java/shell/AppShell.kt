/*
 * The app shell MainActivity's content (ScreenContent kind 3) puts around the navigation host:
 * the host, the navigation state's snackbar overlay and the version badge. It is
 * BaseValueDecoder.NavGraphContent under the name ScreenContent calls.
 */
package shell

import app.core2.BaseValueDecoder
import challenge.NavGraphState

object AppShell {
    @JvmStatic
    fun Render(navGraphState: NavGraphState, onVersionClick: Function0<*>?, content: G0.s_2, composer: y0.m?, changed: Int) =
        BaseValueDecoder.NavGraphContent(navGraphState, onVersionClick, content, composer, changed)
}
