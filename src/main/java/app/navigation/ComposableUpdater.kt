/*
 * Restart block of a composable screen (R8 merged several into one class; kind picks the screen):
 * run again with the same arguments and the changed bits marked forced. Kind 24 is the user
 * detail screen (navController, the nav graph's view model, the user view model).
 */
package app.navigation

import app.battle.ui2.UserDetailScreens
import app.userprofile.PhoneAuthViewModel
import challenge.ChallengeViewModel
import y0.m

class ComposableUpdater(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(composer: m, ignored: Int) {
        val flags = y0.d_2.P(changed or 1)
        when (kind) {
            24 -> UserDetailScreens.showUserDetail(
                first as O3.y_2, second as ChallengeViewModel, third as PhoneAuthViewModel?, composer, flags
            )
            else -> throw IllegalStateException("ComposableUpdater has no kind $kind")
        }
    }
}
