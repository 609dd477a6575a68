/*
 * Stand-in for the KYC vendor SDK's generated view binding of hk_fragment_webview (that screen is not in the
 * bundled copy): its root view, which the bundled click listeners pass along.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.View;

import bindings.NotificationActionLambda;

public final class HkFragmentWebviewBinding implements NotificationActionLambda {
  private final View rootView;

  private HkFragmentWebviewBinding(View rootView) {
    this.rootView = rootView;
  }

  public static HkFragmentWebviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HkFragmentWebviewBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
