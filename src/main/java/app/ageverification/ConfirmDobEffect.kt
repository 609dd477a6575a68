/*
 * Run once the birth date was saved after the parent's code was accepted: the age check goes on
 * as the Continue button does (DobViewModel navigates on when no dialog is showing).
 */
package app.ageverification

class ConfirmDobEffect(
    private val newUserFlow: Boolean,
    private val viewModel: DobViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ContinueClickedEvent)
    }
}
