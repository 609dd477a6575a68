/*
 * Wraps the hk_view_textview_title layout, whose root is a single MaterialTextView with no bound
 * children. Both inflate overloads delegate to bind, which rejects null and casts the root.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

import bindings.NotificationActionLambda;

public final class HkViewTextviewTitleBinding implements NotificationActionLambda {
  private final MaterialTextView rootView;

  private HkViewTextviewTitleBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  public static HkViewTextviewTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextviewTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. It is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.hk_view_textview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextviewTitleBinding bind(View rootView) {
    // Rejected here because a null root would pass the cast and produce an unusable binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialTextView.
    return new HkViewTextviewTitleBinding((MaterialTextView) rootView);
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }
}
