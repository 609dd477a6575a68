/*
 * Restart block of this package's composables (R8 merged them into one class; kind picks the
 * composable): run again with the same arguments and the changed bits marked forced. Kind 0 is the
 * user detail content (state, onEvent, onUserEvent).
 */
package app.battle.ui2

import app.userprofile.UserDetailState
import y0.m

class BottomSheetState(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<m, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            0 -> UserDetailScreens.showUserDetailContent(
                first as UserDetailState, second as (Any?) -> Unit, third as (Any?) -> Unit, composer, flags
            )
            else -> throw IllegalStateException("BottomSheetState has no kind $kind")
        }
    }
}
