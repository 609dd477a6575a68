/*
 * Forwards an activity-result callback to a static handler on the screen that registered it,
 * chosen by the action code fixed at construction. The incoming result is cast per case: code 0
 * and the default expect an ActivityResult, codes 1 and 2 expect a Boolean permission outcome, so
 * the code must match the kind of launcher it was registered with.
 */
package co.belrabex.hyperkyc.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultDispatchCallback implements ActivityResultCallback {
    public final int action;
    public final Object target;

    public ResultDispatchCallback(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.action;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                HKMainActivity.onActivityResultReceived((HKMainActivity) obj2, (ActivityResult) obj);
                return;
            case 1:
                SessionConsentFragment.onPermissionResult((SessionConsentFragment) obj2, (Boolean) obj);
                return;
            case 2:
                VideoStatementFragment.onPermissionResult((VideoStatementFragment) obj2, (Boolean) obj);
                return;
            default:
                WorkflowLoadingActivity.onActivityResultReceived((WorkflowLoadingActivity) obj2, (ActivityResult) obj);
                return;
        }
    }
}
