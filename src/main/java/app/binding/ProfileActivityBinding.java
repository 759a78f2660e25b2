/*
 * Binds the profile screen: the root ConstraintLayout, an update button, six EditText fields and
 * two images. inflate uses either no parent or the given parent, attaches only on request, and
 * passes the tree to bind. bind fetches each child by id in a fixed order and builds the binding
 * only when all nine are found. Otherwise the first absent id is turned into its resource name and
 * thrown in a NullPointerException, so a layout change that drops or renames one of these ids
 * fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Binds the profile screen (activity_profile).
 */
public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btUpdate;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  private ProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btUpdate,
      @NonNull EditText etAddress,
      @NonNull EditText etDob,
      @NonNull EditText etEmailId,
      @NonNull EditText etFullName,
      @NonNull EditText etGender,
      @NonNull EditText etMobileNumber,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.etMobileNumber = etMobileNumber;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself is returned and bound either
    // way; attaching happens separately below.
    View root = inflater.inflate(Layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. For example, with etDob absent the message names etDob's resource, and etEmailId
    // onward are never searched.
    missingId: {
      id = ViewIds.btUpdate;
      AppCompatButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = ViewIds.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = ViewIds.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = ViewIds.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = ViewIds.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = ViewIds.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = ViewIds.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type fails with ClassCastException rather than with the missing-id message.
      return new ProfileActivityBinding((ConstraintLayout) rootView, btUpdate, etAddress, etDob, etEmailId, etFullName, etGender, etMobileNumber, ivBack, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
