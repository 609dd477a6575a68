/*
 * Wraps the hk_view_image layout, whose root is a single ImageView. That view is exposed both as
 * the root and as hkFormImageView. Both inflate overloads delegate to bind.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.belrabex.hyperkyc.R;

import bindings.NotificationActionLambda;

public final class HkViewImageBinding implements NotificationActionLambda {
  private final ImageView rootView;

  public final ImageView hkFormImageView;

  private HkViewImageBinding(ImageView rootView, ImageView hkFormImageView) {
    this.rootView = rootView;
    this.hkFormImageView = hkFormImageView;
  }

  public static HkViewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params. Attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.hk_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewImageBinding bind(View rootView) {
    // Casting null would succeed, so null is rejected here to keep the binding's fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. It throws ClassCastException if the view is not an
    // ImageView.
    ImageView hkFormImageView = (ImageView) rootView;

    return new HkViewImageBinding((ImageView) rootView, hkFormImageView);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
