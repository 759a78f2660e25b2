/*
 * Declares the abstract data-binding type for the boarding_item layout. It holds typed references
 * to six views and two bound variables, a passenger item and a trip item, and leaves both setters
 * to a subclass. The static inflate and bind overloads all route into ViewDataBinding. The shorter
 * overloads supply DataBindingUtil's default component. The getters only return the last stored
 * value and never touch the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.TripPojo;

public abstract class BoardingItemBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout llPnrParent;

  @NonNull
  public final RecyclerView rvSeats;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMemberShip;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final AppCompatTextView tvPnr;

  /**
   * Written only by the subclass setter. It stays null until that setter runs, so getBoardListItem
   * can return null.
   */
  protected PassengerItemPojo boardListItem;

  protected TripPojo tripItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected BoardingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPnrParent, RecyclerView rvSeats, TextView tvCall, TextView tvMemberShip,
      TextView tvOperatorName, AppCompatTextView tvPnr) {
    // The parent constructor runs first, so the final view fields are set only after
    // ViewDataBinding has its root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPnrParent = llPnrParent;
    this.rvSeats = rvSeats;
    this.tvCall = tvCall;
    this.tvMemberShip = tvMemberShip;
    this.tvOperatorName = tvOperatorName;
    this.tvPnr = tvPnr;
  }

  public abstract void setBoardListItem(@Nullable PassengerItemPojo boardListItem);

  @Nullable
  public PassengerItemPojo getBoardListItem() {
    return boardListItem;
  }

  public abstract void setTripItem(@Nullable TripPojo tripItem);

  @Nullable
  public TripPojo getTripItem() {
    return tripItem;
  }

  @NonNull
  public static BoardingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, so the caller
    // needs no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates boarding_item and returns the binding created for it, typed to this
    // class by the generic return.
    return ViewDataBinding.inflateInternal(inflater, app.resources.Layout.boarding_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Uses a null root and no attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, app.resources.Layout.boarding_item, null, false, component);
  }

  public static BoardingItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from boarding_item. The cast turns the generic ViewDataBinding result
    // into this type.
    return (BoardingItemBinding2)bind(component, view, app.resources.Layout.boarding_item);
  }
}
