/*
 * Wraps the hk_view_loader layout, whose root is a single ProgressBar. That view is exposed both
 * as the root and as hkFormLoader. Both inflate overloads delegate to bind, which rejects null and
 * casts the root.
 */
package co.belrabex.hyperkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import co.belrabex.hyperkyc.R;

import bindings.NotificationActionLambda;

public final class HkViewLoaderBinding implements NotificationActionLambda {
  private final ProgressBar rootView;

  public final ProgressBar hkFormLoader;

  private HkViewLoaderBinding(ProgressBar rootView, ProgressBar hkFormLoader) {
    this.rootView = rootView;
    this.hkFormLoader = hkFormLoader;
  }

  public static HkViewLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HkViewLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.hk_view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HkViewLoaderBinding bind(View rootView) {
    // Null is rejected explicitly because the casts below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the loader is the root view itself. A non-ProgressBar root
    // throws ClassCastException.
    ProgressBar hkFormLoader = (ProgressBar) rootView;

    return new HkViewLoaderBinding((ProgressBar) rootView, hkFormLoader);
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }
}
