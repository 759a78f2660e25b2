/*
 * Declares the typed handle for an item_wallet_history data-binding layout, exposing eight child
 * views as final fields; being abstract, it is only ever instantiated as a concrete subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout ID, and every
 * bind overload ends in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

@SuppressWarnings("deprecation")
public abstract class WalletHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvdateTime;

  protected WalletHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llLine, TextView tvAmount, TextView tvCityName, TextView tvId,
      TextView tvRecordType, TextView tvStatus, TextView tvTransactionType, TextView tvdateTime) {
    // _localFieldCount goes straight to ViewDataBinding; the view references come from the
    // subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.tvAmount = tvAmount;
    this.tvCityName = tvCityName;
    this.tvId = tvId;
    this.tvRecordType = tvRecordType;
    this.tvStatus = tvStatus;
    this.tvTransactionType = tvTransactionType;
    this.tvdateTime = tvdateTime;
  }

  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged rather than handled here, and the type argument
    // fixes the result as WalletHistoryItemBinding.
    return ViewDataBinding.<WalletHistoryItemBinding>inflateInternal(inflater, Layout.item_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and false for attaching.
    return ViewDataBinding.<WalletHistoryItemBinding>inflateInternal(inflater, Layout.item_wallet_history, null, false, component);
  }

  public static WalletHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, so this cast requires the result
    // to be a WalletHistoryItemBinding subclass; anything else throws ClassCastException.
    return (WalletHistoryItemBinding)bind(component, view, Layout.item_wallet_history);
  }
}
