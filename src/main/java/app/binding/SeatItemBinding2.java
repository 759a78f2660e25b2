/*
 * Declares a data binding base for the seat item layout with a single RecyclerView field. Every
 * bind and inflate overload delegates to the base-class bind or inflateInternal for the same
 * layout resource. Overloads without a component pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

public abstract  class SeatItemBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSeats;

    /**
     * rvSeats is final and set once, so it always points to the list inside the view this binding
     * was made for.
     */
    protected SeatItemBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView rvSeats) {
        super(bindingComponent, root, localFieldCount);
        this.rvSeats = rvSeats;
    }

    public static SeatItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeatItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class maps this layout resource to a subclass of
        // SeatItemBinding2.
        return (SeatItemBinding2)bind(component, view, Layout.item_seat_layout);
    }

    @Deprecated
    @NonNull
    public static SeatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. Otherwise root only supplies
        // layout params.
        return (SeatItemBinding2)inflateInternal(inflater, Layout.item_seat_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SeatItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeatItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached view that has no parent layout params.
        return (SeatItemBinding2)inflateInternal(inflater, Layout.item_seat_layout, (ViewGroup)null, false, component);
    }

}
