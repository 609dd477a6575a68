/*
 * Sends a click to one of several screens' static handlers, choosing by the action code given at
 * construction and casting the stored target to that screen's type. Target and code must match: a
 * wrong pairing fails with ClassCastException at click time, not when the listener is built.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                DocumentPickerFragment.onBackClick((DocumentPickerFragment) obj, view);
                return;
            case 1:
                HKMainActivity.onCloseClick((HKMainActivity) obj, view);
                return;
            case 2:
                VideoStatementFragment.onRecordClick((VideoStatementFragment) obj, view);
                return;
            case 3:
                WebViewFragment.onCloseClick((WebViewFragment) obj, view);
                return;
            // Every code above 3, or below 0, lands here.
            default:
                WorkflowLoadingActivity.onCloseClick((WorkflowLoadingActivity) obj, view);
                return;
        }
    }
}
