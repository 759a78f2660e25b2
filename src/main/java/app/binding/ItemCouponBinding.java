/*
 * Exposes a coupon row's code, description and apply text views, which the subclass constructor
 * supplies. inflate creates the row from item_coupon_layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

/**
 * Data binding base for one coupon row (item_coupon_layout), with no variables.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvCouponCode;
    @NonNull
    public final TextView tvCouponDescription;

    protected ItemCouponBinding(Object bindingComponent, View root, int localFieldCount, TextView tvApply, TextView tvCouponCode, TextView tvCouponDescription) {
        super(bindingComponent, root, localFieldCount);
        this.tvApply = tvApply;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponDescription = tvCouponDescription;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // The result comes from the default binding component and is cast to this base type; with
        // a null parent the row stays detached and its root gets no parent-derived layout params.
        return (ItemCouponBinding)inflateInternal(inflater, Layout.item_coupon_layout, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
    }
}
