/*
 * View binding for the login layout. inflate loads the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind looks up each required child in a fixed
 * order inside a labeled block and leaves at the first one that is missing. When every lookup
 * succeeds, it builds a holder of public final view references. A missing child becomes a
 * NullPointerException naming its resource, and the root must be a ConstraintLayout for the casts
 * to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

import com.chaos.view.PinView;

public final class LoginBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and container refers to the same object.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final CheckBox cbTermsCondition;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final LinearLayoutCompat llMobile;

  @NonNull
  public final LinearLayoutCompat llMobileParent;

  @NonNull
  public final RelativeLayout llOtp;

  @NonNull
  public final LinearLayoutCompat llTermsCondition;

  /**
   * Found under ViewIds.otp_view, whose name differs from this field's.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvDeclaration;

  @NonNull
  public final AppCompatTextView tvMobility;

  @NonNull
  public final AppCompatTextView tvOtpView;

  @NonNull
  public final AppCompatTextView tvOtpViewOne;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is non-null.
   */
  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull CheckBox cbTermsCondition, @NonNull ConstraintLayout container,
      @NonNull EditText etMobileNumber, @NonNull AppCompatImageView ivBackView,
      @NonNull LinearLayoutCompat llMobile, @NonNull LinearLayoutCompat llMobileParent,
      @NonNull RelativeLayout llOtp, @NonNull LinearLayoutCompat llTermsCondition,
      @NonNull PinView otpView, @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlOtp,
      @NonNull AppCompatTextView tvAccept, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvDeclaration, @NonNull AppCompatTextView tvMobility,
      @NonNull AppCompatTextView tvOtpView, @NonNull AppCompatTextView tvOtpViewOne,
      @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvTermsCondition) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbTermsCondition = cbTermsCondition;
    this.container = container;
    this.etMobileNumber = etMobileNumber;
    this.ivBackView = ivBackView;
    this.llMobile = llMobile;
    this.llMobileParent = llMobileParent;
    this.llOtp = llOtp;
    this.llTermsCondition = llTermsCondition;
    this.otpView = otpView;
    this.rlMobile = rlMobile;
    this.rlOtp = rlOtp;
    this.tvAccept = tvAccept;
    this.tvCountryCode = tvCountryCode;
    this.tvDeclaration = tvDeclaration;
    this.tvMobility = tvMobility;
    this.tvOtpView = tvOtpView;
    this.tvOtpViewOne = tvOtpViewOne;
    this.tvResend = tvResend;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while this
    // method controls attachment; the inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(Layout.activity_login_one, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path after the block; the block can only be left
    // by a break or by the return at its end.
    missingId: {
      id = ViewIds.btLogin;
      // findChildViewById searches below rootView, and the result is typed by the variable it is
      // assigned to.
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = ViewIds.cbTermsCondition;
      CheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      // Needs no null check because the root is the container; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = ViewIds.ivBackView;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = ViewIds.llMobile;
      LinearLayoutCompat llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = ViewIds.llMobileParent;
      LinearLayoutCompat llMobileParent = ViewBindings.findChildViewById(rootView, id);
      if (llMobileParent == null) {
        break missingId;
      }

      id = ViewIds.llOtp;
      RelativeLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = ViewIds.llTermsCondition;
      LinearLayoutCompat llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = ViewIds.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = ViewIds.rlMobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = ViewIds.rlOtp;
      RelativeLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = ViewIds.tvAccept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = ViewIds.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tvDeclaration;
      AppCompatTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = ViewIds.tvMobility;
      AppCompatTextView tvMobility = ViewBindings.findChildViewById(rootView, id);
      if (tvMobility == null) {
        break missingId;
      }

      id = ViewIds.tvOtpView;
      AppCompatTextView tvOtpView = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpView == null) {
        break missingId;
      }

      id = ViewIds.tvOtpViewOne;
      AppCompatTextView tvOtpViewOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpViewOne == null) {
        break missingId;
      }

      id = ViewIds.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = ViewIds.tvTermsCondition;
      AppCompatTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new LoginBinding((ConstraintLayout) rootView, btLogin, cbTermsCondition, container,
          etMobileNumber, ivBackView, llMobile, llMobileParent, llOtp, llTermsCondition, otpView,
          rlMobile, rlOtp, tvAccept, tvCountryCode, tvDeclaration, tvMobility, tvOtpView,
          tvOtpViewOne, tvResend, tvTermsCondition);
    }
    // id still holds the lookup that failed. For example, if llOtp is absent, the break happens
    // right after id was set to ViewIds.llOtp, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in declaration order, so only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
