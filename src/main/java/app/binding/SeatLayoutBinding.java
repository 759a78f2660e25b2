/*
 * Binds the fragment_seat_layout view tree to forty-one typed child references plus its
 * ConstraintLayout root, so fragment code reaches each view without searching the hierarchy again.
 * The inflate overloads build the layout and, when asked, attach it to a parent before passing the
 * root to bind. bind looks up every child by its ViewIds constant in a fixed order and leaves a
 * labelled block at the first lookup that returns null, turning that ID into an exception that
 * names the resource. Only when every lookup succeeds does it call the private constructor, which
 * copies each reference into its final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

/**
 * Instances come only from bind, since the constructor is private. With no setters, a binding
 * stays tied to the one view tree it was created from.
 */
public final class SeatLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public view field below is final and was found below the root by bind, so none can be
   * null once the object exists. They are listed in the same order in which bind searches for
   * them.
   */
  @NonNull
  public final AppCompatButton btContinue;

  /**
   * btnBoarding and btnDropping are held as plain TextView. bind casts whatever view carries each
   * ID to that type, so the layout may use TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnBoarding;

  @NonNull
  public final TextView btnDropping;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clParentStops;

  @NonNull
  public final ConstraintLayout clSeatParent;

  @NonNull
  public final FrameLayout flPayment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackOne;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSeatDummy;

  /**
   * Each field type must match, or be a supertype of, the class the layout declares for that ID. A
   * narrower type makes bind fail with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayoutCompat llDeck;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayoutCompat llFilterParent;

  @NonNull
  public final RelativeLayout llLoader;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlDateRating;

  @NonNull
  public final RelativeLayout rlDestinations;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSeat;

  /**
   * The two RecyclerView fields are bare references: the binding sets no adapter or layout
   * manager, so whoever uses it has to supply them.
   */
  @NonNull
  public final RecyclerView rvSeats;

  @NonNull
  public final RecyclerView rvStops;

  /**
   * scSeat is a NestedScrollView while svFilter is a platform ScrollView; each keeps the exact
   * type bind casts it to.
   */
  @NonNull
  public final NestedScrollView scSeat;

  @NonNull
  public final ScrollView svFilter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndCodePoint;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLowerDeck;

  @NonNull
  public final TextView tvMonthDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStartCodePoint;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * tvTimer and tvTitle are typed AppCompatTextView rather than TextView, so the views behind
   * those IDs must be AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUperDeck;

  /**
   * Takes the root followed by the 41 children in field order. The call in bind passes them by
   * position, so reordering or inserting a parameter must be mirrored there, and adjacent
   * parameters of the same type would be swapped without any error.
   */
  private SeatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btContinue,
      @NonNull TextView btnBoarding, @NonNull TextView btnDropping, @NonNull LinearLayout btnLayout,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clParentStops, @NonNull ConstraintLayout clSeatParent,
      @NonNull FrameLayout flPayment, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackOne, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivSeatDummy, @NonNull LinearLayoutCompat llDeck,
      @NonNull RelativeLayout llFilter, @NonNull LinearLayoutCompat llFilterParent,
      @NonNull RelativeLayout llLoader, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llTwo, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlDateRating, @NonNull RelativeLayout rlDestinations,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSeat,
      @NonNull RecyclerView rvSeats, @NonNull RecyclerView rvStops, @NonNull NestedScrollView scSeat,
      @NonNull ScrollView svFilter, @NonNull TextView tvAmount, @NonNull TextView tvEndCodePoint,
      @NonNull TextView tvEndPoint, @NonNull TextView tvFare, @NonNull TextView tvHeader,
      @NonNull TextView tvLowerDeck, @NonNull TextView tvMonthDate, @NonNull TextView tvRating,
      @NonNull TextView tvStartCodePoint, @NonNull TextView tvStartPoint,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUperDeck) {
    // Pure assignment with no checks: the non-null guarantee comes entirely from bind's lookups.
    this.root = rootView;
    this.btContinue = btContinue;
    this.btnBoarding = btnBoarding;
    this.btnDropping = btnDropping;
    this.btnLayout = btnLayout;
    this.clBottom = clBottom;
    this.clParent = clParent;
    this.clParentStops = clParentStops;
    this.clSeatParent = clSeatParent;
    this.flPayment = flPayment;
    this.ivBack = ivBack;
    this.ivBackOne = ivBackOne;
    this.ivMenu = ivMenu;
    this.ivSeatDummy = ivSeatDummy;
    this.llDeck = llDeck;
    this.llFilter = llFilter;
    this.llFilterParent = llFilterParent;
    this.llLoader = llLoader;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlCity = rlCity;
    this.rlDateRating = rlDateRating;
    this.rlDestinations = rlDestinations;
    this.rlHeader = rlHeader;
    this.rlSeat = rlSeat;
    this.rvSeats = rvSeats;
    this.rvStops = rvStops;
    this.scSeat = scSeat;
    this.svFilter = svFilter;
    this.tvAmount = tvAmount;
    this.tvEndCodePoint = tvEndCodePoint;
    this.tvEndPoint = tvEndPoint;
    this.tvFare = tvFare;
    this.tvHeader = tvHeader;
    this.tvLowerDeck = tvLowerDeck;
    this.tvMonthDate = tvMonthDate;
    this.tvRating = tvRating;
    this.tvStartCodePoint = tvStartCodePoint;
    this.tvStartPoint = tvStartPoint;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvUperDeck = tvUperDeck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding never inflates again.
    return root;
  }

  @NonNull
  public static SeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so LayoutInflater returns the inflated root
    // rather than parent. parent is still used to generate the root's layout params.
    View root = inflater.inflate(Layout.fragment_seat_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
      // true, or this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SeatLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block acts as a single exit for all 41 failed lookups. id is declared outside
    // it so that its last value survives the break.
    missingId: {
      id = ViewIds.btContinue;
      // findChildViewById searches below rootView, not rootView itself, so the root's own ID can
      // never satisfy a lookup. Its generic return is cast on assignment, so a view of the wrong
      // class throws ClassCastException here instead of breaking out.
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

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

      id = ViewIds.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = ViewIds.clParentStops;
      ConstraintLayout clParentStops = ViewBindings.findChildViewById(rootView, id);
      if (clParentStops == null) {
        break missingId;
      }

      id = ViewIds.clSeatParent;
      ConstraintLayout clSeatParent = ViewBindings.findChildViewById(rootView, id);
      if (clSeatParent == null) {
        break missingId;
      }

      id = ViewIds.flPayment;
      FrameLayout flPayment = ViewBindings.findChildViewById(rootView, id);
      if (flPayment == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivBackOne;
      AppCompatImageView ivBackOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOne == null) {
        break missingId;
      }

      id = ViewIds.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = ViewIds.ivSeatDummy;
      AppCompatImageView ivSeatDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatDummy == null) {
        break missingId;
      }

      id = ViewIds.llDeck;
      LinearLayoutCompat llDeck = ViewBindings.findChildViewById(rootView, id);
      if (llDeck == null) {
        break missingId;
      }

      id = ViewIds.llFilter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = ViewIds.llFilterParent;
      LinearLayoutCompat llFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterParent == null) {
        break missingId;
      }

      id = ViewIds.llLoader;
      RelativeLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = ViewIds.llOne;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = ViewIds.llTwo;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = ViewIds.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = ViewIds.rlDateRating;
      RelativeLayout rlDateRating = ViewBindings.findChildViewById(rootView, id);
      if (rlDateRating == null) {
        break missingId;
      }

      id = ViewIds.rlDestinations;
      RelativeLayout rlDestinations = ViewBindings.findChildViewById(rootView, id);
      if (rlDestinations == null) {
        break missingId;
      }

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.rlSeat;
      RelativeLayout rlSeat = ViewBindings.findChildViewById(rootView, id);
      if (rlSeat == null) {
        break missingId;
      }

      // Order matters only for the error. With both clBottom and rvSeats absent, the clBottom
      // check runs first and breaks, so the message names clBottom and rvSeats is never searched.
      id = ViewIds.rvSeats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }

      id = ViewIds.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      id = ViewIds.scSeat;
      NestedScrollView scSeat = ViewBindings.findChildViewById(rootView, id);
      if (scSeat == null) {
        break missingId;
      }

      id = ViewIds.svFilter;
      ScrollView svFilter = ViewBindings.findChildViewById(rootView, id);
      if (svFilter == null) {
        break missingId;
      }

      id = ViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = ViewIds.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIds.tvLowerDeck;
      TextView tvLowerDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerDeck == null) {
        break missingId;
      }

      id = ViewIds.tvMonthDate;
      TextView tvMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDate == null) {
        break missingId;
      }

      id = ViewIds.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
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

      id = ViewIds.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of the 41 checks; falling through it means every local above is non-null.
      id = ViewIds.tvUperDeck;
      TextView tvUperDeck = ViewBindings.findChildViewById(rootView, id);
      if (tvUperDeck == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast requires the layout's top view to be
      // a ConstraintLayout.
      return new SeatLayoutBinding((ConstraintLayout) rootView, btContinue, btnBoarding,
          btnDropping, btnLayout, clBottom, clParent, clParentStops, clSeatParent, flPayment,
          ivBack, ivBackOne, ivMenu, ivSeatDummy, llDeck, llFilter, llFilterParent, llLoader,
          llOne, llTwo, rlCity, rlDateRating, rlDestinations, rlHeader, rlSeat, rvSeats, rvStops,
          scSeat, svFilter, tvAmount, tvEndCodePoint, tvEndPoint, tvFare, tvHeader, tvLowerDeck,
          tvMonthDate, tvRating, tvStartCodePoint, tvStartPoint, tvTimer, tvTitle, tvUperDeck);
    }
    // id still holds the constant of the failed lookup, which getResourceName turns into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent child surfaces as the same NullPointerException type, differing only in the
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
