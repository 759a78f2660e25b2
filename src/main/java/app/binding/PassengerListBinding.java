/*
 * Abstract data-binding base for the passenger list layout. It holds final references to eleven
 * views, supplied through its constructor by a subclass, and offers static inflate and bind
 * factories. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with the layout id and
 * cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

public abstract class PassengerListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final AppCompatImageView ivReferesh;

  @NonNull
  public final LinearLayoutCompat llOptions;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton tierOne;

  @NonNull
  public final AppCompatButton tierThree;

  @NonNull
  public final AppCompatButton tierTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the view arguments are stored unchanged.
   */
  protected PassengerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRelative, ImageView backView, AppCompatImageView ivReferesh,
      LinearLayoutCompat llOptions, RecyclerView mList, RelativeLayout rlHeader, ScrollView rootView,
      AppCompatButton tierOne, AppCompatButton tierThree, AppCompatButton tierTwo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRelative = backRelative;
    this.backView = backView;
    this.ivReferesh = ivReferesh;
    this.llOptions = llOptions;
    this.mList = mList;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.tierOne = tierOne;
    this.tierThree = tierThree;
    this.tierTwo = tierTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PassengerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the passenger list layout; the cast in the overload below
   * throws ClassCastException if the library returns a different binding type.
   */
  public static PassengerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for the view.
    return (PassengerListBinding)bind(bindingComponent, view, Layout.activity_passenger_list);
  }

  @Deprecated
  @NonNull
  public static PassengerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return (PassengerListBinding)inflateInternal(inflater, Layout.activity_passenger_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the view gets no parent layout params.
    return (PassengerListBinding)inflateInternal(inflater, Layout.activity_passenger_list, null, false, bindingComponent);
  }
}
