/*
 * Wraps the item_gate_layout view tree in a view binding whose only exposed view, llDriver, is the
 * root ConstraintLayout itself. Both inflate overloads lead to bind, which casts the root and
 * builds the binding.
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

public final class ItemGateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llDriver;

  private ItemGateLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the inflated view, and bind needs the inflated ConstraintLayout. Attaching is
    // done on the next line instead.
    View root = inflater.inflate(Layout.item_gate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGateLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout llDriver = (ConstraintLayout) rootView;

    return new ItemGateLayoutBinding((ConstraintLayout) rootView, llDriver);
  }
}
