/*
 * Carries one of two deferred calls in shared fields: the constructor used sets kind, and run
 * casts target and payload according to it. Kind 0 is what CustomTabsCallbackStub posts for resize
 * events.
 */
package customtabs;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

// Shared runnable: kind 0 forwards a resize to a callback, kind 1 starts a foreground service.
public final class CallbackRunnable implements Runnable {

    public final int kind;

    /**
     * A CustomTabsCallbackStub when kind is 0 and a SystemForegroundService otherwise; a mismatch
     * would fail the cast in run.
     */
    public final Object target;

    public final int first;

    /**
     * A Bundle for kind 0 and a Notification for kind 1, paired the same way as target.
     */
    public final Parcelable payload;

    public final int second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CustomTabsCallback callback = ((CustomTabsCallbackStub) this.target).callback;
                int second = this.second;
                Bundle extras = (Bundle) this.payload;
                // The callback is read from the stub only when this runs, and first and second go
                // out in stored order.
                callback.onActivityResized(this.first, second, extras);
                return;
            }
            default: {
                int sdkInt = Build.VERSION.SDK_INT;
                int second = this.second;
                Notification notification = (Notification) this.payload;
                int first = this.first;
                SystemForegroundService service = (SystemForegroundService) this.target;
                // Every kind other than 0 comes here; SDK 31 or newer sends the values to
                // y4.c_2.a, and older versions send them to y4.b_2.a.
                if (sdkInt >= 31) {
                    y4.c_2.a(service, first, notification, second);
                } else {
                    y4.b_2.a(service, first, notification, second);
                }
                return;
            }
        }
    }

    public CallbackRunnable(CustomTabsCallbackStub customTabsCallbackStub, int first, int second, Bundle bundle) {
        this.kind = 0;
        this.target = customTabsCallbackStub;
        this.first = first;
        this.second = second;
        this.payload = bundle;
    }

    public CallbackRunnable(SystemForegroundService service, int first, Notification notification, int second) {
        this.kind = 1;
        this.target = service;
        this.first = first;
        this.payload = notification;
        this.second = second;
    }
}
