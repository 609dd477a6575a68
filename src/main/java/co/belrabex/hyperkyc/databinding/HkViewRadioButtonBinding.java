/*
 * Wraps the hk_view_radio_button layout, whose root is a single RadioButton. That view is exposed
 * both as the root and as radioButton. Both inflate overloads delegate to bind.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import co.belrabex.hyperkyc.R;

import bindings.NotificationActionLambda;

public final class HkViewRadioButtonBinding implements NotificationActionLambda {
  private final RadioButton rootView;

  public final RadioButton radioButton;

  private HkViewRadioButtonBinding(RadioButton rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  public static HkViewRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.hk_view_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewRadioButtonBinding bind(View rootView) {
    // Casting null would succeed silently, so null is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. It throws ClassCastException if the view is not a
    // RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new HkViewRadioButtonBinding((RadioButton) rootView, radioButton);
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }
}
