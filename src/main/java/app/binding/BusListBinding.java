/*
 * Wraps an inflated fragment_bus_list layout and exposes its root plus twenty child views as final
 * fields. Both inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, then pass it to bind. bind looks up every child by id and builds the instance through the
 * private constructor. Views are resolved only in bind, so every instance has all references
 * non-null, and a layout that lacks any id fails at bind time rather than later when the field is
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind or inflate, because the constructor is private.
 */
public final class BusListBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot. bind casts the passed view
   * to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayout llZeroState;

  @NonNull
  public final LinearLayoutCompat rlCity;

  @NonNull
  public final RelativeLayout rlStations;

  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final TextView tvDateFive;

  @NonNull
  public final TextView tvDateFour;

  @NonNull
  public final TextView tvDateOne;

  @NonNull
  public final TextView tvDateThree;

  @NonNull
  public final TextView tvDateTwo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndCodePoint;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartCodePoint;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores references; all checking happens in bind, which passes the views in the order of
   * this parameter list.
   */
  private BusListBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btSearch,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMenu, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayout llZeroState, @NonNull LinearLayoutCompat rlCity,
      @NonNull RelativeLayout rlStations, @NonNull RecyclerView rvBusList,
      @NonNull TextView tvDateFive, @NonNull TextView tvDateFour, @NonNull TextView tvDateOne,
      @NonNull TextView tvDateThree, @NonNull TextView tvDateTwo, @NonNull TextView tvEmpty,
      @NonNull TextView tvEndCodePoint, @NonNull TextView tvEndPoint, @NonNull TextView tvStartCodePoint,
      @NonNull TextView tvStartPoint, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btSearch = btSearch;
    this.clParent = clParent;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llDate = llDate;
    this.llZeroState = llZeroState;
    this.rlCity = rlCity;
    this.rlStations = rlStations;
    this.rvBusList = rvBusList;
    this.tvDateFive = tvDateFive;
    this.tvDateFour = tvDateFour;
    this.tvDateOne = tvDateOne;
    this.tvDateThree = tvDateThree;
    this.tvDateTwo = tvDateTwo;
    this.tvEmpty = tvEmpty;
    this.tvEndCodePoint = tvEndCodePoint;
    this.tvEndPoint = tvEndPoint;
    this.tvStartCodePoint = tvStartCodePoint;
    this.tvStartPoint = tvStartPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Resolves the children in a fixed order, btSearch first and tvTitle last, so if several are
   * absent only the first in that order is reported. Lookups go through
   * ViewBindings.findChildViewById, which searches beneath rootView.
   */
  @NonNull
  public static BusListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // On success the return at the end of the block exits the method, so reaching the code after
    // the block means a lookup returned null.
    missingId: {
      // id is assigned before each lookup, not after, so on break it already names the view that
      // was not found. For example, if ivBack is missing, id holds ViewIds.ivBack when control
      // leaves the block.
      id = ViewIds.btSearch;
      AppCompatButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = ViewIds.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds.llDate;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = ViewIds.llZeroState;
      LinearLayout llZeroState = ViewBindings.findChildViewById(rootView, id);
      if (llZeroState == null) {
        break missingId;
      }

      id = ViewIds.rlCity;
      LinearLayoutCompat rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = ViewIds.rlStations;
      RelativeLayout rlStations = ViewBindings.findChildViewById(rootView, id);
      if (rlStations == null) {
        break missingId;
      }

      id = ViewIds.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = ViewIds.tvDateFive;
      TextView tvDateFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFive == null) {
        break missingId;
      }

      id = ViewIds.tvDateFour;
      TextView tvDateFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFour == null) {
        break missingId;
      }

      id = ViewIds.tvDateOne;
      TextView tvDateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOne == null) {
        break missingId;
      }

      id = ViewIds.tvDateThree;
      TextView tvDateThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDateThree == null) {
        break missingId;
      }

      id = ViewIds.tvDateTwo;
      TextView tvDateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTwo == null) {
        break missingId;
      }

      id = ViewIds.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = ViewIds.tvEndCodePoint;
      TextView tvEndCodePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCodePoint == null) {
        break missingId;
      }

      id = ViewIds.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = ViewIds.tvStartCodePoint;
      TextView tvStartCodePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCodePoint == null) {
        break missingId;
      }

      id = ViewIds.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in; reaching this
      // line means all twenty lookups succeeded.
      return new BusListBinding((ConstraintLayout) rootView, btSearch, clParent, ivBack, ivMenu,
          llDate, llZeroState, rlCity, rlStations, rvBusList, tvDateFive, tvDateFour, tvDateOne,
          tvDateThree, tvDateTwo, tvEmpty, tvEndCodePoint, tvEndPoint, tvStartCodePoint,
          tvStartPoint, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // entry instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at bind time, the earliest point where a view absent from the layout
    // can be detected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view yet; attaching is done by hand next.
    View root = inflater.inflate(Layout.fragment_bus_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Binding runs after
    // attaching, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
