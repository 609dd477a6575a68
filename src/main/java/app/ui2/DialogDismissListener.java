/*
 * Calls invokeOnClose on the given D_2 object whenever the dialog this listener is attached to is
 * dismissed, whatever the cause.
 */
package app.ui2;

import android.content.DialogInterface;

import com.unity3d.player.D_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final D_2 view;

    public DialogDismissListener(D_2 d_2) {
        this.view = d_2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.view.invokeOnClose();
    }
}
