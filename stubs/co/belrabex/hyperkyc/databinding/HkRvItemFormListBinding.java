/*
 * Stand-in for the KYC vendor SDK's generated view binding of hk_rv_item_form_list (the form screen
 * is not in the bundled copy): a dynamic list row, whose root holds the row's fields.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import bindings.NotificationActionLambda;

public final class HkRvItemFormListBinding implements NotificationActionLambda {
  private final LinearLayout rootView;

  private HkRvItemFormListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static HkRvItemFormListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HkRvItemFormListBinding((LinearLayout) rootView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
