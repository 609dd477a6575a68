/*
 * Stand-in for the KYC vendor SDK's generated view binding of hk_activity_main (not in the bundled
 * copy): the host screen's loader, close button and error panel with its message and buttons.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import bindings.NotificationActionLambda;
import co.belrabex.hyperkyc.R;

/**
 * Unlike generated view bindings, whose bind throws NullPointerException naming any required view
 * missing from the layout, this stub stores whatever findViewById returns, null included, without
 * checking.
 */
public final class HkActivityMainBinding implements NotificationActionLambda {
  private final FrameLayout rootView;
  public final ProgressBar lavLoader;
  public final Button ivClose;
  public final LinearLayout errorGroup;
  public final TextView tvErrorMessage;
  public final Button btnRetry;
  public final Button btnCancel;

  private HkActivityMainBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.lavLoader = rootView.findViewById(R.id.lavLoader);
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.errorGroup = rootView.findViewById(R.id.errorGroup);
    this.tvErrorMessage = rootView.findViewById(R.id.tvErrorMessage);
    this.btnRetry = rootView.findViewById(R.id.btnRetry);
    this.btnCancel = rootView.findViewById(R.id.btnCancel);
  }

  public static HkActivityMainBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hk_activity_main, null, false));
  }

  public static HkActivityMainBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HkActivityMainBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
