/*
 * Holds typed references to the nine child views of the seat-legend bottom sheet layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. Callers use the public view fields and getRoot once a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class BottomSheetSeatDemoBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; bind fills it with the very view it was given, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llSeatTemplate;

  @NonNull
  public final TextView tvBusy;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSteer;

  @NonNull
  public final TextView tvVacant;

  @NonNull
  public final TextView tvWomenOnly;

  @NonNull
  public final TextView tvYourChoice;

  private BottomSheetSeatDemoBinding(ConstraintLayout rootLayout, LinearLayoutCompat llOne,
                                     LinearLayoutCompat llSeatTemplate, TextView tvBusy, TextView tvDriver,
                                     TextView tvHeader, TextView tvSteer, TextView tvVacant, TextView tvWomenOnly,
                                     TextView tvYourChoice) {
    this.rootLayout = rootLayout;
    this.llOne = llOne;
    this.llSeatTemplate = llSeatTemplate;
    this.tvBusy = tvBusy;
    this.tvDriver = tvDriver;
    this.tvHeader = tvHeader;
    this.tvSteer = tvSteer;
    this.tvVacant = tvVacant;
    this.tvWomenOnly = tvWomenOnly;
    this.tvYourChoice = tvYourChoice;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }


  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static BottomSheetSeatDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static BottomSheetSeatDemoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; the addView
    // below does the attach, and the binding's root is the inflated view rather than the parent.
    View root = inflater.inflate(Layout.bottom_sheet_seat_demo_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static BottomSheetSeatDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just tried, skipping
    // the return; e.g. if llOne and llSeatTemplate are found but tvBusy is not, id equals
    // ViewIds.tvBusy when control reaches the throw.
    missingId:
    {
      id = ViewIds.llOne;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = ViewIds.llSeatTemplate;
      LinearLayoutCompat llSeatTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llSeatTemplate == null) {
        break missingId;
      }

      id = ViewIds.tvBusy;
      TextView tvBusy = ViewBindings.findChildViewById(rootView, id);
      if (tvBusy == null) {
        break missingId;
      }

      id = ViewIds.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIds.tvSteer;
      TextView tvSteer = ViewBindings.findChildViewById(rootView, id);
      if (tvSteer == null) {
        break missingId;
      }

      id = ViewIds.tvVacant;
      TextView tvVacant = ViewBindings.findChildViewById(rootView, id);
      if (tvVacant == null) {
        break missingId;
      }

      id = ViewIds.tvWomenOnly;
      TextView tvWomenOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenOnly == null) {
        break missingId;
      }

      id = ViewIds.tvYourChoice;
      TextView tvYourChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourChoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new BottomSheetSeatDemoBinding((ConstraintLayout) rootView, llOne, llSeatTemplate, tvBusy,
          tvDriver, tvHeader, tvSteer, tvVacant, tvWomenOnly, tvYourChoice);
    }
    // Only reached through a break; turns the numeric id into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
