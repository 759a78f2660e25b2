/*
 * Declares the abstract data-binding class for fragment_dashboard, holding six views as public
 * final fields that a concrete subclass fills through the protected constructor. Every static
 * inflate and bind overload routes into a ViewDataBinding helper keyed by
 * Layout.fragment_dashboard, and that helper picks the concrete implementation. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReferesh;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view arguments are stored without checks.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReferesh, LinearLayoutCompat llSearch, RecyclerView mList,
      RelativeLayout rlHeader, TextView tvTitle, TextView tvTitleOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReferesh = ivReferesh;
    this.llSearch = llSearch;
    this.mList = mList;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object returned is the concrete
    // subclass for the layout.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, Layout.fragment_dashboard, root, attachToRoot, component);
  }
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, Layout.fragment_dashboard, null, false, component);
  }
  public static DashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding class is created for view.
    return (DashboardBinding)bind(component, view, Layout.fragment_dashboard);
  }
}
