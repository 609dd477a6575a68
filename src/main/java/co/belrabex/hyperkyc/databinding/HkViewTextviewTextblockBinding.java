/*
 * Wraps the hk_view_textview_textblock layout, whose root is a single MaterialTextView with no
 * bound children. Both inflate overloads delegate to bind, which rejects null and casts the root.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

import bindings.NotificationActionLambda;

public final class HkViewTextviewTextblockBinding implements NotificationActionLambda {
  private final MaterialTextView rootView;

  private HkViewTextviewTextblockBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  public static HkViewTextviewTextblockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextviewTextblockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hk_view_textview_textblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextviewTextblockBinding bind(View rootView) {
    // This check is needed because the cast below would otherwise accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialTextView.
    return new HkViewTextviewTextblockBinding((MaterialTextView) rootView);
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }
}
