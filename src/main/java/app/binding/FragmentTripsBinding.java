/*
 * Maps the trips screen's layout onto fifteen typed view references plus its ConstraintLayout
 * root. These cover status buttons, booking and login buttons, three ConstraintLayout panels, a
 * back icon, an options row, a header, a RecyclerView and three text views. inflate builds the
 * tree with attachToRoot false, attaches to parent only on request, and hands the root to bind.
 * bind resolves each ID in turn and constructs the holder once every view has been found. The
 * first lookup that returns null sends control to a single error path that names that view's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Instances exist only through inflate or bind, because the constructor is private and is called
 * once every lookup has succeeded; every public field is therefore non-null.
 */
public final class FragmentTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btActive;

  @NonNull
  public final AppCompatButton btCancelled;

  @NonNull
  public final AppCompatButton btCompleted;

  @NonNull
  public final AppCompatButton btnBooking;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clBookingList;

  @NonNull
  public final ConstraintLayout clLoginView;

  @NonNull
  public final ConstraintLayout clNoBookingView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTripsList;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvMsgText;

  private FragmentTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btActive, @NonNull AppCompatButton btCancelled,
      @NonNull AppCompatButton btCompleted, @NonNull AppCompatButton btnBooking,
      @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout clBookingList,
      @NonNull ConstraintLayout clLoginView, @NonNull ConstraintLayout clNoBookingView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llOptions,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvTripsList,
      @NonNull TextView tvHeader, @NonNull TextView tvLoginText, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.btActive = btActive;
    this.btCancelled = btCancelled;
    this.btCompleted = btCompleted;
    this.btnBooking = btnBooking;
    this.btnLogin = btnLogin;
    this.clBookingList = clBookingList;
    this.clLoginView = clLoginView;
    this.clNoBookingView = clNoBookingView;
    this.ivBack = ivBack;
    this.llOptions = llOptions;
    this.rlHeader = rlHeader;
    this.rvTripsList = rvTripsList;
    this.tvHeader = tvHeader;
    this.tvLoginText = tvLoginText;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; parent is passed only so
    // the root gets matching layout params.
    View root = inflater.inflate(Layout.fragment_trips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The block runs lookups from top to bottom. Each one stores its ID in id before searching, so
    // a break at any point leaves id naming the view that was missing.
    missingId: {
      // Lookup order matters only for error reporting: if btnLogin and tvMsgText are both missing,
      // the loop breaks at btnLogin and only that ID appears in the message.
      id = ViewIds.btActive;
      AppCompatButton btActive = ViewBindings.findChildViewById(rootView, id);
      if (btActive == null) {
        break missingId;
      }

      id = ViewIds.btCancelled;
      AppCompatButton btCancelled = ViewBindings.findChildViewById(rootView, id);
      if (btCancelled == null) {
        break missingId;
      }

      id = ViewIds.btCompleted;
      AppCompatButton btCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btCompleted == null) {
        break missingId;
      }

      id = ViewIds.btnBooking;
      AppCompatButton btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = ViewIds.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The three ConstraintLayout panels are searched in the subtree below the root, so each one
      // must be a descendant with its own ID, not the root itself.
      id = ViewIds.clBookingList;
      ConstraintLayout clBookingList = ViewBindings.findChildViewById(rootView, id);
      if (clBookingList == null) {
        break missingId;
      }

      id = ViewIds.clLoginView;
      ConstraintLayout clLoginView = ViewBindings.findChildViewById(rootView, id);
      if (clLoginView == null) {
        break missingId;
      }

      id = ViewIds.clNoBookingView;
      ConstraintLayout clNoBookingView = ViewBindings.findChildViewById(rootView, id);
      if (clNoBookingView == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.llOptions;
      LinearLayoutCompat llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The list view is bound here, but no adapter or layout manager is set in this class; the
      // caller must configure it.
      id = ViewIds.rvTripsList;
      RecyclerView rvTripsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripsList == null) {
        break missingId;
      }

      id = ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIds.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = ViewIds.tvMsgText;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // The first argument is the root itself, cast to ConstraintLayout, so the layout's top
      // element must be of that type or a ClassCastException is thrown.
      return new FragmentTripsBinding((ConstraintLayout) rootView, btActive, btCancelled,
          btCompleted, btnBooking, btnLogin, clBookingList, clLoginView, clNoBookingView, ivBack,
          llOptions, rlHeader, rvTripsList, tvHeader, tvLoginText, tvMsgText);
    }
    // Resolves the failed integer ID to its resource name so the exception text is readable; the
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
