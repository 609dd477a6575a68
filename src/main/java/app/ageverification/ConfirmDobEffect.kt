/*
 * Run once the birth date was saved after the parent's code was accepted: the player goes on as an
 * adult does after Submit (app.mapper2.AgeVerificationRoute's onConfirm): a new player to choose a
 * username, anyone else back to where they came from.
 */
package app.ageverification

import app.base.Navigate
import app.base.UserEvents
import app.navigation2.AgeVerificationScreen
import app.navigation2.FavoritesScreen

class ConfirmDobEffect(
    private val newUserFlow: Boolean,
    private val viewModel: DobViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (newUserFlow) viewModel.navigate(Navigate(FavoritesScreen, AgeVerificationScreen(newUserFlow)))
        else viewModel.sendEffect(UserEvents.OnBackClick)
    }
}
