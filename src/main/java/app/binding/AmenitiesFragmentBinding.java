/*
 * Binds the amenities fragment layout, which holds two RecyclerViews, to typed fields. inflate
 * creates the view tree and passes it to bind. bind finds both lists by ID before building the
 * binding. If either list is missing, it throws a NullPointerException with that view's resource
 * name. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Binds the amenities tab of the seat screen sheet (fragment_amenities).
 */
public final class AmenitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvOffers;

  private AmenitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAmenities,
      @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvAmenities = rvAmenities;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the returned view is always the layout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(Layout.fragment_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id left on the failing view. For example, a
    // missing rvAmenities reports rvAmenities, and rvOffers is never searched.
    missingId: {
      id = ViewIds.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = ViewIds.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AmenitiesFragmentBinding((ConstraintLayout) rootView, rvAmenities, rvOffers);
    }
    // Converts the int ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
