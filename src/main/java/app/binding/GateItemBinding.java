/*
 * Wraps the item_gate_layout_one layout in a ViewBinding whose root is a RelativeLayout. inflate
 * builds the view tree and passes it to bind, and bind also wraps a tree built elsewhere. Either
 * way the result exposes one object twice, as getRoot() and as llDriver.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.Layout;

public final class GateItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llDriver;

  private GateItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llDriver) {
    this.rootView = rootView;
    this.llDriver = llDriver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the method returns the
    // layout's own root rather than parent. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(Layout.item_gate_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GateItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // There is no id lookup, so llDriver is the root itself. A root that is not a RelativeLayout
    // throws ClassCastException here.
    RelativeLayout llDriver = (RelativeLayout) rootView;

    return new GateItemBinding((RelativeLayout) rootView, llDriver);
  }
}
