/*
 * Declares the data-binding holder for the captain home bottom sheet, with eleven public view
 * fields that the constructor fills. The static inflate and bind entry points never build an
 * instance directly. They pass Layout.bottom_sheet_home_captain to ViewDataBinding, which uses the
 * data-binding component to find the binding registered for that layout and construct it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class BottomSheetHomeCaptainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStartEnd;

  @NonNull
  public final AppCompatTextView tvEndCity;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPassengerList;

  @NonNull
  public final AppCompatTextView tvServiceId;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvStartCity;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTripId;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the field count
   * sizes the table of observed fields it tracks for this binding.
   */
  protected BottomSheetHomeCaptainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStartEnd, AppCompatTextView tvEndCity,
      AppCompatTextView tvEndDate, TextView tvNavigation, TextView tvPassengerList,
      AppCompatTextView tvServiceId, AppCompatTextView tvServiceName,
      AppCompatTextView tvServiceType, AppCompatTextView tvStartCity,
      AppCompatTextView tvStartDate, AppCompatTextView tvTripId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStartEnd = llStartEnd;
    this.tvEndCity = tvEndCity;
    this.tvEndDate = tvEndDate;
    this.tvNavigation = tvNavigation;
    this.tvPassengerList = tvPassengerList;
    this.tvServiceId = tvServiceId;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
    this.tvStartCity = tvStartCity;
    this.tvStartDate = tvStartDate;
    this.tvTripId = tvTripId;
  }

  @NonNull
  public static BottomSheetHomeCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones, which accept a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, which always attach by hand, this forwards attachToRoot to
    // inflateInternal, so the inflater itself adds the view to root when it is true.
    return ViewDataBinding.<BottomSheetHomeCaptainBinding>inflateInternal(inflater, Layout.bottom_sheet_home_captain, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHomeCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the sheet root has no
    // parent layout params.
    return ViewDataBinding.<BottomSheetHomeCaptainBinding>inflateInternal(inflater, Layout.bottom_sheet_home_captain, null, false, component);
  }

  public static BottomSheetHomeCaptainBinding bind(@NonNull View view) {
    // Binds a view that already exists; the view must have been inflated from this layout for the
    // lookup by layout ID to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHomeCaptainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's protected bind resolves the binding for this layout ID and returns the
    // base type. The cast assumes the registered binding for the layout extends this class.
    return (BottomSheetHomeCaptainBinding)bind(component, view, Layout.bottom_sheet_home_captain);
  }
}
