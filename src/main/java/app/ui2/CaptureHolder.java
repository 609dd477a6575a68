/*
 * Pairs a context with an optional capture view that starts as null.
 */
package app.ui2;

import android.content.Context;

public final class CaptureHolder {
    public SurfaceCaptureView view = null;
    public final Context context;

    public CaptureHolder(Context context) {
        this.context = context;
    }
}
