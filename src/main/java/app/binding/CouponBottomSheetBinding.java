/*
 * Declares the typed view fields for the coupon bottom sheet layout on top of the data binding
 * base class; a subclass fills them. Every static bind or inflate overload ends in one of two
 * base-class helpers, bind or inflateInternal, keyed to the same layout resource. The overloads
 * without a component argument pass DataBindingUtil's default component, so those two paths give
 * the same result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

public abstract class CouponBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backRelative;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final TextView tvTopText;

    /**
     * localFieldCount goes straight to ViewDataBinding. The four view fields are set once here and
     * never change afterwards.
     */
    protected CouponBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout backRelative, ImageView backView, RecyclerView rvCoupon, TextView tvTopText) {
        super(bindingComponent, root, localFieldCount);
        this.backRelative = backRelative;
        this.backView = backView;
        this.rvCoupon = rvCoupon;
        this.tvTopText = tvTopText;
    }

    /**
     * Non-deprecated entry point for a view that was already inflated from this layout.
     */
    public static CouponBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class resolves the layout resource to a subclass of this type.
        return (CouponBottomSheetBinding)bind(component, view, Layout.layout_passenger_coupon_bottom_sheet);
    }

    @Deprecated
    @NonNull
    public static CouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params.
        return (CouponBottomSheetBinding)inflateInternal(inflater, Layout.layout_passenger_coupon_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static CouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that gets no layout params from a
        // parent.
        return (CouponBottomSheetBinding)inflateInternal(inflater, Layout.layout_passenger_coupon_bottom_sheet, (ViewGroup)null, false, component);
    }
}
