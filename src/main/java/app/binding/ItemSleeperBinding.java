/*
 * Abstract data binding for the item_sleeper layout. It exposes a seat icon, a seat-info container
 * and two text views for the seat and its price, plus a CoachPojo data variable. A concrete
 * subclass implements setData and may fill mData. The inflate and bind overloads resolve through
 * ViewDataBinding with Layout.item_sleeper and the default or given binding component, then cast
 * the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.CoachPojo;

public abstract class ItemSleeperBinding extends ViewDataBinding{
  @NonNull
  public final AppCompatImageView clSeat;

  @NonNull
  public final ConstraintLayout clSeatInfo;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatPrice;

  /**
   * Holds the data variable. It stays null until a subclass assigns it, so getData can return
   * null.
   */
  protected CoachPojo mData;

  protected ItemSleeperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clSeat, ConstraintLayout clSeatInfo, TextView tvSeat,
      TextView tvSeatPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeat = clSeat;
    this.clSeatInfo = clSeatInfo;
    this.tvSeat = tvSeat;
    this.tvSeatPrice = tvSeatPrice;
  }

  /**
   * Null is accepted. What the views show for a null coach depends on the subclass that implements
   * this method.
   */
  public abstract void setData(@Nullable CoachPojo data);

  @Nullable
  public CoachPojo getData() {
    return mData;
  }

  public static ItemSleeperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleeperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSleeperBinding)bind(component, view, Layout.item_sleeper);
  }

  @Deprecated
  @NonNull
  public static ItemSleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSleeperBinding)inflateInternal(inflater, Layout.item_sleeper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a container.
    return (ItemSleeperBinding)inflateInternal(inflater, Layout.item_sleeper, null, false, component);
  }
}
