/*
 * Wraps the gang yard item layout, whose root is the only view it exposes. inflate creates the
 * view, adds it to the parent only if asked, and calls bind. bind casts the root into both the
 * root field and llGangyard.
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

public final class GangYardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llGangyard;

  private GangYardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGangyard) {
    this.rootView = rootView;
    this.llGangyard = llGangyard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GangYardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a view that is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GangYardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.item_gang_yard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GangYardItemBinding bind(@NonNull View rootView) {
    // The cast below would let null through silently, so this check stops a binding whose fields
    // are all null from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout llGangyard = (ConstraintLayout) rootView;

    return new GangYardItemBinding((ConstraintLayout) rootView, llGangyard);
  }
}
