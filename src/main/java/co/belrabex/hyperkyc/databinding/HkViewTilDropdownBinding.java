/*
 * Gives typed access to a dropdown layout whose root is a TextInputLayout around an
 * AutoCompleteTextView. Both inflate overloads end in bind, which finds the child once and keeps
 * both references, so callers read actvDropdown instead of searching the view tree.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textfield.TextInputLayout;

public final class HkViewTilDropdownBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final AutoCompleteTextView actvDropdown;

  private HkViewTilDropdownBinding(TextInputLayout rootView, AutoCompleteTextView actvDropdown) {
    this.rootView = rootView;
    this.actvDropdown = actvDropdown;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static HkViewTilDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTilDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view below only when asked, so it is attached at most once;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.hk_view_til_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTilDropdownBinding bind(View rootView) {
    int id;
    // A missing child breaks out of this block to one error path that names the resource; the root
    // must also be a TextInputLayout or the cast throws ClassCastException.
    missingId: {
      id = R.id.actvDropdown;
      AutoCompleteTextView actvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (actvDropdown == null) {
        break missingId;
      }

      return new HkViewTilDropdownBinding((TextInputLayout) rootView, actvDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
