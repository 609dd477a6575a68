/*
 * Wraps a timer layout whose root is a single MaterialTextView with no child lookups; inflate
 * creates the view and bind only checks and casts it, so getRoot is the one way to reach the text
 * view.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

public final class HkViewTimerBinding implements ViewBinding {
  private final MaterialTextView rootView;

  private HkViewTimerBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  public static HkViewTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_view_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null is rejected with an explicit message, while a non-null view that is not a
   * MaterialTextView fails the cast with ClassCastException.
   */
  public static HkViewTimerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HkViewTimerBinding((MaterialTextView) rootView);
  }
}
