/*
 * Declares the data-binding class for the gender-choice bottom sheet: header layouts, a back
 * image, a title, a RadioGroup with two RadioButtons, and a close button. The protected
 * constructor sets the nine view fields once, from views a subclass supplies; there is no data
 * variable. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which work against the layout_gender_bottom_sheet layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class LayoutGenderBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RadioButton rdFeMale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments come already found and cast, and their order must match what the subclass
   * passes: two RadioButtons and two RelativeLayouts share types, so a swap would still compile.
   */
  protected LayoutGenderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backRelative, ImageView backView, AppCompatButton btClose,
      LinearLayout llHeader, RadioButton rdFeMale, RadioButton rdMale, RadioGroup rgGender,
      RelativeLayout rlHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRelative = backRelative;
    this.backView = backView;
    this.btClose = btClose;
    this.llHeader = llHeader;
    this.rdFeMale = rdFeMale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGenderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and casts the resulting
    // binding to this type.
    return (LayoutGenderBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, Layout.layout_gender_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the sheet's root comes back detached.
    return (LayoutGenderBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, Layout.layout_gender_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static LayoutGenderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_gender_bottom_sheet, using the given component.
    return (LayoutGenderBottomSheetBinding)bind(component, view, Layout.layout_gender_bottom_sheet);
  }
}
