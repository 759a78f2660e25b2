/*
 * Binds the call bottom sheet's layout to three typed LinearLayout references: call, cancel and
 * start-audit. It also keeps the ConstraintLayout root. inflate creates the tree, attaches it to
 * parent only on request, and delegates to bind. bind resolves each row in a fixed order and
 * builds the holder only when all three exist. A missing row raises NullPointerException naming
 * its resource.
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

public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llStartAudit;

  private BottomSheetCallBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llStartAudit) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.llStartAudit = llStartAudit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this sheet's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(Layout.bottom_sheet_call, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The lookups run in order call, cancel, start-audit, so when several rows are missing only
      // the first in this order is reported.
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

      id = ViewIds.llStartAudit;
      LinearLayout llStartAudit = ViewBindings.findChildViewById(rootView, id);
      if (llStartAudit == null) {
        break missingId;
      }

      // All three rows were found at this point; the root is cast, which requires the layout's top
      // element to be a ConstraintLayout.
      return new BottomSheetCallBinding((ConstraintLayout) rootView, llCall, llCancel, llStartAudit);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. It can
    // itself throw Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
