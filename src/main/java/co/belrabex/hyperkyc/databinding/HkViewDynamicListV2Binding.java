/*
 * Wraps the hk_view_dynamic_list_v2 layout, whose root is a RecyclerView. rvList and the root
 * refer to the same view. Both inflate overloads delegate to bind, which rejects a null root and
 * then casts it.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hyperkyc.R;

import bindings.NotificationActionLambda;

public final class HkViewDynamicListV2Binding implements NotificationActionLambda {
  private final RecyclerView rootView;

  public final RecyclerView rvList;

  private HkViewDynamicListV2Binding(RecyclerView rootView, RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  public static HkViewDynamicListV2Binding inflate(LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static HkViewDynamicListV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk_view_dynamic_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewDynamicListV2Binding bind(View rootView) {
    // Without this check, the casts below would accept null and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root itself rather than a looked-up child, so no missing-view check is needed.
    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new HkViewDynamicListV2Binding((RecyclerView) rootView, rvList);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
