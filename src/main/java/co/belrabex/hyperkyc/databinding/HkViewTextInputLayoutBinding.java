/*
 * Wraps the hk_view_text_input_layout layout: a TextInputLayout root containing an
 * IMEAwareTextInputEditText. Both inflate overloads delegate to bind. bind looks up the edit text
 * and refuses to build a binding without it, so textInputEditText is never null on a returned
 * binding.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;
import co.belrabex.hyperkyc.ui.custom.IMEAwareTextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

import bindings.NotificationActionLambda;

public final class HkViewTextInputLayoutBinding implements NotificationActionLambda {
  private final TextInputLayout rootView;

  public final IMEAwareTextInputEditText textInputEditText;

  private HkViewTextInputLayoutBinding(TextInputLayout rootView,
      IMEAwareTextInputEditText textInputEditText) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
  }

  public static HkViewTextInputLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.hk_view_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextInputLayoutBinding bind(View rootView) {
    String missingId;
    // Only the edit text is looked up. The root is cast at construction and throws
    // ClassCastException if it is not a TextInputLayout.
    IMEAwareTextInputEditText textInputEditText = (IMEAwareTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
    if (textInputEditText == null) {
      // getResourceName gives the full package:type/entry name, so the message identifies exactly
      // which ID was missing.
      missingId = rootView.getResources().getResourceName(R.id.textInputEditText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HkViewTextInputLayoutBinding((TextInputLayout) rootView, textInputEditText);
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }
}
