/*
 * Serves the confirm and retake buttons of the session review screen with one listener type,
 * keeping the fragment and an action code. Code 0 runs onConfirmClick and any other code runs
 * onRetakeClick, each receiving the fragment and the clicked view.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class SessionReviewClickListener implements View.OnClickListener {
    public final int action;
    public final SessionReviewFragment fragment;

    public SessionReviewClickListener(SessionReviewFragment sessionReviewFragment, int i) {
        this.action = i;
        this.fragment = sessionReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SessionReviewFragment sessionReviewFragment = this.fragment;
        switch (i) {
            case 0:
                SessionReviewFragment.onConfirmClick(sessionReviewFragment, view);
                return;
            default:
                SessionReviewFragment.onRetakeClick(sessionReviewFragment, view);
                return;
        }
    }
}
