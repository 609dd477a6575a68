/*
 * Wraps the hk_view_dynamic_list layout. Its root is a DynamicListGridLayout with no bound
 * children, so the binding only exposes that root. Both inflate overloads funnel into bind.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;
import co.belrabex.hyperkyc.ui.custom.DynamicListGridLayout;

import bindings.NotificationActionLambda;

public final class HkViewDynamicListBinding implements NotificationActionLambda {
  private final DynamicListGridLayout rootView;

  private HkViewDynamicListBinding(DynamicListGridLayout rootView) {
    this.rootView = rootView;
  }

  public static HkViewDynamicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewDynamicListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. Adding it to parent
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.hk_view_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewDynamicListBinding bind(View rootView) {
    // This is checked explicitly because casting null would succeed and leave a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a DynamicListGridLayout.
    return new HkViewDynamicListBinding((DynamicListGridLayout) rootView);
  }

  @Override
  public DynamicListGridLayout getRoot() {
    return rootView;
  }
}
