/*
 * Gives a ShapeableImageView its outline from a ShapeOutlineDrawable built from the view's field i
 * and sized to its field b.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shapes.ShapeOutlineDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // Without i there is nothing to build a drawable from, so the outline is left as passed
        // in.
        if (shapeableImageView.i == null) {
            return;
        }
        // Created only on the first call and stored back on the view, so later calls reuse it.
        if (shapeableImageView.h == null) {
            shapeableImageView.h = new ShapeOutlineDrawable(this.view.i);
        }
        // b is rounded into the reused bounds Rect, not a new one per call.
        this.view.b.round(this.bounds);
        this.view.h.setBounds(this.bounds);
        this.view.h.getOutline(outline);
    }
}
