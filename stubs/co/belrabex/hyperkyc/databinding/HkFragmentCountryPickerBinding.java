/*
 * Stand-in for the KYC vendor SDK's generated view binding of hk_fragment_country_picker (that screen is not in the
 * bundled copy): its root view, which the bundled click listeners pass along.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.View;

import bindings.NotificationActionLambda;

public final class HkFragmentCountryPickerBinding implements NotificationActionLambda {
  private final View rootView;

  private HkFragmentCountryPickerBinding(View rootView) {
    this.rootView = rootView;
  }

  public static HkFragmentCountryPickerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HkFragmentCountryPickerBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
