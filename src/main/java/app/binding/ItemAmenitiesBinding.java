/*
 * Holds typed references to an amenities list item: a clock image, a text view and the item's
 * ConstraintLayout. That ConstraintLayout is exposed both as clParent and as the root. inflate
 * creates the item and delegates to bind. bind checks the two child views and throws for the first
 * one it cannot find.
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

public final class ItemAmenitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvStartCityName;

  private ItemAmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivClock,
      @NonNull TextView tvStartCityName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClock = ivClock;
    this.tvStartCityName = tvStartCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the item's own ConstraintLayout, which bind then uses both as the
    // lookup root and as clParent.
    View root = inflater.inflate(Layout.item_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // clParent is the root view itself, so it is taken by cast rather than looked up.
      // findChildViewById searches only below the root and would never return it. As a result,
      // clParent and getRoot() return the same object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = ViewIds.ivClock;
      // ivClock is checked before tvStartCityName; if both are missing, only ivClock's ID is
      // reported.
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = ViewIds.tvStartCityName;
      TextView tvStartCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCityName == null) {
        break missingId;
      }

      return new ItemAmenitiesBinding((ConstraintLayout) rootView, clParent, ivClock,
          tvStartCityName);
    }
    // id still holds the ID of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
