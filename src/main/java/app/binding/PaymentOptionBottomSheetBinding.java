/*
 * Exposes nine views of the payment option sheet: back button area, header containers, wallet and
 * remaining-amount rows with their texts, and a title. A subclass supplies all nine views and the
 * count of observed local fields through the constructor. The class adds no variables or behaviour
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the payment option bottom sheet layout, with no variables.
 */
public abstract class PaymentOptionBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRelative;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlRestMoney;
    @NonNull
    public final RelativeLayout rlWallet;
    @NonNull
    public final AppCompatTextView tvRestMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView tvWalletAmount;

    /**
     * Arguments run in field order, which is alphabetical by name. Same-typed ones such as
     * rlHeader, rlRestMoney and rlWallet can be swapped without a compile error. So can tvTitle
     * and either AppCompatTextView, which are both TextViews.
     */
    protected PaymentOptionBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout backRelative, ImageView backView, LinearLayout llHeader, RelativeLayout rlHeader, RelativeLayout rlRestMoney, RelativeLayout rlWallet, AppCompatTextView tvRestMoney, TextView tvTitle, AppCompatTextView tvWalletAmount) {
        super(bindingComponent, root, localFieldCount);
        this.backRelative = backRelative;
        this.backView = backView;
        this.llHeader = llHeader;
        this.rlHeader = rlHeader;
        this.rlRestMoney = rlRestMoney;
        this.rlWallet = rlWallet;
        this.tvRestMoney = tvRestMoney;
        this.tvTitle = tvTitle;
        this.tvWalletAmount = tvWalletAmount;
    }
}
