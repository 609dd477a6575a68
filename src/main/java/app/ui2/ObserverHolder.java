/*
 * Pairs a context with a settings observer slot that starts empty.
 */
package app.ui2;

import android.content.Context;

public final class ObserverHolder {
    public SettingsObserver observer = null;

    public final Context context;

    public ObserverHolder(Context context) {
        this.context = context;
    }
}
