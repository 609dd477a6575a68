/*
 * Stand-in for the Unity player's runnable that R8 merged under this name, in the one role the
 * tree uses (kind 12, from PixelCopyListener): on the UI thread it shows the bitmap the capture
 * view copied from the game's surface as that view's background.
 */
package app.helpers;

import android.graphics.drawable.BitmapDrawable;
import app.ui2.PixelCopyListener;
import app.ui2.SurfaceCaptureView;

public final class ProfileRepository implements Runnable {
    private final Object owner;
    private final int kind;

    public ProfileRepository(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            SurfaceCaptureView view = ((PixelCopyListener) owner).owner;
            view.setBackground(new BitmapDrawable(view.getResources(), view.bitmap));
        }
    }
}
