/*
 * Wraps the steering item layout, whose root ConstraintLayout is exposed both as the binding root
 * and as llDriver; bind performs no child lookups.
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

public final class SteeringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDriver;

  private SteeringItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SteeringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteeringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, so the root can be
    // added by hand and still passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(Layout.item_steering_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteeringItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView instead of letting the null
    // reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDriver and rootView are one object, and a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout llDriver = (ConstraintLayout) rootView;

    return new SteeringItemBinding((ConstraintLayout) rootView, llDriver);
  }
}
