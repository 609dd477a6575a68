/*
 * Wraps the hk_view_textview_hint layout: a LinearLayout root containing the tvHintLabel
 * MaterialTextView. Both inflate overloads delegate to bind. bind looks up the label and throws if
 * it is absent, so a returned binding always has a non-null tvHintLabel.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

import bindings.NotificationActionLambda;

public final class HkViewTextviewHintBinding implements NotificationActionLambda {
  private final LinearLayout rootView;

  public final MaterialTextView tvHintLabel;

  private HkViewTextviewHintBinding(LinearLayout rootView, MaterialTextView tvHintLabel) {
    this.rootView = rootView;
    this.tvHintLabel = tvHintLabel;
  }

  public static HkViewTextviewHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextviewHintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params. It is added below only on
    // request.
    View root = inflater.inflate(R.layout.hk_view_textview_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextviewHintBinding bind(View rootView) {
    String missingId;
    // The cast throws ClassCastException if the view with this ID exists but is not a
    // MaterialTextView.
    MaterialTextView tvHintLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvHintLabel);
    if (tvHintLabel == null) {
      missingId = rootView.getResources().getResourceName(R.id.tvHintLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new HkViewTextviewHintBinding((LinearLayout) rootView, tvHintLabel);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
