/*
 * Serves the accept and decline buttons of the session consent screen with one listener type,
 * storing the fragment and an action code. Code 0 calls onAcceptClick; every other code calls
 * onDeclineClick, so only two instances are needed.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class SessionConsentClickListener implements View.OnClickListener {
    public final int action;
    public final SessionConsentFragment fragment;

    public SessionConsentClickListener(SessionConsentFragment sessionConsentFragment, int i) {
        this.action = i;
        this.fragment = sessionConsentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SessionConsentFragment sessionConsentFragment = this.fragment;
        switch (i) {
            case 0:
                SessionConsentFragment.onAcceptClick(sessionConsentFragment, view);
                return;
            default:
                SessionConsentFragment.onDeclineClick(sessionConsentFragment, view);
                return;
        }
    }
}
