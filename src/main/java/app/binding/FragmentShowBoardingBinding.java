/*
 * Binds the boarding-stops fragment layout. inflate loads it and optionally attaches it to a
 * parent, then bind looks up two text views, a LinearLayout and a RecyclerView under the
 * ConstraintLayout root before building the binding. A missing child stops bind with a
 * NullPointerException naming the first absent ID, checked in the order btnBoarding, btnDropping,
 * btnLayout, rvStops.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Every public field is non-null after construction, because the private constructor is reached
 * only once all four lookups succeed.
 */
public final class FragmentShowBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBoarding;

  @NonNull
  public final TextView btnDropping;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView rvStops;

  private FragmentShowBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBoarding, @NonNull TextView btnDropping,
      @NonNull LinearLayout btnLayout, @NonNull RecyclerView rvStops) {
    this.rootView = rootView;
    this.btnBoarding = btnBoarding;
    this.btnDropping = btnDropping;
    this.btnLayout = btnLayout;
    this.rvStops = rvStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout parameters. Attaching is
    // done by addView when requested, which then requires a non-null parent.
    View root = inflater.inflate(Layout.fragment_show_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing lookup, which the lines after the block turn into a
    // resource name for the error.
    missingId: {
      id = ViewIds.btnBoarding;
      TextView btnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (btnBoarding == null) {
        break missingId;
      }

      id = ViewIds.btnDropping;
      TextView btnDropping = ViewBindings.findChildViewById(rootView, id);
      if (btnDropping == null) {
        break missingId;
      }

      id = ViewIds.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = ViewIds.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other class throws ClassCastException here,
      // after all four children were found.
      return new FragmentShowBoardingBinding((ConstraintLayout) rootView, btnBoarding, btnDropping,
          btnLayout, rvStops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
