/*
 * Gives typed access to the views of a popular-route row. inflate loads Layout.item_popular_routes
 * and passes the root to bind. bind checks each child lookup in order and throws, naming the first
 * missing id, before the constructor ever stores a null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class PopularRouteItemBinding implements ViewBinding {

/**
 * Not found by id: bind stores the root view itself here, so clParent and rootView are one
 * instance.
 */
@NonNull
public final RelativeLayout clParent;

@NonNull
public final ImageView ivClock;

@NonNull
public final ImageView ivFwd;

@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView tvBookNow;

@NonNull
public final TextView tvEndCityName;

@NonNull
public final TextView tvStartCityName;

private PopularRouteItemBinding(@NonNull final RelativeLayout rootView,
                               @NonNull final RelativeLayout clParent, @NonNull final ImageView ivClock,
                               @NonNull final ImageView ivFwd, @NonNull final TextView tvBookNow,
                               @NonNull final TextView tvEndCityName,
                               @NonNull final TextView tvStartCityName) {
  this.rootView = rootView;
  this.clParent = clParent;
  this.ivClock = ivClock;
  this.ivFwd = ivFwd;
  this.tvBookNow = tvBookNow;
  this.tvEndCityName = tvEndCityName;
  this.tvStartCityName = tvStartCityName;
}

@NonNull
public static PopularRouteItemBinding bind(@NonNull final View rootView) {
  // Each lookup breaks out with the id of the first missing view.
  int id;
  missingId: {
    // Cast first, before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child view exists.
    final RelativeLayout clParent = (RelativeLayout) rootView;

    id = ViewIds.ivClock;
    // Searches only the root's children, and null breaks to the error path with id still set to
    // this lookup.
    final ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
    if (ivClock == null) {
      break missingId;
    }

    id = ViewIds.ivFwd;
    final ImageView ivFwd = ViewBindings.findChildViewById(rootView, id);
    if (ivFwd == null) {
      break missingId;
    }

    id = ViewIds.tvBookNow;
    final TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
    if (tvBookNow == null) {
      break missingId;
    }

    id = ViewIds.tvEndCityName;
    final TextView tvEndCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvEndCityName == null) {
      break missingId;
    }

    id = ViewIds.tvStartCityName;
    final TextView tvStartCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvStartCityName == null) {
      break missingId;
    }

    // Reached only when all child lookups succeeded, so every field of the new binding is
    // non-null.
    return new PopularRouteItemBinding((RelativeLayout) rootView, clParent, ivClock, ivFwd,
        tvBookNow, tvEndCityName, tvStartCityName);
  }
  // Converts the first missing id into its resource name for the message. For example, if ivFwd
  // and tvBookNow are both absent, ivFwd is reported.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static PopularRouteItemBinding inflate(@NonNull final LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static PopularRouteItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The inflater never attaches the view itself. attachToParent requires a non-null parent,
  // because addView is called on it before bind runs.
  final View root = inflater.inflate(Layout.item_popular_routes, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}
}
