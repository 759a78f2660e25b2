/*
 * Wraps an inflated price filter item, giving typed access to its root ConstraintLayout and its
 * price TextView. Both inflate variants inflate the layout detached, add it to the parent only on
 * request, and then pass the view to bind. bind looks up the one required child and builds the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class FilterPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvPrice;

  /**
   * The constructor is private, so instances come only from bind, after the child lookup has
   * succeeded.
   */
  private FilterPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params shape the root,
    // while attachment itself happens only in the step below.
    View root = inflater.inflate(Layout.item_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceItemBinding bind(@NonNull View rootView) {
    // The root itself is used as clParent, so clParent and rootView refer to the same view; a root
    // that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id = ViewIds.tvPrice;

    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
    // When the layout lacks the child, the numeric ID is turned into its resource name so the
    // exception names the view that is missing.
    if (tvPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FilterPriceItemBinding((ConstraintLayout) rootView, clParent, tvPrice);
  }
}
