/*
 * Wraps an inflated activity_search_city layout and exposes its root and eleven further views as
 * final fields. inflate builds the view unattached, adds it to the given parent if asked, then
 * calls bind. bind resolves each child id in declared order and either constructs the binding or
 * throws, naming the first missing id. The field main is not looked up: it is the root view cast,
 * so main and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class SearchCityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a ConstraintLayout, otherwise the
   * cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final AppCompatImageView ivDest;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvPopularRouteList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private SearchCityBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clHeader,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivArr,
      @NonNull AppCompatImageView ivDest, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvCityList, @NonNull RecyclerView rvPopularRouteList,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.root = root;
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.ivArr = ivArr;
    this.ivDest = ivDest;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rlSearch = rlSearch;
    this.rvCityList = rvCityList;
    this.rvPopularRouteList = rvPopularRouteList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Ten of the eleven child fields come from id lookups. If several ids are missing, only the
   * earliest in this order, starting at clHeader, is reported.
   */
  @NonNull
  public static SearchCityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Setting id before the lookup is what makes the error name the right view: if etSearch is
      // absent, id already equals ViewIds.etSearch when the break leaves the block.
      id = ViewIds.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.ivArr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = ViewIds.ivDest;
      AppCompatImageView ivDest = ViewBindings.findChildViewById(rootView, id);
      if (ivDest == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root's own id would never match. main is
      // therefore taken by casting the root, and this step cannot produce a null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = ViewIds.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = ViewIds.rvPopularRouteList;
      RecyclerView rvPopularRouteList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularRouteList == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root parameter and main both receive the same cast view.
      return new SearchCityBinding((ConstraintLayout) rootView, clHeader, etSearch, ivArr, ivDest,
          main, rlHeader, rlSearch, rvCityList, rvPopularRouteList, tvCancel, tvTitle);
    }
    // Reached only through a break; getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can derive layout params from it, while
    // attaching stays under the flag below. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(Layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
