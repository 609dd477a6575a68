/*
 * Wraps the hk_view_til_date layout: a TextInputLayout root containing the etDate
 * TextInputEditText. Both inflate overloads delegate to bind. bind looks up etDate and throws when
 * it is missing, so a returned binding always has a non-null etDate.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import bindings.NotificationActionLambda;

public final class HkViewTilDateBinding implements NotificationActionLambda {
  private final TextInputLayout rootView;

  public final TextInputEditText etDate;

  private HkViewTilDateBinding(TextInputLayout rootView, TextInputEditText etDate) {
    this.rootView = rootView;
    this.etDate = etDate;
  }

  public static HkViewTilDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTilDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.hk_view_til_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTilDateBinding bind(View rootView) {
    String missingId;
    // The cast throws ClassCastException if the view with this ID is not a TextInputEditText.
    TextInputEditText etDate = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etDate);
    if (etDate == null) {
      missingId = rootView.getResources().getResourceName(R.id.etDate);
      // The message holds etDate's full resource name from getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the inflated root is not a TextInputLayout.
    return new HkViewTilDateBinding((TextInputLayout) rootView, etDate);
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }
}
