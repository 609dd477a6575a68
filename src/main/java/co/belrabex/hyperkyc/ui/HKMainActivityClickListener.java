/*
 * Handles the two buttons of an error shown by HKMainActivity, carrying the error's code and
 * message so the handler receives them along with the activity. Action 0 calls the retry handler;
 * every other value calls the cancel handler.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

public final class HKMainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final HKMainActivity activity;
    public final Integer code;
    public final String message;

    /**
     * Argument order differs from field order: activity, code, message, then action.
     */
    public HKMainActivityClickListener(HKMainActivity hKMainActivity, Integer num, String str, int i) {
        this.action = i;
        this.activity = hKMainActivity;
        this.code = num;
        this.message = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HKMainActivity hKMainActivity = this.activity;
        String str = this.message;
        Integer num = this.code;
        switch (i) {
            case 0:
                HKMainActivity.onErrorRetryClick(hKMainActivity, num, str, view);
                return;
            default:
                HKMainActivity.onErrorCancelClick(hKMainActivity, num, str, view);
                return;
        }
    }
}
