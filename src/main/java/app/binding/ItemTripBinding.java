/*
 * Declares the abstract data-binding type for the item_trip layout. It holds typed references to
 * eight views and one bound variable, a trip item, whose setter a subclass must supply. The static
 * inflate and bind overloads delegate to ViewDataBinding, with the shorter forms filling in
 * DataBindingUtil's default component. The getter only returns the stored item and does not read
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribeza.bus.captain.data.model.TripPojo;

public abstract class ItemTripBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivFwd;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RelativeLayout rlAudit;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvPnr;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalPassenger;

  /**
   * Assigned only by the subclass's setNotiItem. It is null until then, which getNotiItem passes
   * straight back.
   */
  protected TripPojo notiItem;

  protected ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFwd, AppCompatImageView ivMenu, RelativeLayout rlAudit, TextView tvAudit,
      TextView tvDestination, TextView tvPnr, AppCompatTextView tvTitle,
      TextView tvTotalPassenger) {
    // The super call must come first, so the view fields are assigned only after ViewDataBinding
    // is set up with the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFwd = ivFwd;
    this.ivMenu = ivMenu;
    this.rlAudit = rlAudit;
    this.tvAudit = tvAudit;
    this.tvDestination = tvDestination;
    this.tvPnr = tvPnr;
    this.tvTitle = tvTitle;
    this.tvTotalPassenger = tvTotalPassenger;
  }

  public abstract void setNotiItem(@Nullable TripPojo notiItem);

  @Nullable
  public TripPojo getNotiItem() {
    return notiItem;
  }

  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_trip and returns the binding created for it, typed by the
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, app.resources.Layout.item_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    // Null root and no attach: the caller places the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, app.resources.Layout.item_trip, null, false, component);
  }

  public static ItemTripBinding bind(@NonNull View view) {
    // Uses the default component, so only a view inflated from item_trip is expected.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that ViewDataBinding.bind returns for item_trip to this type.
    return (ItemTripBinding)bind(component, view, app.resources.Layout.item_trip);
  }
}
