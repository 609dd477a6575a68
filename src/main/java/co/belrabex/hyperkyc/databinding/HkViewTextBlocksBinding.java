/*
 * Wraps the hk_view_text_blocks layout, whose root is a BlocksView with no bound children. The
 * binding only exposes that root. Both inflate overloads delegate to bind.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.belrabex.hyperkyc.R;
import co.belrabex.hyperkyc.ui.custom.blocks.BlocksView;

import bindings.NotificationActionLambda;

public final class HkViewTextBlocksBinding implements NotificationActionLambda {
  private final BlocksView rootView;

  private HkViewTextBlocksBinding(BlocksView rootView) {
    this.rootView = rootView;
  }

  public static HkViewTextBlocksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewTextBlocksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only contributes layout params. Attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.hk_view_text_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewTextBlocksBinding bind(View rootView) {
    // Rejected explicitly because the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a BlocksView.
    return new HkViewTextBlocksBinding((BlocksView) rootView);
  }

  @Override
  public BlocksView getRoot() {
    return rootView;
  }
}
