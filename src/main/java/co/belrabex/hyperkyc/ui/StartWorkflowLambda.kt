/*
 * A callable that starts the workflow on an HKMainActivity.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class StartWorkflowLambda(private val activity: HKMainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.lavLoader.visibility = View.GONE
        activity.observeUiState()
        activity.observeFinishWithResultState()
        // The observers are attached first, then startFlow runs on the activity's lifecycle scope,
        // which cancels it when the activity is destroyed.
        activity.lifecycleScope.launch { activity.startFlow() }
    }
}
