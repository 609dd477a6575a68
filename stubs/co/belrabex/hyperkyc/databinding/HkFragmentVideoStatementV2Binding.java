/*
 * Stand-in for the KYC vendor SDK's generated view binding of hk_fragment_video_statement_v2 (that screen is not in the
 * bundled copy): its root view, which the bundled click listeners pass along.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.View;

import bindings.NotificationActionLambda;

public final class HkFragmentVideoStatementV2Binding implements NotificationActionLambda {
  private final View rootView;

  private HkFragmentVideoStatementV2Binding(View rootView) {
    this.rootView = rootView;
  }

  public static HkFragmentVideoStatementV2Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HkFragmentVideoStatementV2Binding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
