/*
 * Abstract base for the settings version row binding, giving callers the left icon and the
 * settings label. Every inflate and bind overload ends up at the item_settings_version layout. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses supply the binding logic, and the constructor only stores the two views.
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

public abstract class SettingsVersionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final TextView tvSettingsItem;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it as the number of observable
   * fields the subclass tracks.
   */
  protected SettingsVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftIcon, TextView tvSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.tvSettingsItem = tvSettingsItem;
  }

  @NonNull
  public static SettingsVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues through the two-argument overload, with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is, so inflateInternal decides whether the view joins root.
    return ViewDataBinding.<SettingsVersionItemBinding>inflateInternal(inflater, Layout.item_settings_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsVersionItemBinding>inflateInternal(inflater, Layout.item_settings_version, null, false, component);
  }

  public static SettingsVersionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsVersionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which binding to build for the view, and the cast
    // narrows the result to this type.
    return (SettingsVersionItemBinding)bind(component, view, Layout.item_settings_version);
  }
}
