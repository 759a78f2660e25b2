/*
 * Holds the top line image, tab strip and pager of layout_bottom_feature_seat. inflate builds the
 * view tree, attaches it only if asked, then calls bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all are found. The first missing id ends the
 * search and is reported by its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.Layout;
import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the seat screen sheet with its tabs and pager (layout_bottom_feature_seat). mParent is the root itself.
 */
public final class LayoutBottomFeatureSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ConstraintLayout mParent;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final TabLayout tabs;

  private LayoutBottomFeatureSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopLine,
      @NonNull ConstraintLayout mParent,
      @NonNull ViewPager2 pagerView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.ivTopLine = ivTopLine;
    this.mParent = mParent;
    this.pagerView = pagerView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomFeatureSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from that parent while
    // attaching stays optional; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(Layout.layout_bottom_feature_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomFeatureSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout mParent = (ConstraintLayout) rootView;

      id = ViewIds.ivTopLine;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = ViewIds.pagerView;
      ViewPager2 pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new LayoutBottomFeatureSeatBinding((ConstraintLayout) rootView, ivTopLine, mParent, pagerView, tabs);
    }
    // id still holds the failed lookup; for example, if pagerView is absent, ivTopLine was found
    // and tabs is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
