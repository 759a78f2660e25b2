/*
 * Binds the washroom item layout, whose root ConstraintLayout is exposed both as getRoot() and as
 * llDriver. The layout has no child lookups, so bind only null-checks and casts the root.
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

public final class ItemWashroomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDriver;

  private ItemWashroomLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWashroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWashroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.item_washroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWashroomLayoutBinding bind(@NonNull View rootView) {
    // Only the null check guards this path; no child IDs are searched, so no missing-view error
    // can occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDriver is the root itself, so it and rootView refer to the same object; the cast requires
    // a ConstraintLayout root.
    ConstraintLayout llDriver = (ConstraintLayout) rootView;

    return new ItemWashroomLayoutBinding((ConstraintLayout) rootView, llDriver);
  }
}
