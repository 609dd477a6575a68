/*
 * Completion listener for a PixelCopy request. It releases the semaphore the requester waits on,
 * then on success posts a ProfileRepository task to the UI thread of the owning view's context.
 */
package app.ui2;

import app.helpers.ProfileRepository;

import android.app.Activity;
import android.content.Context;
import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final SurfaceCaptureView owner;
    public final Semaphore semaphore;

    public PixelCopyListener(SurfaceCaptureView surfaceCaptureView, Semaphore semaphore) {
        this.owner = surfaceCaptureView;
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // The semaphore is released first, whatever the result, so the waiting capture call is
        // freed even when the copy fails; result 0 is PixelCopy.SUCCESS.
        this.semaphore.release();
        if (i == 0) {
            Context context = this.owner.holder.context;
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new ProfileRepository(this, 12));
            }
        }
    }
}
