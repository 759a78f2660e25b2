/*
 * Abstract data-binding base for a timeline row layout, holding a coach data item and eight typed
 * view references. Its static inflate and bind methods create the binding for Layout.item_timeline
 * through ViewDataBinding and cast it to this type. setData, which decides how data reaches the
 * views, is left abstract. The overloads without a binding component use DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.CoachPojo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineItemBinding extends ViewDataBinding {
  /**
   * The bound item. It is protected so an implementation of setData can store it, and getData
   * reads it back, giving null until it is set.
   */
  protected CoachPojo data;

  @NonNull
  public final ConstraintLayout clSeat;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ConstraintLayout llImage;

  @NonNull
  public final ConstraintLayout llNameLinear;

  @NonNull
  public final LinearLayoutCompat llTimeLinear;

  @NonNull
  public final ExpandableTextView tvAddress;

  @NonNull
  public final ExpandableTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeat, CircleImageView ivImage, ConstraintLayout llImage,
      ConstraintLayout llNameLinear, LinearLayoutCompat llTimeLinear, ExpandableTextView tvAddress,
      ExpandableTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeat = clSeat;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.llNameLinear = llNameLinear;
    this.llTimeLinear = llTimeLinear;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Nullable
  public CoachPojo getData() {
    return data;
  }

  public abstract void setData(@Nullable CoachPojo data);

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates Layout.item_timeline and returns the binding created for it. The
    // cast throws if that binding is not a TimelineItemBinding.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_timeline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form below, which passes no parent and never attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the row is inflated detached and the caller must add it
    // to a parent.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_timeline, null, false, bindingComponent);
  }

  public static TimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for a view already inflated from Layout.item_timeline, reusing one
    // previously stored on that view.
    return (TimelineItemBinding)bind(bindingComponent, view, Layout.item_timeline);
  }
}
