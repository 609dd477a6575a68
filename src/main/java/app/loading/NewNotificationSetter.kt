/*
 * Marks the dashboard as having a new notification whenever invoked, ignoring the params map.
 */
package app.loading

class NewNotificationSetter(
    private val viewModel: WalletViewModel
): suspend (Map<String, Any>) -> Unit {

    override suspend fun invoke(params : Map<String, Any>) {
        viewModel.dashboardState.value =
            viewModel.dashboardState.value.copy(newNotification = true)
    }

}
