/*
 * View binding for the passenger bottom sheet layout. inflate loads it detached, optionally adds
 * it to the parent, and passes the root to bind. bind collects four required LinearLayout children
 * into a holder of public final references. Lookups run in a fixed order inside a labeled block;
 * the first missing child ends the block and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class PassengerSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llLate;

  @NonNull
  public final LinearLayout llStartAudit;

  private PassengerSheetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llLate,
      @NonNull LinearLayout llStartAudit) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.llLate = llLate;
    this.llStartAudit = llStartAudit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(Layout.bottom_sheet_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerSheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the error path after the block.
    missingId: {
      id = ViewIds.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = ViewIds.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = ViewIds.llLate;
      LinearLayout llLate = ViewBindings.findChildViewById(rootView, id);
      if (llLate == null) {
        break missingId;
      }

      id = ViewIds.llStartAudit;
      LinearLayout llStartAudit = ViewBindings.findChildViewById(rootView, id);
      if (llStartAudit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PassengerSheetBinding((ConstraintLayout) rootView, llCall, llCancel, llLate,
          llStartAudit);
    }
    // For example, if llLate is missing, id was last set to ViewIds.llLate, so the message names
    // that resource and llStartAudit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
