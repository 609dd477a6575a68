/*
 * A click that reports to two handlers, chosen by kind. Kind 17 is the home page's daily reward
 * button (app.reward.DailyRewardContent): the screen's user events hear the click
 * (AnalyticsBuilder(1), as the page's other icon buttons send), then the home view model opens the
 * daily reward dialog, which shows once the week's rewards have loaded.
 */
package callbacks

import app.base.AnalyticsBuilder
import home.ToggleDailyRewardDialogBox

class DualCallbackLambda(
    private val onUserEvent: (Any) -> Unit,
    private val onHomeAction: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> {
                onUserEvent(AnalyticsBuilder(1))
                onHomeAction(ToggleDailyRewardDialogBox(true, false))
            }
        }
    }
}
