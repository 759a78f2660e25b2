/*
 * Finds and holds every view of the route search screen, whose root is a ScrollView, so callers
 * reach them through typed fields instead of repeated id lookups. Both inflate overloads lead into
 * bind. It looks up each view by id in a fixed order, and only when all of them are found does it
 * build the instance through the private constructor. If any lookup fails, bind names the first
 * missing view in an exception rather than returning a partly filled binding. Once built, the
 * fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class RouteSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btSearchBuses;

  @NonNull
  public final ConstraintLayout ccSearchLayout;

  @NonNull
  public final ImageView ivDateCalender;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final LinearLayout llDashDates;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final RelativeLayout llEndPoint;

  @NonNull
  public final LinearLayoutCompat llGallery;

  @NonNull
  public final LinearLayout llOtherDates;

  @NonNull
  public final LinearLayoutCompat llPopularRoute;

  @NonNull
  public final LinearLayoutCompat llSafety;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RelativeLayout llStartPoint;

  @NonNull
  public final LinearLayoutCompat llWhatPeopleSay;

  @NonNull
  public final LinearLayoutCompat llWhyChoose;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvRouteHistory;

  @NonNull
  public final TextView tvBestOffer;

  @NonNull
  public final TextView tvBookNow;

  /**
   * Held as a LinearLayout, like the two dash fields after it, because bind looks it up with that
   * type.
   */
  @NonNull
  public final LinearLayout tvDashOne;

  @NonNull
  public final LinearLayout tvDashThree;

  @NonNull
  public final LinearLayout tvDashTwo;

  @NonNull
  public final TextView tvDateDropDown;

  @NonNull
  public final TextView tvDateOne;

  @NonNull
  public final TextView tvDateThree;

  @NonNull
  public final TextView tvDateTwo;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeAllGallery;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvWhyChoose;

  /**
   * Private so that only bind can create an instance, and only after every argument has been found
   * non-null.
   */
  private RouteSearchBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btSearchBuses,
      @NonNull ConstraintLayout ccSearchLayout, @NonNull ImageView ivDateCalender,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMenu, @NonNull ImageView ivNotification,
      @NonNull AppCompatImageView ivSwap, @NonNull LinearLayout llDashDates,
      @NonNull LinearLayoutCompat llData, @NonNull RelativeLayout llDate,
      @NonNull RelativeLayout llEndPoint, @NonNull LinearLayoutCompat llGallery,
      @NonNull LinearLayout llOtherDates, @NonNull LinearLayoutCompat llPopularRoute,
      @NonNull LinearLayoutCompat llSafety, @NonNull LinearLayout llSearchLayout,
      @NonNull RelativeLayout llStartPoint, @NonNull LinearLayoutCompat llWhatPeopleSay,
      @NonNull LinearLayoutCompat llWhyChoose, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvReviews, @NonNull RecyclerView rvRouteHistory,
      @NonNull TextView tvBestOffer, @NonNull TextView tvBookNow, @NonNull LinearLayout tvDashOne,
      @NonNull LinearLayout tvDashThree, @NonNull LinearLayout tvDashTwo,
      @NonNull TextView tvDateDropDown, @NonNull TextView tvDateOne, @NonNull TextView tvDateThree,
      @NonNull TextView tvDateTwo, @NonNull TextView tvDestinationCity,
      @NonNull TextView tvGallery, @NonNull TextView tvReviews, @NonNull TextView tvSafety,
      @NonNull TextView tvSearchHistory, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSeeAllGallery, @NonNull TextView tvStartCity,
      @NonNull TextView tvWhyChoose) {
    this.rootView = rootView;
    this.btSearchBuses = btSearchBuses;
    this.ccSearchLayout = ccSearchLayout;
    this.ivDateCalender = ivDateCalender;
    this.ivHeader = ivHeader;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.ivSwap = ivSwap;
    this.llDashDates = llDashDates;
    this.llData = llData;
    this.llDate = llDate;
    this.llEndPoint = llEndPoint;
    this.llGallery = llGallery;
    this.llOtherDates = llOtherDates;
    this.llPopularRoute = llPopularRoute;
    this.llSafety = llSafety;
    this.llSearchLayout = llSearchLayout;
    this.llStartPoint = llStartPoint;
    this.llWhatPeopleSay = llWhatPeopleSay;
    this.llWhyChoose = llWhyChoose;
    this.rvOffers = rvOffers;
    this.rvReviews = rvReviews;
    this.rvRouteHistory = rvRouteHistory;
    this.tvBestOffer = tvBestOffer;
    this.tvBookNow = tvBookNow;
    this.tvDashOne = tvDashOne;
    this.tvDashThree = tvDashThree;
    this.tvDashTwo = tvDashTwo;
    this.tvDateDropDown = tvDateDropDown;
    this.tvDateOne = tvDateOne;
    this.tvDateThree = tvDateThree;
    this.tvDateTwo = tvDateTwo;
    this.tvDestinationCity = tvDestinationCity;
    this.tvGallery = tvGallery;
    this.tvReviews = tvReviews;
    this.tvSafety = tvSafety;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllGallery = tvSeeAllGallery;
    this.tvStartCity = tvStartCity;
    this.tvWhyChoose = tvWhyChoose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because inflate would
    // otherwise return the parent instead of the layout's root. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(Layout.fragment_route_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attaching, starting the search from the layout's root rather than from the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RouteSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. The id is
    // assigned before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if btSearchBuses is
      // found but ccSearchLayout is not, the second break leaves id at ViewIds.ccSearchLayout and
      // no later view is searched.
      id = ViewIds.btSearchBuses;
      // The result's type is inferred from the variable, so a view of another class carrying this
      // id fails with a ClassCastException rather than a null.
      AppCompatButton btSearchBuses = ViewBindings.findChildViewById(rootView, id);
      if (btSearchBuses == null) {
        break missingId;
      }

      id = ViewIds.ccSearchLayout;
      ConstraintLayout ccSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccSearchLayout == null) {
        break missingId;
      }

      id = ViewIds.ivDateCalender;
      ImageView ivDateCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivDateCalender == null) {
        break missingId;
      }

      id = ViewIds.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = ViewIds.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = ViewIds.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = ViewIds.llDashDates;
      LinearLayout llDashDates = ViewBindings.findChildViewById(rootView, id);
      if (llDashDates == null) {
        break missingId;
      }

      id = ViewIds.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = ViewIds.llDate;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = ViewIds.llEndPoint;
      RelativeLayout llEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (llEndPoint == null) {
        break missingId;
      }

      id = ViewIds.llGallery;
      LinearLayoutCompat llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = ViewIds.llOtherDates;
      LinearLayout llOtherDates = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDates == null) {
        break missingId;
      }

      id = ViewIds.llPopularRoute;
      LinearLayoutCompat llPopularRoute = ViewBindings.findChildViewById(rootView, id);
      if (llPopularRoute == null) {
        break missingId;
      }

      id = ViewIds.llSafety;
      LinearLayoutCompat llSafety = ViewBindings.findChildViewById(rootView, id);
      if (llSafety == null) {
        break missingId;
      }

      id = ViewIds.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = ViewIds.llStartPoint;
      RelativeLayout llStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = ViewIds.llWhatPeopleSay;
      LinearLayoutCompat llWhatPeopleSay = ViewBindings.findChildViewById(rootView, id);
      if (llWhatPeopleSay == null) {
        break missingId;
      }

      id = ViewIds.llWhyChoose;
      LinearLayoutCompat llWhyChoose = ViewBindings.findChildViewById(rootView, id);
      if (llWhyChoose == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here. This class sets no adapter or layout
      // manager on them.
      id = ViewIds.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = ViewIds.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = ViewIds.rvRouteHistory;
      RecyclerView rvRouteHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteHistory == null) {
        break missingId;
      }

      id = ViewIds.tvBestOffer;
      TextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = ViewIds.tvBookNow;
      TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field type, as are tvDashThree and tvDashTwo
      // below.
      id = ViewIds.tvDashOne;
      LinearLayout tvDashOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDashOne == null) {
        break missingId;
      }

      id = ViewIds.tvDashThree;
      LinearLayout tvDashThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDashThree == null) {
        break missingId;
      }

      id = ViewIds.tvDashTwo;
      LinearLayout tvDashTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDashTwo == null) {
        break missingId;
      }

      id = ViewIds.tvDateDropDown;
      TextView tvDateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDropDown == null) {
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

      id = ViewIds.tvDestinationCity;
      TextView tvDestinationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCity == null) {
        break missingId;
      }

      id = ViewIds.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = ViewIds.tvReviews;
      TextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = ViewIds.tvSafety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = ViewIds.tvSearchHistory;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = ViewIds.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = ViewIds.tvSeeAllGallery;
      TextView tvSeeAllGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllGallery == null) {
        break missingId;
      }

      id = ViewIds.tvStartCity;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      // This is the last of the 40 lookups. Reaching the return below means every required view
      // was found.
      id = ViewIds.tvWhyChoose;
      TextView tvWhyChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyChoose == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ScrollView root. A view of
      // another class throws a ClassCastException here, even after every lookup has succeeded.
      return new RouteSearchBinding((ScrollView) rootView, btSearchBuses, ccSearchLayout,
          ivDateCalender, ivHeader, ivMenu, ivNotification, ivSwap, llDashDates, llData, llDate,
          llEndPoint, llGallery, llOtherDates, llPopularRoute, llSafety, llSearchLayout,
          llStartPoint, llWhatPeopleSay, llWhyChoose, rvOffers, rvReviews, rvRouteHistory,
          tvBestOffer, tvBookNow, tvDashOne, tvDashThree, tvDashTwo, tvDateDropDown, tvDateOne,
          tvDateThree, tvDateTwo, tvDestinationCity, tvGallery, tvReviews, tvSafety,
          tvSearchHistory, tvSeeAll, tvSeeAllGallery, tvStartCity, tvWhyChoose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException instead if the id names no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time, rather than later
    // on the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
