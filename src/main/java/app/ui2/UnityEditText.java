/*
 * Edit text that intercepts keys before the input method sees them. Back runs the registered back
 * callback, search is swallowed, and Escape, or Enter on a single-line field, goes to the x_2
 * handler; every other key follows the normal path. Gaining window focus requests focus and calls
 * the handler's e().
 */
package app.ui2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import com.unity3d.player.D_2;
import com.unity3d.player.x_2;

public final class UnityEditText extends EditText {

    public final D_2 view;
    public final x_2 inputHandler;

    public UnityEditText(D_2 d_2, Context context, x_2 x_2) {
        super(context);

        this.view = d_2;
        this.inputHandler = x_2;
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        // Key 4 is BACK: both down and up are consumed, but the back callback runs only on up
        // (action 1), so one press triggers it once.
        if (i == 4) {
            if (keyEvent.getAction() == 1) {
                BackPressedDispatcher backPressedDispatcher = view.h.e;
                if (backPressedDispatcher != null) {
                    BackCallback backCallback = backPressedDispatcher.callback;
                    if (backCallback == null) {
                        return true;
                    }
                    Runnable runnable = backCallback.runnable;
                    if (runnable != null) {
                        runnable.run();
                    }
                    return true;
                }
                return true;
            }
            return true;
        } else if (i == 84) {
            // Key 84, SEARCH, is consumed and never reaches the input method.
            return true;
        } else {
            x_2 handler = this.inputHandler;
            // Enter submits only when the field is not multi-line
            if (i != 66 || keyEvent.getAction() != 0 || (getInputType() & 131072) != 0) {
                // Key 111 is ESCAPE; its down event passes true where Enter passes false.
                if (i == 111 && keyEvent.getAction() == 0) {
                    handler.a(handler.a(), true);
                    return true;
                }
                return super.onKeyPreIme(i, keyEvent);
            }
            handler.a(handler.a(), false);
            return true;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            requestFocus();
            this.inputHandler.e();
        }
    }
}
