/*
 * Declares the data-binding class for the bus list row: public fields for thirteen child views, a
 * nullable SearchBusSourcePojo variable, and static factories. The protected constructor sets the
 * fields once, from views a subclass supplies. setData is left abstract so the subclass can store
 * mData and schedule a rebind. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which inflates or binds against
 * the item_bus_list layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.SearchBusSourcePojo;

public abstract class ItemBusListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAmenities;

  @NonNull
  public final ImageView ivTimeLines;

  @NonNull
  public final LinearLayoutCompat llStartPoint;

  @NonNull
  public final ConstraintLayout mainParentBusList;

  @NonNull
  public final RelativeLayout rlStartPoint;

  @NonNull
  public final RelativeLayout rlTimeDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableSeat;

  @NonNull
  public final TextView tvCheapest;

  @NonNull
  public final TextView tvEndCodePoint;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStartCodePoint;

  @NonNull
  public final EditText tvStartPointName;

  /**
   * Last value passed to setData in the subclass; null until one is set, and getData returns it
   * unchanged.
   */
  protected SearchBusSourcePojo mData;

  /**
   * Every argument after _localFieldCount is a view the subclass has already found and cast,
   * stored as is; the first three go to ViewDataBinding unchanged.
   */
  protected ItemBusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAmenities, ImageView ivTimeLines, LinearLayoutCompat llStartPoint,
      ConstraintLayout mainParentBusList, RelativeLayout rlStartPoint, RelativeLayout rlTimeDetails,
      TextView tvAmount, TextView tvAvailableSeat, TextView tvCheapest, TextView tvEndCodePoint,
      TextView tvRating, TextView tvStartCodePoint, EditText tvStartPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenities = ivAmenities;
    this.ivTimeLines = ivTimeLines;
    this.llStartPoint = llStartPoint;
    this.mainParentBusList = mainParentBusList;
    this.rlStartPoint = rlStartPoint;
    this.rlTimeDetails = rlTimeDetails;
    this.tvAmount = tvAmount;
    this.tvAvailableSeat = tvAvailableSeat;
    this.tvCheapest = tvCheapest;
    this.tvEndCodePoint = tvEndCodePoint;
    this.tvRating = tvRating;
    this.tvStartCodePoint = tvStartCodePoint;
    this.tvStartPointName = tvStartPointName;
  }

  /**
   * The implementation stores the value in mData, flags it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable SearchBusSourcePojo data);

  @Nullable
  public SearchBusSourcePojo getData() {
    return mData;
  }

  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bus_list into root, attaching only if attachToRoot is true,
    // and the result is cast to this type.
    return (ItemBusListBinding) ViewDataBinding.inflateInternal(inflater, Layout.item_bus_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attach, so the row comes back detached.
    return (ItemBusListBinding) ViewDataBinding.inflateInternal(inflater, Layout.item_bus_list, null, false, component);
  }

  @Deprecated
  public static ItemBusListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing the item_bus_list layout id so the view is bound as
    // that layout.
    return (ItemBusListBinding)bind(component, view, Layout.item_bus_list);
  }
}
