/*
 * Gives typed access to the views of the fragment_home layout (header, title texts, search bar,
 * refresh icon and list) as an abstract data binding. Every static inflate or bind overload ends
 * in ViewDataBinding's inflateInternal or bind with Layout.fragment_home. Each uses either the
 * component passed in or DataBindingUtil's default component, then casts the result to this type.
 * A concrete subclass passes the views through the protected constructor, which stores each one
 * once in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentHomeBinding extends ViewDataBinding{
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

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
   * The eight views arrive already found in the root. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable local fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRelative, ImageView backView, AppCompatImageView ivReferesh,
      LinearLayoutCompat llSearch, RecyclerView mList, RelativeLayout rlHeader, TextView tvTitle,
      TextView tvTitleOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRelative = backRelative;
    this.backView = backView;
    this.ivReferesh = ivReferesh;
    this.llSearch = llSearch;
    this.mList = mList;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose the concrete binding class for
    // fragment_home, and the cast to this type depends on that choice.
    return (FragmentHomeBinding)bind(component, view, Layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, Layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root of the returned binding is detached, so the
    // caller must add getRoot() to a container itself.
    return (FragmentHomeBinding)inflateInternal(inflater, Layout.fragment_home, null, false, component);
  }
}
