/*
 * Serves as the base for the item_seat cell, exposing the clSeat image and two text views. It
 * keeps a CoachPojo in mData, which subclasses set through setData and callers read with getData.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.CoachPojo;

/**
 * Data binding for Layout.item_seat, carrying one CoachPojo variable named data.
 */
public abstract class SeaterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clSeat;
    @NonNull
    public final TextView tvSeat;
    @NonNull
    public final TextView tvSeatPrice;

    /**
     * Null until setData stores a value; in ItemSeatBinding, storing it does not trigger a rebind.
     */
    protected CoachPojo mData;

    protected SeaterLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView clSeat, TextView tvSeat, TextView tvSeatPrice) {
        super(bindingComponent, root, localFieldCount);
        this.clSeat = clSeat;
        this.tvSeat = tvSeat;
        this.tvSeatPrice = tvSeatPrice;
    }

    public abstract void setData(@Nullable CoachPojo data);

    @Nullable
    public CoachPojo getData() {
        return mData;
    }

    @NonNull
    public static SeaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and casts the default component's result to this base type.
        return (SeaterLayoutBinding)inflateInternal(inflater, Layout.item_seat, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
    }
}
