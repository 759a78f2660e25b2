/*
 * Declares the abstract data-binding class for activity_session_expired, exposing a button and a
 * text view that a concrete subclass supplies through the protected constructor. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed by Layout.activity_session_expired. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated forms
 * take the component explicitly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class SessionExpiredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextView tvLoginText;

  protected SessionExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, TextView tvLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.tvLoginText = tvLoginText;
  }

  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete subclass registered for the layout, statically typed by the type
    // argument.
    return ViewDataBinding.<SessionExpiredBinding>inflateInternal(inflater, Layout.activity_session_expired, root, attachToRoot, component);
  }
  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<SessionExpiredBinding>inflateInternal(inflater, Layout.activity_session_expired, null, false, component);
  }
  public static SessionExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SessionExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id picks which
    // binding class wraps view.
    return (SessionExpiredBinding)bind(component, view, Layout.activity_session_expired);
  }
}
