/*
 * Adapts a dialog dismissal to WebViewFragment.onDialogDismiss, handing it the stored callback
 * together with the dismissed dialog; the listener keeps no other state.
 */
package co.belrabex.hyperkyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class WebViewDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public WebViewDismissListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WebViewFragment.onDialogDismiss(this.callback, dialogInterface);
    }
}
