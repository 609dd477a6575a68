/*
 * Wraps the hk_view_file_upload_cl layout: a ConstraintLayout holding a RecyclerView of files, an
 * info text, and title and subtitle texts. Inflation delegates to bind. bind looks up the four
 * children in a fixed order and builds the binding only when all of them are present. Any missing
 * child produces a NullPointerException naming the first absent ID, so callers can rely on every
 * public field of a returned binding being non-null.
 */
package co.belrabex.hyperkyc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hyperkyc.R;

import com.google.android.material.textview.MaterialTextView;

import bindings.NotificationActionLambda;

public final class HkViewFileUploadClBinding implements NotificationActionLambda {
  private final ConstraintLayout rootView;

  public final RecyclerView rvFiles;

  public final AppCompatTextView tvInfo;

  public final MaterialTextView tvSubTitle;

  public final MaterialTextView tvTitle;

  private HkViewFileUploadClBinding(ConstraintLayout rootView, RecyclerView rvFiles,
      AppCompatTextView tvInfo, MaterialTextView tvSubTitle, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.tvInfo = tvInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static HkViewFileUploadClBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewFileUploadClBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.hk_view_file_upload_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewFileUploadClBinding bind(View rootView) {
    String missingId;
    // id is reassigned before each lookup, so on failure it still names the view that was just
    // searched for.
    int id;
    id = R.id.rvFiles;
    // The lookup order is rvFiles, tvInfo, tvSubTitle, tvTitle. Each later lookup runs only when
    // every earlier one succeeded.
    RecyclerView rvFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvFiles != null) {
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo != null) {
        id = R.id.tvSubTitle;
        MaterialTextView tvSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle != null) {
          id = R.id.tvTitle;
          MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
          if (tvTitle != null) {
            // The root cast happens only after all children are found, and it throws
            // ClassCastException if the view is not a ConstraintLayout.
            return new HkViewFileUploadClBinding((ConstraintLayout) rootView, rvFiles, tvInfo, tvSubTitle, tvTitle);
          }
        }
      }
    }
    // id holds the first child that could not be found
    missingId = rootView.getResources().getResourceName(id);
    // Example: rvFiles and tvInfo are found but tvSubTitle is not. Then id equals R.id.tvSubTitle,
    // tvTitle is never searched, and the message ends with tvSubTitle's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
