/*
 * Wraps the hk_view_divider_optional layout so callers get its FrameLayout root and the required
 * tvLabel TextView without repeating lookups. Callers either inflate the layout here or pass an
 * already inflated root to bind. Both paths end in bind, which looks up tvLabel and fails at once
 * if it is absent.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.belrabex.hyperkyc.R;

import bindings.NotificationActionLambda;

public final class HkViewDividerOptionalBinding implements NotificationActionLambda {
  private final FrameLayout rootView;

  public final FrameLayout hkDividerLayout;

  public final TextView tvLabel;

  public static HkViewDividerOptionalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewDividerOptionalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done separately below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.hk_view_divider_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private HkViewDividerOptionalBinding(FrameLayout rootView, FrameLayout hkDividerLayout,
      TextView tvLabel) {
    this.rootView = rootView;
    this.hkDividerLayout = hkDividerLayout;
    this.tvLabel = tvLabel;
  }

  public static HkViewDividerOptionalBinding bind(View rootView) {
    // hkDividerLayout is the root itself, not a looked-up child, so both fields reference the same
    // FrameLayout.
    FrameLayout hkDividerLayout = (FrameLayout) rootView;
    String missingId;
    TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
    if (tvLabel == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvLabel);
      // The message carries the full resource name from getResourceName, in package:type/entry
      // form.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HkViewDividerOptionalBinding((FrameLayout) rootView, hkDividerLayout, tvLabel);
  }
}
