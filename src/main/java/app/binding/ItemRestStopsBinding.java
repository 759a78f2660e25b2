/*
 * Binds the item_rest_stops layout. inflate builds the tree and bind finds six required children
 * by id: an image, two linear layouts and three text views. It wraps them with the
 * ConstraintLayout root in an immutable holder. A missing child stops bind with a
 * NullPointerException that names the child's resource, so a layout change that drops or renames
 * one of these ids fails on first bind rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class ItemRestStopsBinding implements ViewBinding {

  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBowl;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvTimePlace;

  private ItemRestStopsBinding(ConstraintLayout rootView, ImageView ivBowl,
      LinearLayoutCompat llName, LinearLayout llTime,
      TextView tvDuration, TextView tvStopName, TextView tvTimePlace) {
    this.rootView = rootView;
    this.ivBowl = ivBowl;
    this.llName = llName;
    this.llTime = llTime;
    this.tvDuration = tvDuration;
    this.tvStopName = tvStopName;
    this.tvTimePlace = tvTimePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's XML layout parameters resolve against it
    // without attaching yet.
    View root = inflater.inflate(app.resources.Layout.item_rest_stops, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestStopsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Only one missing view is ever reported: the first in lookup order. If ivBowl and tvStopName
    // are both absent, the message names ivBowl.
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id before searching.
      id = ViewIds.ivBowl;
      ImageView ivBowl = ViewBindings.findChildViewById(rootView, id);
      if (ivBowl == null) {
        break missingId;
      }

      id = ViewIds.llName;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = ViewIds.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = ViewIds.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      id = ViewIds.tvTimePlace;
      TextView tvTimePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlace == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemRestStopsBinding((ConstraintLayout) rootView, ivBowl, llName, llTime,
          tvDuration, tvStopName, tvTimePlace);
    }
    // id still holds the id of the lookup that failed, because each assignment precedes its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
