/*
 * Declares the data-binding holder for the amenities bottom sheet, with a back container, a back
 * image, an amenities RecyclerView and a top text view. The constructor takes these from a
 * concrete subclass. The static inflate and bind methods pass Layout.layout_amenities_bottom_sheet
 * to ViewDataBinding, which finds and constructs the binding registered for that layout. Both
 * inflate paths reach inflateInternal, and both bind paths reach the base class's bind with the
 * same layout ID.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layout;

public abstract class LayoutAmenitiesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final TextView tvTopText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the table of observable fields this
   * binding may track.
   */
  protected LayoutAmenitiesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backRelative, ImageView backView,
      RecyclerView rvAmenities, TextView tvTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRelative = backRelative;
    this.backView = backView;
    this.rvAmenities = rvAmenities;
    this.tvTopText = tvTopText;
  }

  @NonNull
  public static LayoutAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below accepts an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the inflater, so when it is true the sheet is added to root during
    // inflation, and root must then be non-null.
    return ViewDataBinding.<LayoutAmenitiesBottomSheetBinding>inflateInternal(inflater, Layout.layout_amenities_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the sheet root is built without parent layout
    // params.
    return ViewDataBinding.<LayoutAmenitiesBottomSheetBinding>inflateInternal(inflater, Layout.layout_amenities_bottom_sheet, null, false, component);
  }

  public static LayoutAmenitiesBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must come from the amenities bottom sheet layout for
    // the layout-ID lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAmenitiesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding; the cast requires the registered binding for this
    // layout to extend LayoutAmenitiesBottomSheetBinding.
    return (LayoutAmenitiesBottomSheetBinding)bind(component, view, Layout.layout_amenities_bottom_sheet);
  }
}
