/*
 * Binds the audit bottom-sheet layout to typed fields. inflate loads the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up every required child by its
 * ID and passes them all to the private constructor. Callers then reach the text views, text
 * inputs, image and containers through the public final fields, and getRoot returns the top
 * ConstraintLayout. Binding is all-or-nothing: a missing child stops bind with an exception naming
 * that ID, so a caller never receives a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Holds one reference per required view; every field is assigned once in the constructor and none
 * can be null, so callers use them without checks.
 */
public final class BottomSheetAuditBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind always sets it to the same
   * object as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCaptainCleanNo;

  @NonNull
  public final AppCompatTextView btCaptainCleanYes;

  @NonNull
  public final AppCompatTextView btCleanNo;

  @NonNull
  public final AppCompatTextView btCleanYes;

  @NonNull
  public final AppCompatTextView btDriverCleanNo;

  @NonNull
  public final AppCompatTextView btDriverCleanYes;

  @NonNull
  public final AppCompatTextView btFreightNo;

  @NonNull
  public final AppCompatTextView btFreightYes;

  @NonNull
  public final AppCompatTextView btPassengerNo;

  @NonNull
  public final AppCompatTextView btPassengerYes;

  /**
   * Not a child view: bind fills it by casting the root itself, so it refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText editCaptainCleanliness;

  @NonNull
  public final EditText editCleanliness;

  @NonNull
  public final EditText editDrinerCleanliness;

  @NonNull
  public final EditText editExtraFreight;

  @NonNull
  public final EditText editExtraPassenger;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final LinearLayout llStartAudit;

  @NonNull
  public final RelativeLayout rlCaptainClean;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlDriverClean;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlFreightCount;

  @NonNull
  public final RelativeLayout rlPassenger;

  @NonNull
  public final RelativeLayout rlPassengerCount;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final AppCompatTextView tripTile;

  @NonNull
  public final AppCompatTextView tvCountFreightView;

  @NonNull
  public final AppCompatTextView tvFreightCount;

  @NonNull
  public final AppCompatTextView tvMinusFreightView;

  @NonNull
  public final AppCompatTextView tvMinusView;

  @NonNull
  public final AppCompatTextView tvPassengerCount;

  @NonNull
  public final AppCompatTextView tvPlusFreightView;

  @NonNull
  public final AppCompatTextView tvPlusView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The argument order must match the field list exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private BottomSheetAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCaptainCleanNo, @NonNull AppCompatTextView btCaptainCleanYes,
      @NonNull AppCompatTextView btCleanNo, @NonNull AppCompatTextView btCleanYes,
      @NonNull AppCompatTextView btDriverCleanNo, @NonNull AppCompatTextView btDriverCleanYes,
      @NonNull AppCompatTextView btFreightNo, @NonNull AppCompatTextView btFreightYes,
      @NonNull AppCompatTextView btPassengerNo, @NonNull AppCompatTextView btPassengerYes,
      @NonNull ConstraintLayout clParent, @NonNull EditText editCaptainCleanliness,
      @NonNull EditText editCleanliness, @NonNull EditText editDrinerCleanliness,
      @NonNull EditText editExtraFreight, @NonNull EditText editExtraPassenger,
      @NonNull AppCompatImageView ivBackView, @NonNull LinearLayout llStartAudit,
      @NonNull RelativeLayout rlCaptainClean, @NonNull RelativeLayout rlClean,
      @NonNull RelativeLayout rlDriverClean, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlFreightCount, @NonNull RelativeLayout rlPassenger,
      @NonNull RelativeLayout rlPassengerCount, @NonNull AppCompatTextView saveButton,
      @NonNull AppCompatTextView tripTile, @NonNull AppCompatTextView tvCountFreightView,
      @NonNull AppCompatTextView tvFreightCount, @NonNull AppCompatTextView tvMinusFreightView,
      @NonNull AppCompatTextView tvMinusView, @NonNull AppCompatTextView tvPassengerCount,
      @NonNull AppCompatTextView tvPlusFreightView, @NonNull AppCompatTextView tvPlusView) {
    this.rootView = rootView;
    this.btCaptainCleanNo = btCaptainCleanNo;
    this.btCaptainCleanYes = btCaptainCleanYes;
    this.btCleanNo = btCleanNo;
    this.btCleanYes = btCleanYes;
    this.btDriverCleanNo = btDriverCleanNo;
    this.btDriverCleanYes = btDriverCleanYes;
    this.btFreightNo = btFreightNo;
    this.btFreightYes = btFreightYes;
    this.btPassengerNo = btPassengerNo;
    this.btPassengerYes = btPassengerYes;
    this.clParent = clParent;
    this.editCaptainCleanliness = editCaptainCleanliness;
    this.editCleanliness = editCleanliness;
    this.editDrinerCleanliness = editDrinerCleanliness;
    this.editExtraFreight = editExtraFreight;
    this.editExtraPassenger = editExtraPassenger;
    this.ivBackView = ivBackView;
    this.llStartAudit = llStartAudit;
    this.rlCaptainClean = rlCaptainClean;
    this.rlClean = rlClean;
    this.rlDriverClean = rlDriverClean;
    this.rlFreight = rlFreight;
    this.rlFreightCount = rlFreightCount;
    this.rlPassenger = rlPassenger;
    this.rlPassengerCount = rlPassengerCount;
    this.saveButton = saveButton;
    this.tripTile = tripTile;
    this.tvCountFreightView = tvCountFreightView;
    this.tvFreightCount = tvFreightCount;
    this.tvMinusFreightView = tvMinusFreightView;
    this.tvMinusView = tvMinusView;
    this.tvPassengerCount = tvPassengerCount;
    this.tvPlusFreightView = tvPlusFreightView;
    this.tvPlusView = tvPlusView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; the layout's root must be of that
   * class, or bind fails on its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, for callers that add the root to a container
   * themselves.
   */
  @NonNull
  public static BottomSheetAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still lets the inflater build the root's
    // layout parameters, and attaching happens only in the branch below.
    View root = inflater.inflate(Layout.bottom_sheet_audit, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as a tree inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root inflated from the audit layout. It must be a ConstraintLayout, and each of the
   * 33 children looked up below must be present among its descendants.
   */
  @NonNull
  public static BottomSheetAuditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every break jumps past the return to the error lines after the block, and id
    // then still holds the ID being looked up. Example: if btCleanNo is absent, id equals
    // ViewIds.btCleanNo at the break, and the exception names that resource.
    missingId: {
      id = ViewIds.btCaptainCleanNo;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment, so a view with this ID but another class fails with
      // ClassCastException instead of the missing-view error.
      AppCompatTextView btCaptainCleanNo = ViewBindings.findChildViewById(rootView, id);
      if (btCaptainCleanNo == null) {
        break missingId;
      }

      id = ViewIds.btCaptainCleanYes;
      AppCompatTextView btCaptainCleanYes = ViewBindings.findChildViewById(rootView, id);
      if (btCaptainCleanYes == null) {
        break missingId;
      }

      id = ViewIds.btCleanNo;
      AppCompatTextView btCleanNo = ViewBindings.findChildViewById(rootView, id);
      if (btCleanNo == null) {
        break missingId;
      }

      id = ViewIds.btCleanYes;
      AppCompatTextView btCleanYes = ViewBindings.findChildViewById(rootView, id);
      if (btCleanYes == null) {
        break missingId;
      }

      id = ViewIds.btDriverCleanNo;
      AppCompatTextView btDriverCleanNo = ViewBindings.findChildViewById(rootView, id);
      if (btDriverCleanNo == null) {
        break missingId;
      }

      id = ViewIds.btDriverCleanYes;
      AppCompatTextView btDriverCleanYes = ViewBindings.findChildViewById(rootView, id);
      if (btDriverCleanYes == null) {
        break missingId;
      }

      id = ViewIds.btFreightNo;
      AppCompatTextView btFreightNo = ViewBindings.findChildViewById(rootView, id);
      if (btFreightNo == null) {
        break missingId;
      }

      id = ViewIds.btFreightYes;
      AppCompatTextView btFreightYes = ViewBindings.findChildViewById(rootView, id);
      if (btFreightYes == null) {
        break missingId;
      }

      id = ViewIds.btPassengerNo;
      AppCompatTextView btPassengerNo = ViewBindings.findChildViewById(rootView, id);
      if (btPassengerNo == null) {
        break missingId;
      }

      id = ViewIds.btPassengerYes;
      AppCompatTextView btPassengerYes = ViewBindings.findChildViewById(rootView, id);
      if (btPassengerYes == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it cannot trigger the missing-view
      // path. A root that is not a ConstraintLayout throws ClassCastException here, after the ten
      // lookups above have succeeded.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are missing only the earliest in this
      // sequence is reported. For instance, with both editCleanliness and saveButton absent, the
      // message names editCleanliness.
      id = ViewIds.editCaptainCleanliness;
      EditText editCaptainCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (editCaptainCleanliness == null) {
        break missingId;
      }

      id = ViewIds.editCleanliness;
      EditText editCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (editCleanliness == null) {
        break missingId;
      }

      id = ViewIds.editDrinerCleanliness;
      EditText editDrinerCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (editDrinerCleanliness == null) {
        break missingId;
      }

      id = ViewIds.editExtraFreight;
      EditText editExtraFreight = ViewBindings.findChildViewById(rootView, id);
      if (editExtraFreight == null) {
        break missingId;
      }

      id = ViewIds.editExtraPassenger;
      EditText editExtraPassenger = ViewBindings.findChildViewById(rootView, id);
      if (editExtraPassenger == null) {
        break missingId;
      }

      id = ViewIds.ivBackView;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = ViewIds.llStartAudit;
      LinearLayout llStartAudit = ViewBindings.findChildViewById(rootView, id);
      if (llStartAudit == null) {
        break missingId;
      }

      // The RelativeLayout containers are as required as the inputs. Removing one from the layout
      // makes every bind fail until it is also removed here, from the fields and from the
      // constructor.
      id = ViewIds.rlCaptainClean;
      RelativeLayout rlCaptainClean = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptainClean == null) {
        break missingId;
      }

      id = ViewIds.rlClean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = ViewIds.rlDriverClean;
      RelativeLayout rlDriverClean = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverClean == null) {
        break missingId;
      }

      id = ViewIds.rlFreight;
      RelativeLayout rlFreight = ViewBindings.findChildViewById(rootView, id);
      if (rlFreight == null) {
        break missingId;
      }

      id = ViewIds.rlFreightCount;
      RelativeLayout rlFreightCount = ViewBindings.findChildViewById(rootView, id);
      if (rlFreightCount == null) {
        break missingId;
      }

      id = ViewIds.rlPassenger;
      RelativeLayout rlPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rlPassenger == null) {
        break missingId;
      }

      id = ViewIds.rlPassengerCount;
      RelativeLayout rlPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPassengerCount == null) {
        break missingId;
      }

      // saveButton and the counter views that follow are checked the same way; a view with this ID
      // but a class other than AppCompatTextView fails on the cast, not on the null check.
      id = ViewIds.saveButton;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.tripTile;
      AppCompatTextView tripTile = ViewBindings.findChildViewById(rootView, id);
      if (tripTile == null) {
        break missingId;
      }

      id = ViewIds.tvCountFreightView;
      AppCompatTextView tvCountFreightView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFreightView == null) {
        break missingId;
      }

      id = ViewIds.tvFreightCount;
      AppCompatTextView tvFreightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCount == null) {
        break missingId;
      }

      id = ViewIds.tvMinusFreightView;
      AppCompatTextView tvMinusFreightView = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusFreightView == null) {
        break missingId;
      }

      id = ViewIds.tvMinusView;
      AppCompatTextView tvMinusView = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusView == null) {
        break missingId;
      }

      id = ViewIds.tvPassengerCount;
      AppCompatTextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = ViewIds.tvPlusFreightView;
      AppCompatTextView tvPlusFreightView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusFreightView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all of them succeeded.
      id = ViewIds.tvPlusView;
      AppCompatTextView tvPlusView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and clParent end up as
      // the same object.
      return new BottomSheetAuditBinding((ConstraintLayout) rootView, btCaptainCleanNo,
          btCaptainCleanYes, btCleanNo, btCleanYes, btDriverCleanNo, btDriverCleanYes, btFreightNo,
          btFreightYes, btPassengerNo, btPassengerYes, clParent, editCaptainCleanliness,
          editCleanliness, editDrinerCleanliness, editExtraFreight, editExtraPassenger, ivBackView,
          llStartAudit, rlCaptainClean, rlClean, rlDriverClean, rlFreight, rlFreightCount,
          rlPassenger, rlPassengerCount, saveButton, tripTile, tvCountFreightView, tvFreightCount,
          tvMinusFreightView, tvMinusView, tvPassengerCount, tvPlusFreightView, tvPlusView);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its resource name for the
    // message, and throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, which surfaces as a crash
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
