/*
 * Wraps the hk_view_nfc_ui_state layout: a LinearLayout holding a status image, an
 * HKNFCProgressWheel and a status text. bind looks these up in that order and builds the binding
 * only when all three are present, so every public field of a returned binding is non-null. A
 * missing child raises a NullPointerException naming the first absent ID. Both inflate overloads
 * end in bind.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.belrabex.hyperkyc.R;
import co.belrabex.hyperkyc.ui.nfc.HKNFCProgressWheel;

import bindings.NotificationActionLambda;

public final class HkViewNfcUiStateBinding implements NotificationActionLambda {
  private final LinearLayout rootView;

  public final ImageView statusImage;

  public final HKNFCProgressWheel statusProgress;

  public final TextView statusText;

  private HkViewNfcUiStateBinding(LinearLayout rootView, ImageView statusImage,
      HKNFCProgressWheel statusProgress, TextView statusText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.statusProgress = statusProgress;
    this.statusText = statusText;
  }

  public static HkViewNfcUiStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewNfcUiStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only provides layout params. It is attached below only when
    // requested.
    View root = inflater.inflate(R.layout.hk_view_nfc_ui_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewNfcUiStateBinding bind(View rootView) {
    String missingId;
    int id;
    // id is reassigned before each lookup, so the failure path reports the view that was being
    // searched for.
    id = R.id.status_image;
    ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (statusImage != null) {
      id = R.id.status_progress;
      // The cast throws ClassCastException if the view with this ID is not an HKNFCProgressWheel.
      HKNFCProgressWheel statusProgress = (HKNFCProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (statusProgress != null) {
        id = R.id.status_text;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText != null) {
          // The root cast runs last and throws ClassCastException if the view is not a
          // LinearLayout.
          return new HkViewNfcUiStateBinding((LinearLayout) rootView, statusImage, statusProgress, statusText);
        }
      }
    }
    // id holds the first child that could not be found
    missingId = rootView.getResources().getResourceName(id);
    // Example: status_image is found but status_progress is not. Then id is R.id.status_progress,
    // status_text is never looked up, and the message shows status_progress's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
