/*
 * Declares the data-binding class for the seat-info cancel row: a passenger CheckBox plus name and
 * seat-number TextViews, set once by the protected constructor. It declares no data variable.
 * Factories without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which inflate or bind against the item_seat_info_cancel
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class ItemSeatInfoCancelBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbPassenger;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeatNo;

  /**
   * The three views arrive already found and cast by the subclass; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ItemSeatInfoCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPassenger, TextView tvName, TextView tvSeatNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPassenger = cbPassenger;
    this.tvName = tvName;
    this.tvSeatNo = tvSeatNo;
  }

  @NonNull
  public static ItemSeatInfoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeatInfoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeatInfoCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeatInfoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding is cast to this type.
    return (ItemSeatInfoCancelBinding) ViewDataBinding.inflateInternal(inflater, Layout.item_seat_info_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSeatInfoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row is returned detached.
    return (ItemSeatInfoCancelBinding) ViewDataBinding.inflateInternal(inflater, Layout.item_seat_info_cancel, null, false, component);
  }

  @Deprecated
  public static ItemSeatInfoCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as item_seat_info_cancel, using the given component.
    return (ItemSeatInfoCancelBinding)bind(component, view, Layout.item_seat_info_cancel);
  }
}
