/*
 * Binds the route-name item layout, giving typed access to a clock image and a city-name text view
 * under a ConstraintLayout root. inflate loads the layout and optionally attaches it. bind looks
 * up each child, failing with a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class ItemRouteNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClock;

  /**
   * Same object as the root; bind fills it by casting rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final TextView tvCityName;

  private ItemRouteNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClock,
      @NonNull ConstraintLayout mainParent, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.mainParent = mainParent;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Passing attachToParent as true requires
    // it to be non-null, since addView is called on it.
    View root = inflater.inflate(Layout.item_route_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // Cast before tvCityName is looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when tvCityName is missing.
      ConstraintLayout mainParent = (ConstraintLayout) rootView;

      id = ViewIds.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemRouteNameBinding((ConstraintLayout) rootView, ivClock, mainParent, tvCityName);
    }
    // Reached only through a break; id names whichever of ivClock or tvCityName was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
