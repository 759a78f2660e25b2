/*
 * Holds the three TextViews of the seat info item layout: name, seat number and status. Each
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the item_seat_info layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). There are no binding variables, and a concrete subclass
 * supplies the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class ItemSeatInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSeatNo;
    @NonNull
    public final android.widget.TextView tvStatus;

    protected ItemSeatInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvSeatNo
        , android.widget.TextView tvStatus
    ) {
        // The super call must come first; the three view fields are final and are set once here.
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvSeatNo = tvSeatNo;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload; root and attachToRoot reach the inflater
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and casts the result to
        // this type.
        return (ItemSeatInfoBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_seat_info, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemSeatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSeatInfoBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_seat_info, root, attachToRoot, bindingComponent);
    }

    public static ItemSeatInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSeatInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if view was inflated from a layout whose binding is not an
        // ItemSeatInfoBinding.
        return (ItemSeatInfoBinding)ViewDataBinding.bind(bindingComponent, view, Layout.item_seat_info);
    }
}
