/*
 * Abstract base for the passenger list row binding. It holds typed references to the menu icon,
 * the board label, the name/gender text and the seat text, along with the passenger and trip
 * objects the row shows. The setters are abstract, so each subclass decides how a new value marks
 * dirty state; the getters return whatever was last stored. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated variants.
 * Those variants hand the passenger_list_item layout ID to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.TripPojo;

public abstract class PassengerListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final AppCompatTextView tvNameGender;

  @NonNull
  public final TextView tvSeatName;

  /**
   * Stays null until setPassengerItem stores a value; it is protected so the subclass can write
   * it.
   */
  protected PassengerItemPojo mPassengerItem;

  /**
   * Stays null until setTripItem stores a value.
   */
  protected TripPojo mTripItem;

  protected PassengerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, TextView tvBoard, AppCompatTextView tvNameGender,
      TextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvBoard = tvBoard;
    this.tvNameGender = tvNameGender;
    this.tvSeatName = tvSeatName;
  }

  public abstract void setPassengerItem(@Nullable PassengerItemPojo passengerItem);

  @Nullable
  public PassengerItemPojo getPassengerItem() {
    return mPassengerItem;
  }

  public abstract void setTripItem(@Nullable TripPojo tripItem);

  @Nullable
  public TripPojo getTripItem() {
    return mTripItem;
  }

  @NonNull
  public static PassengerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues through the two-argument overload below, with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so inflateInternal handles attachment.
    return ViewDataBinding.<PassengerListItemBinding>inflateInternal(inflater, Layout.passenger_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PassengerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerListItemBinding>inflateInternal(inflater, Layout.passenger_list_item, null, false, component);
  }

  public static PassengerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to build for the view, and the cast
    // narrows the result to this type.
    return (PassengerListItemBinding)bind(component, view, Layout.passenger_list_item);
  }
}
