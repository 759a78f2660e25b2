/*
 * Declares the typed view holder for the boarding list item layout. It holds thirteen non-null
 * view references and two nullable model slots, one for a passenger item and one for a service
 * hop. Subclasses implement the two setters that fill those slots, and the getters here read the
 * slots back. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with Layout.boarding_list_item, then casts the result to this type. Callers
 * get an instance from one of those factories and then hand it the models.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.ServiceHopsPojo;

public abstract class BoardingListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDropDown;
    @NonNull
    public final AppCompatImageView ivDropUp;
    @NonNull
    public final LinearLayout llLine;
    @NonNull
    public final LinearLayout llStartPoint;
    @NonNull
    public final RecyclerView mDeBoardingPassengerList;
    @NonNull
    public final RecyclerView mOnBoardingPassengerList;
    @NonNull
    public final RelativeLayout rlPassenger;
    @NonNull
    public final TextView tvArrival;
    @NonNull
    public final TextView tvBoarding;
    @NonNull
    public final TextView tvDeparture;
    @NonNull
    public final TextView tvDropping;
    @NonNull
    public final TextView tvNoPassenger;
    @NonNull
    public final TextView tvStartDestination;
    /**
     * Written by the subclass setters and read back unchanged by the getters; both start as null.
     */
    protected PassengerItemPojo mPnrItem;
    protected ServiceHopsPojo mBoardingItem;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, and the subclass shown passes 0. The
     * view arguments are matched only by position, so two same-typed views swapped at the call
     * site, such as two TextViews, would compile but bind the wrong widgets.
     */
    protected BoardingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivDropDown, AppCompatImageView ivDropUp, LinearLayout llLine,
            LinearLayout llStartPoint, RecyclerView mDeBoardingPassengerList,
            RecyclerView mOnBoardingPassengerList, RelativeLayout rlPassenger, TextView tvArrival,
            TextView tvBoarding, TextView tvDeparture, TextView tvDropping, TextView tvNoPassenger,
            TextView tvStartDestination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDropDown = ivDropDown;
        this.ivDropUp = ivDropUp;
        this.llLine = llLine;
        this.llStartPoint = llStartPoint;
        this.mDeBoardingPassengerList = mDeBoardingPassengerList;
        this.mOnBoardingPassengerList = mOnBoardingPassengerList;
        this.rlPassenger = rlPassenger;
        this.tvArrival = tvArrival;
        this.tvBoarding = tvBoarding;
        this.tvDeparture = tvDeparture;
        this.tvDropping = tvDropping;
        this.tvNoPassenger = tvNoPassenger;
        this.tvStartDestination = tvStartDestination;
    }

    /**
     * Implementations store pnrItem in mPnrItem; whether a rebind follows is up to the subclass.
     */
    public abstract void setPnrItem(@Nullable PassengerItemPojo pnrItem);

    @Nullable
    public PassengerItemPojo getPnrItem() {
        return mPnrItem;
    }

    public abstract void setBoardingItem(@Nullable ServiceHopsPojo boardingItem);

    @Nullable
    public ServiceHopsPojo getBoardingItem() {
        return mBoardingItem;
    }

    @NonNull
    public static BoardingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this behaves like the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoardingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the inflated root is not given layout params by any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoardingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for Layout.boarding_list_item
        // is not a BoardingListItemBinding.
        return (BoardingListItemBinding) ViewDataBinding.inflateInternal(inflater, Layout.boarding_list_item, null, false, component);
    }

    public static BoardingListItemBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated instead of inflating a new one;
        // Layout.boarding_list_item is the layout id passed along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoardingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BoardingListItemBinding) ViewDataBinding.bind(component, view, Layout.boarding_list_item);
    }

    @Deprecated
    @NonNull
    public static BoardingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so root and attachToRoot reach the inflater unchanged;
        // with attachToRoot true the new view is added to root.
        return (BoardingListItemBinding) ViewDataBinding.inflateInternal(inflater, Layout.boarding_list_item, root, attachToRoot, component);
    }
}
