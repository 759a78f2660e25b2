/*
 * Declares the typed view references and the single bound variable for the profile screen's
 * data-binding layout, leaving the variable setter to a concrete subclass. Callers obtain an
 * instance through the inflate or bind factories, which delegate to ViewDataBinding with the
 * layout id and a binding component. The overloads without a component use DataBindingUtil's
 * default one. The SettingsItemBinding and SettingsVersionItemBinding fields hold the bindings of
 * included layouts, so each settings row is reached through its own binding object rather than a
 * plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.model.ProfilePojo;

/**
 * Abstract so that the concrete binding decides how storing profileItem marks its views for
 * rebinding.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackView;

  @NonNull
  public final RelativeLayout ivCounsellerImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each layout field of type SettingsItemBinding is the binding of one included settings row; the
   * rows share that type and differ only by which include they wrap.
   */
  @NonNull
  public final SettingsItemBinding layoutDelete;

  @NonNull
  public final SettingsItemBinding layoutHome;

  @NonNull
  public final SettingsItemBinding layoutLogout;

  @NonNull
  public final SettingsItemBinding layoutMyTrips;

  @NonNull
  public final SettingsItemBinding layoutNotifications;

  @NonNull
  public final SettingsItemBinding layoutReviewRatings;

  @NonNull
  public final SettingsItemBinding layoutSupport;

  /**
   * The version row uses its own binding type, unlike the other settings rows.
   */
  @NonNull
  public final SettingsVersionItemBinding layoutVersion;

  @NonNull
  public final SettingsItemBinding layoutWallet;

  @NonNull
  public final LinearLayoutCompat llCounseller;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Holds whatever the subclass setter stores; getProfileItem returns it as is, so it is null
   * until setProfileItem has stored a value.
   */
  protected ProfilePojo profileItem;

  /**
   * Arguments are stored unchanged in parameter order, and _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackView, RelativeLayout ivCounsellerImage, ImageView ivImage,
      SettingsItemBinding layoutDelete, SettingsItemBinding layoutHome,
      SettingsItemBinding layoutLogout, SettingsItemBinding layoutMyTrips,
      SettingsItemBinding layoutNotifications, SettingsItemBinding layoutReviewRatings,
      SettingsItemBinding layoutSupport, SettingsVersionItemBinding layoutVersion,
      SettingsItemBinding layoutWallet, LinearLayoutCompat llCounseller, RelativeLayout rlProfile,
      AppCompatTextView tvName, AppCompatTextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackView = ivBackView;
    this.ivCounsellerImage = ivCounsellerImage;
    this.ivImage = ivImage;
    this.layoutDelete = layoutDelete;
    this.layoutHome = layoutHome;
    this.layoutLogout = layoutLogout;
    this.layoutMyTrips = layoutMyTrips;
    this.layoutNotifications = layoutNotifications;
    this.layoutReviewRatings = layoutReviewRatings;
    this.layoutSupport = layoutSupport;
    this.layoutVersion = layoutVersion;
    this.layoutWallet = layoutWallet;
    this.llCounseller = llCounseller;
    this.rlProfile = rlProfile;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  public abstract void setProfileItem(@Nullable ProfilePojo profileItem);

  @Nullable
  public ProfilePojo getProfileItem() {
    return profileItem;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it if attachToRoot is true, and
    // returns the binding created for that layout, typed as ProfileBinding.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, Layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, Layout.fragment_notifications, null, false, component);
  }

  public static ProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the cast assumes
    // that layout yields a ProfileBinding.
    return (ProfileBinding)bind(component, view, Layout.fragment_notifications);
  }
}
