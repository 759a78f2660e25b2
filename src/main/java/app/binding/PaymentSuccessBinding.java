/*
 * Binds the payment success screen layout to typed references for its buttons, images, layout
 * groups, radio controls and text views. inflate inflates the layout and passes the root to bind.
 * bind looks up each required view among the root's descendants in a fixed order and stops at the
 * first one missing. It then either builds the binding with every reference set or throws an
 * exception that names the resource id that failed. Apart from those final references the class
 * keeps no state, and its only constructor is private, so bind is the single way to obtain an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class PaymentSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btAddMoney;
    @NonNull
    public final AppCompatButton btShowTicket;
    /**
     * Found among the root's descendants, so it is a different view from main even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clMainPayment;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayout llLine;
    @NonNull
    public final LinearLayoutCompat llPaymentCard;
    /**
     * Held as a RelativeLayout because bind casts the view found for this id to that type.
     */
    @NonNull
    public final RelativeLayout llPaymentSuccess;
    @NonNull
    public final LinearLayout llWallet;
    /**
     * Not looked up by id: bind sets it to the root view itself.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RadioButton rdMale;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlRestMoney;
    @NonNull
    public final RelativeLayout rlWallet;
    @NonNull
    public final TextView tvPaymentOthers;
    @NonNull
    public final AppCompatTextView tvRestMoney;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvResultOne;
    @NonNull
    public final AppCompatTextView tvTimer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView tvWalletAmount;

    /**
     * Parameters follow the field order with rootView first. Only bind calls this, after checking
     * that no view is null.
     */
    private PaymentSuccessBinding(@NonNull ConstraintLayout rootView, AppCompatButton btAddMoney, AppCompatButton btShowTicket, ConstraintLayout clMainPayment, AppCompatImageView ivBack, ImageView ivHeader, LinearLayout llLine, LinearLayoutCompat llPaymentCard, RelativeLayout llPaymentSuccess, LinearLayout llWallet, ConstraintLayout main, RadioButton rdMale, RadioGroup rgGender, RelativeLayout rlHeader, RelativeLayout rlRestMoney, RelativeLayout rlWallet, TextView tvPaymentOthers, AppCompatTextView tvRestMoney, TextView tvResult, TextView tvResultOne, AppCompatTextView tvTimer, TextView tvTitle, AppCompatTextView tvWalletAmount) {
        this.rootView = rootView;
        this.btAddMoney = btAddMoney;
        this.btShowTicket = btShowTicket;
        this.clMainPayment = clMainPayment;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.llLine = llLine;
        this.llPaymentCard = llPaymentCard;
        this.llPaymentSuccess = llPaymentSuccess;
        this.llWallet = llWallet;
        this.main = main;
        this.rdMale = rdMale;
        this.rgGender = rgGender;
        this.rlHeader = rlHeader;
        this.rlRestMoney = rlRestMoney;
        this.rlWallet = rlWallet;
        this.tvPaymentOthers = tvPaymentOthers;
        this.tvRestMoney = tvRestMoney;
        this.tvResult = tvResult;
        this.tvResultOne = tvResultOne;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvWalletAmount = tvWalletAmount;
    }

    /**
     * Returns the root ConstraintLayout, which is also the main field.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Gives a detached root with no parent layout params.
     */
    @NonNull
    public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent is used only for layout params. Attaching happens below, which
        // means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(Layout.activity_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs whether or not the view was attached, so its lookups see the same tree in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static PaymentSuccessBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that at the throw below it still names the view
        // that failed.
        int id = ViewIds.btAddMoney;
        // findChildViewById searches the root's descendants. Each cast must match the element type
        // in the layout, so a type mismatch throws ClassCastException here instead of returning
        // null.
        AppCompatButton btAddMoney = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        // Each lookup is nested inside the previous null check, so the first missing view ends the
        // search and later ids are never looked up.
        if (btAddMoney != null) {
            id = ViewIds.btShowTicket;
            AppCompatButton btShowTicket = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btShowTicket != null) {
                id = ViewIds.clMainPayment;
                ConstraintLayout clMainPayment = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (clMainPayment != null) {
                    id = ViewIds.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = ViewIds.ivHeader;
                        ImageView ivHeader = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivHeader != null) {
                            id = ViewIds.llLine;
                            LinearLayout llLine = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (llLine != null) {
                                id = ViewIds.llPaymentCard;
                                LinearLayoutCompat llPaymentCard = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
                                if (llPaymentCard != null) {
                                    id = ViewIds.llPaymentSuccess;
                                    RelativeLayout llPaymentSuccess = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (llPaymentSuccess != null) {
                                        id = ViewIds.llWallet;
                                        LinearLayout llWallet = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (llWallet != null) {
                                            // main is a cast of the root itself, not a lookup, so
                                            // it cannot be missing and leaves id unchanged. The
                                            // root must be a ConstraintLayout.
                                            ConstraintLayout main = (ConstraintLayout)rootView;
                                            id = ViewIds.rdMale;
                                            // rdMale is found directly by its own id, not through
                                            // rgGender, so both must carry ids in the layout.
                                            RadioButton rdMale = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                            if (rdMale != null) {
                                                id = ViewIds.rgGender;
                                                RadioGroup rgGender = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                                                if (rgGender != null) {
                                                    id = ViewIds.rlHeader;
                                                    RelativeLayout rlHeader = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (rlHeader != null) {
                                                        id = ViewIds.rlRestMoney;
                                                        RelativeLayout rlRestMoney = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if (rlRestMoney != null) {
                                                            id = ViewIds.rlWallet;
                                                            RelativeLayout rlWallet = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (rlWallet != null) {
                                                                id = ViewIds.tvPaymentOthers;
                                                                TextView tvPaymentOthers = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPaymentOthers != null) {
                                                                    id = ViewIds.tvRestMoney;
                                                                    AppCompatTextView tvRestMoney = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRestMoney != null) {
                                                                        id = ViewIds.tvResult;
                                                                        TextView tvResult = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvResult != null) {
                                                                            id = ViewIds.tvResultOne;
                                                                            TextView tvResultOne = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvResultOne != null) {
                                                                                id = ViewIds.tvTimer;
                                                                                AppCompatTextView tvTimer = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTimer != null) {
                                                                                    id = ViewIds.tvTitle;
                                                                                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTitle != null) {
                                                                                        id = ViewIds.tvWalletAmount;
                                                                                        AppCompatTextView tvWalletAmount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvWalletAmount != null) {
                                                                                            // Reached only when all 21 lookups succeeded. main
                                                                                            // is passed twice, as rootView and as main, so both
                                                                                            // fields hold the same view.
                                                                                            return new PaymentSuccessBinding(main, btAddMoney, btShowTicket, clMainPayment, ivBack, ivHeader, llLine, llPaymentCard, llPaymentSuccess, llWallet, main, rdMale, rgGender, rlHeader, rlRestMoney, rlWallet, tvPaymentOthers, tvRestMoney, tvResult, tvResultOne, tvTimer, tvTitle, tvWalletAmount);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if every view through tvResult is found but tvResultOne is not, id equals
        // ViewIds.tvResultOne and getResourceName turns it into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate get a fully
        // populated binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
