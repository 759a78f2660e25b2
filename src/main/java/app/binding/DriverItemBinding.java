/*
 * Binds item_driver_layout, whose only exposed view is its ConstraintLayout root, published both
 * through getRoot and as llDriver. inflate builds the view unattached, adds it to the parent if
 * asked, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.Layout;

public final class DriverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDriver;

  private DriverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llDriver) {
    this.rootView = rootView;
    this.llDriver = llDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.item_driver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverItemBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here that would otherwise fail on a
    // null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDriver is the root itself, not a child, so the two fields refer to the same object.
    ConstraintLayout llDriver = (ConstraintLayout) rootView;

    return new DriverItemBinding((ConstraintLayout) rootView, llDriver);
  }
}
