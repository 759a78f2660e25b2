/*
 * Gives typed, non-null access to the passenger detail screen's views. inflate loads
 * Layout.fragment_passenger_detail and hands the root to bind. bind looks up each child view by id
 * in a fixed order and stops at the first one that is absent. Only when all lookups succeed does
 * it call the private constructor, which stores each view in a final field. Callers then read the
 * fields directly and get the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class PassengerDetailBinding2 implements ViewBinding {

/**
 * bind looks this up first, so when several views are missing the error names this one.
 */
@NonNull
public final AppCompatButton btPay;

@NonNull
public final CheckBox cbTermsCondition;

@NonNull
public final ConstraintLayout clBottom;

@NonNull
public final ConstraintLayout clstationsDetail;

@NonNull
public final AppCompatEditText etCouponText;

@NonNull
public final AppCompatEditText etEmail;

@NonNull
public final AppCompatEditText etMobileNumber;

@NonNull
public final AppCompatImageView ivBack;

@NonNull
public final ImageView ivBustripDrop;

@NonNull
public final ImageView ivBustripPickup;

@NonNull
public final ImageView ivDrop;

@NonNull
public final ImageView ivPickup;

@NonNull
public final LinearLayoutCompat llCoupon;

@NonNull
public final LinearLayoutCompat llPassengerDetail;

@NonNull
public final LinearLayoutCompat llPersonalDetails;

@NonNull
public final LinearLayoutCompat llStartDetail;

@NonNull
public final LinearLayoutCompat llTermsCondition;

@NonNull
public final RelativeLayout rlDiscount;

/**
 * Private and exposed only through getRoot. It is the same object that rlMainParent holds.
 */
@NonNull
private final RelativeLayout rootView;

/**
 * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer to
 * one instance.
 */
@NonNull
public final RelativeLayout rlMainParent;

@NonNull
public final TextView tvAmount;

@NonNull
public final TextView tvApply;

@NonNull
public final TextView tvBaseFare;

@NonNull
public final TextView tvBaseFareValue;

@NonNull
public final TextView tvChange;

@NonNull
public final TextView tvContactDetails;

/**
 * Declared as AppCompatTextView, while most text fields here are plain TextView. The lookup casts
 * to the declared type, so the layout view must be that class or a subclass, otherwise bind throws
 * ClassCastException.
 */
@NonNull
public final AppCompatTextView tvCountryCode;

@NonNull
public final TextView tvCouponDetails;

@NonNull
public final TextView tvCouponMsg;

@NonNull
public final TextView tvDiscount;

@NonNull
public final TextView tvDiscountValue;

@NonNull
public final TextView tvEndPoint;

@NonNull
public final TextView tvFareBreakDown;

@NonNull
public final TextView tvGst;

@NonNull
public final TextView tvGstValue;

@NonNull
public final TextView tvMoreCoupon;

@NonNull
public final TextView tvPassengerDetails;

@NonNull
public final AppCompatTextView tvPaymentDetails;

@NonNull
public final TextView tvStartPoint;

@NonNull
public final AppCompatTextView tvTermsCondition;

@NonNull
public final AppCompatTextView tvTimer;

@NonNull
public final TextView tvTotalFare;

/**
 * Looked up last in bind. Its absence is reported only if every earlier view was found.
 */
@NonNull
public final TextView tvTotalFareValue;

private PassengerDetailBinding2(@NonNull final RelativeLayout rootView,
                               @NonNull final AppCompatButton btPay,
                               @NonNull final CheckBox cbTermsCondition,
                               @NonNull final ConstraintLayout clBottom,
                               @NonNull final ConstraintLayout clstationsDetail,
                               @NonNull final AppCompatEditText etCouponText,
                               @NonNull final AppCompatEditText etEmail,
                               @NonNull final AppCompatEditText etMobileNumber,
                               @NonNull final AppCompatImageView ivBack,
                               @NonNull final ImageView ivBustripDrop,
                               @NonNull final ImageView ivBustripPickup,
                               @NonNull final ImageView ivDrop,
                               @NonNull final ImageView ivPickup,
                               @NonNull final LinearLayoutCompat llCoupon,
                               @NonNull final LinearLayoutCompat llPassengerDetail,
                               @NonNull final LinearLayoutCompat llPersonalDetails,
                               @NonNull final LinearLayoutCompat llStartDetail,
                               @NonNull final LinearLayoutCompat llTermsCondition, @NonNull final RelativeLayout rlDiscount, @NonNull final RelativeLayout rlMainParent, @NonNull final TextView tvAmount, @NonNull final TextView tvApply, @NonNull final TextView tvBaseFare,
                               @NonNull final TextView tvBaseFareValue, @NonNull final TextView tvChange, @NonNull final TextView tvContactDetails, @NonNull final AppCompatTextView tvCountryCode, @NonNull final TextView tvCouponDetails, @NonNull final TextView tvCouponMsg,
                               @NonNull final TextView tvDiscount, @NonNull final TextView tvDiscountValue, @NonNull final TextView tvEndPoint, @NonNull final TextView tvFareBreakDown,
                               @NonNull final TextView tvGst, @NonNull final TextView tvGstValue,
                               @NonNull final TextView tvMoreCoupon, @NonNull final TextView tvPassengerDetails, @NonNull final AppCompatTextView tvPaymentDetails,
                               @NonNull final TextView tvStartPoint, @NonNull final AppCompatTextView tvTermsCondition, @NonNull final AppCompatTextView tvTimer,
                               @NonNull final TextView tvTotalFare, @NonNull final TextView tvTotalFareValue) {
  this.rootView = rootView;
  this.btPay = btPay;
  this.cbTermsCondition = cbTermsCondition;
  this.clBottom = clBottom;
  this.clstationsDetail = clstationsDetail;
  this.etCouponText = etCouponText;
  this.etEmail = etEmail;
  this.etMobileNumber = etMobileNumber;
  this.ivBack = ivBack;
  this.ivBustripDrop = ivBustripDrop;
  this.ivBustripPickup = ivBustripPickup;
  this.ivDrop = ivDrop;
  this.ivPickup = ivPickup;
  this.llCoupon = llCoupon;
  this.llPassengerDetail = llPassengerDetail;
  this.llPersonalDetails = llPersonalDetails;
  this.llStartDetail = llStartDetail;
  this.llTermsCondition = llTermsCondition;
  this.rlDiscount = rlDiscount;
  this.rlMainParent = rlMainParent;
  this.tvAmount = tvAmount;
  this.tvApply = tvApply;
  this.tvBaseFare = tvBaseFare;
  this.tvBaseFareValue = tvBaseFareValue;
  this.tvChange = tvChange;
  this.tvContactDetails = tvContactDetails;
  this.tvCountryCode = tvCountryCode;
  this.tvCouponDetails = tvCouponDetails;
  this.tvCouponMsg = tvCouponMsg;
  this.tvDiscount = tvDiscount;
  this.tvDiscountValue = tvDiscountValue;
  this.tvEndPoint = tvEndPoint;
  this.tvFareBreakDown = tvFareBreakDown;
  this.tvGst = tvGst;
  this.tvGstValue = tvGstValue;
  this.tvMoreCoupon = tvMoreCoupon;
  this.tvPassengerDetails = tvPassengerDetails;
  this.tvPaymentDetails = tvPaymentDetails;
  this.tvStartPoint = tvStartPoint;
  this.tvTermsCondition = tvTermsCondition;
  this.tvTimer = tvTimer;
  this.tvTotalFare = tvTotalFare;
  this.tvTotalFareValue = tvTotalFareValue;
}

/**
 * Resolves each required view under rootView and throws if any is absent, so a returned binding
 * never holds a null view.
 */
@NonNull
public static PassengerDetailBinding2 bind(@NonNull final View rootView) {
  // Each lookup breaks out with the id of the first missing view.
  int id;
  // The label and the String declared after the block share a name, which Java allows because
  // labels and variables live in separate namespaces. Leaving the block by break is the only way
  // to reach the throw, since success returns from inside it.
  missingId: {
    id = ViewIds.btPay;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
    // returns null when nothing matches, and then control jumps to the error path.
    final AppCompatButton btPay = ViewBindings.findChildViewById(rootView, id);
    if (btPay == null) {
      break missingId;
    }

    id = ViewIds.cbTermsCondition;
    final CheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
    if (cbTermsCondition == null) {
      break missingId;
    }

    id = ViewIds.clBottom;
    final ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
    if (clBottom == null) {
      break missingId;
    }

    id = ViewIds.clstationsDetail;
    final ConstraintLayout clstationsDetail = ViewBindings.findChildViewById(rootView, id);
    if (clstationsDetail == null) {
      break missingId;
    }

    id = ViewIds.etCouponText;
    final AppCompatEditText etCouponText = ViewBindings.findChildViewById(rootView, id);
    if (etCouponText == null) {
      break missingId;
    }

    id = ViewIds.etEmail;
    final AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
    if (etEmail == null) {
      break missingId;
    }

    id = ViewIds.etMobileNumber;
    final AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
    if (etMobileNumber == null) {
      break missingId;
    }

    id = ViewIds.ivBack;
    final AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = ViewIds.ivBustripDrop;
    final ImageView ivBustripDrop = ViewBindings.findChildViewById(rootView, id);
    if (ivBustripDrop == null) {
      break missingId;
    }

    id = ViewIds.ivBustripPickup;
    final ImageView ivBustripPickup = ViewBindings.findChildViewById(rootView, id);
    if (ivBustripPickup == null) {
      break missingId;
    }

    id = ViewIds.ivDrop;
    final ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
    if (ivDrop == null) {
      break missingId;
    }

    id = ViewIds.ivPickup;
    final ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
    if (ivPickup == null) {
      break missingId;
    }

    id = ViewIds.llCoupon;
    final LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
    if (llCoupon == null) {
      break missingId;
    }

    id = ViewIds.llPassengerDetail;
    final LinearLayoutCompat llPassengerDetail = ViewBindings.findChildViewById(rootView, id);
    if (llPassengerDetail == null) {
      break missingId;
    }

    id = ViewIds.llPersonalDetails;
    final LinearLayoutCompat llPersonalDetails = ViewBindings.findChildViewById(rootView, id);
    if (llPersonalDetails == null) {
      break missingId;
    }

    id = ViewIds.llStartDetail;
    final LinearLayoutCompat llStartDetail = ViewBindings.findChildViewById(rootView, id);
    if (llStartDetail == null) {
      break missingId;
    }

    id = ViewIds.llTermsCondition;
    final LinearLayoutCompat llTermsCondition = ViewBindings.findChildViewById(rootView, id);
    if (llTermsCondition == null) {
      break missingId;
    }

    id = ViewIds.rlDiscount;
    final RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
    if (rlDiscount == null) {
      break missingId;
    }

    // The root is cast rather than searched for, because findChildViewById never returns the root.
    // If the root is not a RelativeLayout this throws ClassCastException, but only once the
    // earlier lookups have passed.
    final RelativeLayout rlMainParent = (RelativeLayout) rootView;

    id = ViewIds.tvAmount;
    final TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvAmount == null) {
      break missingId;
    }

    id = ViewIds.tvApply;
    final TextView tvApply = ViewBindings.findChildViewById(rootView, id);
    if (tvApply == null) {
      break missingId;
    }

    id = ViewIds.tvBaseFare;
    final TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
    if (tvBaseFare == null) {
      break missingId;
    }

    id = ViewIds.tvBaseFareValue;
    final TextView tvBaseFareValue = ViewBindings.findChildViewById(rootView, id);
    if (tvBaseFareValue == null) {
      break missingId;
    }

    id = ViewIds.tvChange;
    final TextView tvChange = ViewBindings.findChildViewById(rootView, id);
    if (tvChange == null) {
      break missingId;
    }

    id = ViewIds.tvContactDetails;
    final TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvContactDetails == null) {
      break missingId;
    }

    id = ViewIds.tvCountryCode;
    final AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
    if (tvCountryCode == null) {
      break missingId;
    }

    id = ViewIds.tvCouponDetails;
    final TextView tvCouponDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvCouponDetails == null) {
      break missingId;
    }

    id = ViewIds.tvCouponMsg;
    final TextView tvCouponMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvCouponMsg == null) {
      break missingId;
    }

    id = ViewIds.tvDiscount;
    final TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
    if (tvDiscount == null) {
      break missingId;
    }

    id = ViewIds.tvDiscountValue;
    final TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
    if (tvDiscountValue == null) {
      break missingId;
    }

    id = ViewIds.tvEndPoint;
    final TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
    if (tvEndPoint == null) {
      break missingId;
    }

    id = ViewIds.tvFareBreakDown;
    final TextView tvFareBreakDown = ViewBindings.findChildViewById(rootView, id);
    if (tvFareBreakDown == null) {
      break missingId;
    }

    id = ViewIds.tvGst;
    final TextView tvGst = ViewBindings.findChildViewById(rootView, id);
    if (tvGst == null) {
      break missingId;
    }

    id = ViewIds.tvGstValue;
    final TextView tvGstValue = ViewBindings.findChildViewById(rootView, id);
    if (tvGstValue == null) {
      break missingId;
    }

    id = ViewIds.tvMoreCoupon;
    final TextView tvMoreCoupon = ViewBindings.findChildViewById(rootView, id);
    if (tvMoreCoupon == null) {
      break missingId;
    }

    id = ViewIds.tvPassengerDetails;
    final TextView tvPassengerDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvPassengerDetails == null) {
      break missingId;
    }

    id = ViewIds.tvPaymentDetails;
    final AppCompatTextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
    if (tvPaymentDetails == null) {
      break missingId;
    }

    id = ViewIds.tvStartPoint;
    final TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
    if (tvStartPoint == null) {
      break missingId;
    }

    id = ViewIds.tvTermsCondition;
    final AppCompatTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
    if (tvTermsCondition == null) {
      break missingId;
    }

    id = ViewIds.tvTimer;
    final AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
    if (tvTimer == null) {
      break missingId;
    }

    id = ViewIds.tvTotalFare;
    final TextView tvTotalFare = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalFare == null) {
      break missingId;
    }

    id = ViewIds.tvTotalFareValue;
    final TextView tvTotalFareValue = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalFareValue == null) {
      break missingId;
    }

    // Reached only when every lookup found its view. The root is cast again for the rootView
    // parameter, so rootView and rlMainParent end up the same object.
    return new PassengerDetailBinding2((RelativeLayout) rootView, btPay, cbTermsCondition, clBottom,
        clstationsDetail, etCouponText, etEmail, etMobileNumber, ivBack, ivBustripDrop,
        ivBustripPickup, ivDrop, ivPickup, llCoupon, llPassengerDetail, llPersonalDetails,
        llStartDetail, llTermsCondition, rlDiscount, rlMainParent, tvAmount, tvApply, tvBaseFare,
        tvBaseFareValue, tvChange, tvContactDetails, tvCountryCode, tvCouponDetails, tvCouponMsg,
        tvDiscount, tvDiscountValue, tvEndPoint, tvFareBreakDown, tvGst, tvGstValue, tvMoreCoupon,
        tvPassengerDetails, tvPaymentDetails, tvStartPoint, tvTermsCondition, tvTimer, tvTotalFare,
        tvTotalFareValue);
  }
  // getResourceName turns the missing numeric id into its package:type/entry name. For example, if
  // both btPay and tvGst are absent, only btPay's name appears, because its lookup runs first.
  final String missingId = rootView.getResources().getResourceName(id);
  // Thrown as NullPointerException, to match the null result that triggered it. The message
  // carries the readable name of the one id that was missing.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static PassengerDetailBinding2 inflate(@NonNull final LayoutInflater inflater) {
  // Same as inflating with no parent and no attach. The root gets no parent-derived layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static PassengerDetailBinding2 inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params for the root, and attach is
  // always false here. The next step adds the view to the parent when the caller asks for that.
  final View root = inflater.inflate(Layout.fragment_passenger_detail, parent, false);
  // When attachToParent is true, parent must be non-null, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding runs after any attach, so a missing view still throws from bind.
  return bind(root);
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the RelativeLayout found or inflated in bind. It is the same instance as rlMainParent.
  return rootView;
}
}
