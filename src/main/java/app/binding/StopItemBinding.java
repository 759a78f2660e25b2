/*
 * Declares the views and two bound variables for one stop row, a boarding stop and a trip, and
 * leaves the setters to StopItemBindingImpl. The inflate and bind factories all end in
 * ViewDataBinding with Layout.stop_item, passing either a supplied binding component or the
 * default one from DataBindingUtil. Callers set the variables after creation, and the subclass
 * decides when the views refresh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.ServiceHopsPojo;
import com.bribeza.bus.captain.data.model.TripPojo;

public abstract class StopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final LinearLayout llStartPoint;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDeparture;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvStartDestination;

  /**
   * Read by StopItemBindingImpl when it fills the city, departure, initial and start-name views;
   * null until setBoardingItem stores a value.
   */
  protected ServiceHopsPojo boardingItem;

  /**
   * Null until setTripItem stores a value; getTripItem returns the stored reference.
   */
  protected TripPojo tripItem;

  /**
   * Arguments are stored in parameter order; StopItemBindingImpl supplies them from slots of its
   * mapped bindings array.
   */
  protected StopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, LinearLayout llStartPoint, TextView tvCityName, TextView tvDeparture,
      TextView tvFirstLetter, TextView tvStartDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.llStartPoint = llStartPoint;
    this.tvCityName = tvCityName;
    this.tvDeparture = tvDeparture;
    this.tvFirstLetter = tvFirstLetter;
    this.tvStartDestination = tvStartDestination;
  }

  public abstract void setBoardingItem(@Nullable ServiceHopsPojo boardingItem);

  @Nullable
  public ServiceHopsPojo getBoardingItem() {
    return boardingItem;
  }

  public abstract void setTripItem(@Nullable TripPojo tripItem);

  @Nullable
  public TripPojo getTripItem() {
    return tripItem;
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so whether the row is attached is decided by
    // inflateInternal from those two values.
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, Layout.stop_item, root, attachToRoot, component);
  }

  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached row that the caller must place itself.
    return ViewDataBinding.<StopItemBinding>inflateInternal(inflater, Layout.stop_item, null, false, component);
  }

  public static StopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the view; the cast assumes
    // that class is a StopItemBinding.
    return (StopItemBinding)bind(component, view, Layout.stop_item);
  }
}
