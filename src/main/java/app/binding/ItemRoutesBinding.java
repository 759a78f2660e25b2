/*
 * Declares the data-binding holder for the routes item, with an icon field and a text field. The
 * inflate and bind entry points pass Layout.item_routes to ViewDataBinding, which finds the
 * concrete binding registered for that layout and constructs it, typically ItemRoutesBindingImpl.
 * The fields are set once in the constructor and never change.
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

public abstract class ItemRoutesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final TextView tvSettingsItem;

  /**
   * The subclass supplies both views from its bindings array; _localFieldCount is handed to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected ItemRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftIcon, TextView tvSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.tvSettingsItem = tvSettingsItem;
  }

  @NonNull
  public static ItemRoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater unchanged, so a true value adds the item to root during
    // inflation.
    return ViewDataBinding.<ItemRoutesBinding>inflateInternal(inflater, Layout.item_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoutesBinding>inflateInternal(inflater, Layout.item_routes, null, false, component);
  }

  /**
   * bind expects a view that was inflated from Layout.item_routes.
   */
  public static ItemRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for item_routes extends ItemRoutesBinding.
    return (ItemRoutesBinding)bind(component, view, Layout.item_routes);
  }
}
