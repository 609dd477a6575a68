/*
 * What a screen's navigation collector (T8.v0_2.r) does with the effects it does not handle itself
 * (kinds 10, the phone OTP screen, 17, the settings, and 23, the stories): an effect that belongs to the
 * navigation-level view model (a snackbar, a challenge answer) goes to it; others have no more
 * handling.
 */
package navactions

import androidx.navigation.NavController
import app.ui6.AppUtils
import challenge.ChallengeViewModel

class NavEventHandler(private val navGraphViewModel: ChallengeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, NavController, Unit> {
    override fun invoke(event: Any?, navController: NavController) {
        if (event is AppUtils) navGraphViewModel.onEvent(event)
    }
}
