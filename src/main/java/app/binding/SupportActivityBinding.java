/*
 * Binds the support screen layout and exposes its header, back control, refresh icon, support
 * container and contact text views as typed fields. inflate creates the view detached, adds it to
 * the parent only if asked, and passes it to bind. bind finds each required child by ID in a fixed
 * order. A labeled block sends any failed lookup to one shared error path that names the first ID
 * not found, and the instance is built only after every lookup succeeds. The root view is also
 * exposed as main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class SupportActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that main refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backRelative;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final AppCompatImageView ivReferesh;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMailid;

  @NonNull
  public final TextView tvNewAddition;

  @NonNull
  public final TextView tvSalesNumber;

  @NonNull
  public final TextView tvSalesNumberOne;

  @NonNull
  public final TextView tvSupportMail;

  @NonNull
  public final TextView tvSupportNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private SupportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backRelative, @NonNull ImageView backView,
      @NonNull AppCompatImageView ivReferesh, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llSupport, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvClick, @NonNull TextView tvId,
      @NonNull TextView tvMailid, @NonNull TextView tvNewAddition, @NonNull TextView tvSalesNumber,
      @NonNull TextView tvSalesNumberOne, @NonNull TextView tvSupportMail,
      @NonNull TextView tvSupportNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backRelative = backRelative;
    this.backView = backView;
    this.ivReferesh = ivReferesh;
    this.llHeader = llHeader;
    this.llSupport = llSupport;
    this.main = main;
    this.rlHeader = rlHeader;
    this.tvClick = tvClick;
    this.tvId = tvId;
    this.tvMailid = tvMailid;
    this.tvNewAddition = tvNewAddition;
    this.tvSalesNumber = tvSalesNumber;
    this.tvSalesNumberOne = tvSalesNumberOne;
    this.tvSupportMail = tvSupportMail;
    this.tvSupportNumber = tvSupportNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply to the
    // root, while attachment happens only on request below.
    View root = inflater.inflate(Layout.activity_support_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after a break can read the ID that was
    // last tried.
    int id;
    // Every break missingId leaves this block with id still holding the failed ID. For example, if
    // backView is missing, id equals ViewIds.backView and the message names that resource. Because
    // the lookups run in order, only the first missing view is reported.
    missingId: {
      id = ViewIds.backRelative;

      // findChildViewById searches the root's children and returns null when no view carries the
      // ID.
      RelativeLayout backRelative = ViewBindings.findChildViewById(rootView, id);
      if (backRelative == null) {
        break missingId;
      }

      id = ViewIds.backView;

      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = ViewIds.ivReferesh;

      AppCompatImageView ivReferesh = ViewBindings.findChildViewById(rootView, id);
      if (ivReferesh == null) {
        break missingId;
      }

      id = ViewIds.llHeader;

      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.llSupport;

      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for among the children; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = ViewIds.rlHeader;

      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.tvClick;

      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = ViewIds.tvId;

      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ViewIds.tvMailid;

      TextView tvMailid = ViewBindings.findChildViewById(rootView, id);
      if (tvMailid == null) {
        break missingId;
      }

      id = ViewIds.tvNewAddition;

      TextView tvNewAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddition == null) {
        break missingId;
      }

      id = ViewIds.tvSalesNumber;

      TextView tvSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNumber == null) {
        break missingId;
      }

      id = ViewIds.tvSalesNumberOne;

      TextView tvSalesNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNumberOne == null) {
        break missingId;
      }

      id = ViewIds.tvSupportMail;

      TextView tvSupportMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMail == null) {
        break missingId;
      }

      id = ViewIds.tvSupportNumber;

      TextView tvSupportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNumber == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as main.
      return new SupportActivityBinding((ConstraintLayout) rootView, backRelative, backView,
          ivReferesh, llHeader, llSupport, main, rlHeader, tvClick, tvId, tvMailid, tvNewAddition,
          tvSalesNumber, tvSalesNumberOne, tvSupportMail, tvSupportNumber, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same exception type the price item
    // binding throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
