/*
 * Wraps the hk_view_textview_subtitle layout, whose root is a single MaterialTextView with no
 * bound children. Both inflate overloads delegate to bind, which rejects null and casts the root.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

import bindings.NotificationActionLambda;

public final class HkViewTextviewSubtitleBinding implements NotificationActionLambda {
  private final MaterialTextView rootView;

  private HkViewTextviewSubtitleBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  public static HkViewTextviewSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextviewSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.hk_view_textview_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextviewSubtitleBinding bind(View rootView) {
    // Null is rejected explicitly because casting it would succeed and leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialTextView.
    return new HkViewTextviewSubtitleBinding((MaterialTextView) rootView);
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }
}
