/*
 * Binds the activity_ticket_detail layout by looking up each child view by id under a
 * ConstraintLayout root and keeping it in a public final field. inflate creates the view tree and
 * passes its root to bind, and bind can also wrap a tree built elsewhere. bind checks the ids in a
 * fixed order inside a labeled block. The first view not found leaves the block, and its stored id
 * becomes a resource name in a NullPointerException message. A binding is built only after every
 * lookup succeeds, so no field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class TicketDetailBinding implements ViewBinding {

  /**
   * A private root returned by getRoot. bind fills this and the public rootView field with the
   * same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTicketPrev;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBusTripDrop;

  @NonNull
  public final ImageView ivBustripPickup;

  /**
   * Typed as TextView. bind throws ClassCastException if the view under this id is not a TextView.
   */
  @NonNull
  public final TextView ivCalView;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivMapView;

  /**
   * Also a TextView, and separate from tvPersonCount further down. Each is found by its own id.
   */
  @NonNull
  public final TextView ivPersonCount;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final LinearLayout llAction;

  /**
   * A child ConstraintLayout found by its own id, apart from the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlEndView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPassenger;

  @NonNull
  public final ConstraintLayout rlStartEndPoint;

  @NonNull
  public final RelativeLayout rlStartView;

  @NonNull
  public final RelativeLayout rlTicketCancel;

  /**
   * A public handle on the root itself. It is set from the cast of bind's argument rather than by
   * an id lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCancelTicket;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDownloadTicket;

  /**
   * An EditText, so its text can be edited by the user. tvStartPoint has the same type.
   */
  @NonNull
  public final EditText tvEndPoint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSeatNo;

  @NonNull
  public final EditText tvStartPoint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackBus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The fields never change after this.
   */
  private TicketDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTicketPrev, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBusTripDrop, @NonNull ImageView ivBustripPickup,
      @NonNull TextView ivCalView, @NonNull ImageView ivDrop, @NonNull ImageView ivMapView,
      @NonNull TextView ivPersonCount, @NonNull ImageView ivPickup, @NonNull LinearLayout llAction,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlEndView,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPassenger,
      @NonNull ConstraintLayout rlStartEndPoint, @NonNull RelativeLayout rlStartView,
      @NonNull RelativeLayout rlTicketCancel, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStops, @NonNull RecyclerView rvTickets, @NonNull TextView tvAmount,
      @NonNull AppCompatTextView tvCancelTicket, @NonNull AppCompatTextView tvChat,
      @NonNull TextView tvDateTime, @NonNull AppCompatTextView tvDownloadTicket,
      @NonNull EditText tvEndPoint, @NonNull TextView tvEndTime, @NonNull TextView tvHelp,
      @NonNull TextView tvName, @NonNull TextView tvPaymentDetails, @NonNull TextView tvPersonCount,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvSeatNo, @NonNull EditText tvStartPoint,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvStopTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTrackBus) {
    this.root = root;
    this.clTicketPrev = clTicketPrev;
    this.ivBack = ivBack;
    this.ivBusTripDrop = ivBusTripDrop;
    this.ivBustripPickup = ivBustripPickup;
    this.ivCalView = ivCalView;
    this.ivDrop = ivDrop;
    this.ivMapView = ivMapView;
    this.ivPersonCount = ivPersonCount;
    this.ivPickup = ivPickup;
    this.llAction = llAction;
    this.main = main;
    this.rlEndView = rlEndView;
    this.rlHeader = rlHeader;
    this.rlPassenger = rlPassenger;
    this.rlStartEndPoint = rlStartEndPoint;
    this.rlStartView = rlStartView;
    this.rlTicketCancel = rlTicketCancel;
    this.rootView = rootView;
    this.rvStops = rvStops;
    this.rvTickets = rvTickets;
    this.tvAmount = tvAmount;
    this.tvCancelTicket = tvCancelTicket;
    this.tvChat = tvChat;
    this.tvDateTime = tvDateTime;
    this.tvDownloadTicket = tvDownloadTicket;
    this.tvEndPoint = tvEndPoint;
    this.tvEndTime = tvEndTime;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPersonCount = tvPersonCount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSeatNo = tvSeatNo;
    this.tvStartPoint = tvStartPoint;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvStopTitle = tvStopTitle;
    this.tvTitle = tvTitle;
    this.tvTrackBus = tvTrackBus;
  }

  /**
   * Returns the private root, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout file are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind receives the layout's own root and not
    // parent. When attachToParent is true the view is added afterwards, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(Layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // of the missing view.
    int id;
    // A break out of this labeled block skips the construction at its end and falls through to the
    // error path below. The block ends only by a break or by the return.
    missingId: {
      id = ViewIds.clTicketPrev;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // generic result is cast to this local's type, so a view of another class under the id
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clTicketPrev = ViewBindings.findChildViewById(rootView, id);
      if (clTicketPrev == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      // The lookups run in a fixed order, so when several views are absent the message names the
      // earliest one. With both ivBack and tvChat missing, it reports ivBack.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivBusTripDrop;
      ImageView ivBusTripDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBusTripDrop == null) {
        break missingId;
      }

      id = ViewIds.ivBustripPickup;
      ImageView ivBustripPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivBustripPickup == null) {
        break missingId;
      }

      id = ViewIds.ivCalView;
      TextView ivCalView = ViewBindings.findChildViewById(rootView, id);
      if (ivCalView == null) {
        break missingId;
      }

      id = ViewIds.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = ViewIds.ivMapView;
      ImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = ViewIds.ivPersonCount;
      TextView ivPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCount == null) {
        break missingId;
      }

      id = ViewIds.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = ViewIds.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = ViewIds.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = ViewIds.rlEndView;
      RelativeLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
      if (rlEndView == null) {
        break missingId;
      }

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.rlPassenger;
      RelativeLayout rlPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rlPassenger == null) {
        break missingId;
      }

      id = ViewIds.rlStartEndPoint;
      ConstraintLayout rlStartEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlStartEndPoint == null) {
        break missingId;
      }

      id = ViewIds.rlStartView;
      RelativeLayout rlStartView = ViewBindings.findChildViewById(rootView, id);
      if (rlStartView == null) {
        break missingId;
      }

      id = ViewIds.rlTicketCancel;
      RelativeLayout rlTicketCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketCancel == null) {
        break missingId;
      }

      // This is the root itself, cast for the rootView field without an id lookup. The cast throws
      // ClassCastException if the root is another layout type.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ViewIds.rvStops;
      // Both RecyclerViews are required, and bind fails if either id is absent.
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      id = ViewIds.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = ViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tvCancelTicket;
      AppCompatTextView tvCancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTicket == null) {
        break missingId;
      }

      id = ViewIds.tvChat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = ViewIds.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = ViewIds.tvDownloadTicket;
      AppCompatTextView tvDownloadTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTicket == null) {
        break missingId;
      }

      id = ViewIds.tvEndPoint;
      // The local type is EditText, so a plain TextView under this id fails the cast with
      // ClassCastException rather than a missing-view error.
      EditText tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = ViewIds.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = ViewIds.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvPaymentDetails;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = ViewIds.tvRefundAmount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = ViewIds.tvSeatNo;
      TextView tvSeatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNo == null) {
        break missingId;
      }

      id = ViewIds.tvStartPoint;
      EditText tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = ViewIds.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tvStopTitle;
      TextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTrackBus;
      // This is the last lookup. Once it passes, every argument to the constructor is non-null.
      TextView tvTrackBus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackBus == null) {
        break missingId;
      }

      // The first argument casts the same root again, so root and rootView2 are one object. The
      // argument order must match the constructor's parameter list, since many parameters share a
      // type and a swap would still compile.
      return new TicketDetailBinding((ConstraintLayout) rootView, clTicketPrev, ivBack, ivBusTripDrop,
          ivBustripPickup, ivCalView, ivDrop, ivMapView, ivPersonCount, ivPickup, llAction, main,
          rlEndView, rlHeader, rlPassenger, rlStartEndPoint, rlStartView, rlTicketCancel,
          rootView2, rvStops, rvTickets, tvAmount, tvCancelTicket, tvChat, tvDateTime, tvDownloadTicket,
          tvEndPoint, tvEndTime, tvHelp, tvName, tvPaymentDetails, tvPersonCount, tvRefundAmount,
          tvSeatNo, tvStartPoint, tvStartTime, tvStatus, tvStopTitle, tvTitle, tvTrackBus);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so a missing tvTrackBus gives a message ending in id/tvTrackBus
    // after its package.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id has no resource name, so
    // that exception can come out of this path instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
