/*
 * Copies a SurfaceView's current pixels into an ARGB_8888 bitmap of the same size. The copy
 * callback runs on a temporary handler thread, and the caller is blocked until the copy reports
 * back or two seconds pass.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SurfaceCaptureView extends View {
    public Bitmap bitmap;
    public final CaptureHolder holder;

    public SurfaceCaptureView(CaptureHolder captureHolder, Context context) {
        super(context);

        this.holder = captureHolder;
    }

    public final void capturePixels(SurfaceView surfaceView) {
        // A surface with zero width or height makes createBitmap throw before any thread is
        // started.
        this.bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
        HandlerThread handlerThread = new HandlerThread("PlaceHolderView");
        handlerThread.start();
        Semaphore semaphore = new Semaphore(0);
        PixelCopy.request(surfaceView, this.bitmap, new PixelCopyListener(this, semaphore), new Handler(handlerThread.getLooper()));
        try {
            semaphore.tryAcquire(2000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.getMessage();
        }
        // quitSafely lets callbacks already queued finish before the thread's looper stops.
        handlerThread.quitSafely();
    }
}
