/*
 * Gives typed access to the wallet screen's views: two images, two relative layouts and six text
 * views, with the root also exposed as main. inflate creates the layout unattached, adds it to a
 * parent on request, and passes it to bind, which looks up each child by id in a fixed order. The
 * first id not found ends the lookups and throws a NullPointerException naming that id, so a
 * binding is built only when every child lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReferesh;

  /**
   * Same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAddMoney;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final AppCompatTextView tvAddMoney;

  @NonNull
  public final AppCompatTextView tvBonusMoney;

  @NonNull
  public final AppCompatTextView tvBonusValue;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  /**
   * Private so that instances come only from bind, which constructs one only after every child
   * lookup has returned a view.
   */
  private WalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivReferesh, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlAddMoney, @NonNull RelativeLayout rlHistory,
      @NonNull AppCompatTextView tvAddMoney, @NonNull AppCompatTextView tvBonusMoney,
      @NonNull AppCompatTextView tvBonusValue, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyValue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReferesh = ivReferesh;
    this.main = main;
    this.rlAddMoney = rlAddMoney;
    this.rlHistory = rlHistory;
    this.tvAddMoney = tvAddMoney;
    this.tvBonusMoney = tvBonusMoney;
    this.tvBonusValue = tvBonusValue;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, so the root can be
    // added below and still passed to bind.
    View root = inflater.inflate(Layout.activity_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first
    // one; with tvHistory and tvMoney both missing, id holds tvHistory's id at the break.
    missingId: {
      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivReferesh;
      ImageView ivReferesh = ViewBindings.findChildViewById(rootView, id);
      if (ivReferesh == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a missing ivBack or ivReferesh is reported before a
      // root that is not a ConstraintLayout can throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = ViewIds.rlAddMoney;
      RelativeLayout rlAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMoney == null) {
        break missingId;
      }

      id = ViewIds.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = ViewIds.tvAddMoney;
      AppCompatTextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = ViewIds.tvBonusMoney;
      AppCompatTextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = ViewIds.tvBonusValue;
      AppCompatTextView tvBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusValue == null) {
        break missingId;
      }

      id = ViewIds.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvMoneyValue;
      AppCompatTextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      // Reached only after all ten child lookups returned views; rootView is cast again for the
      // root field, the same object as main.
      return new WalletBinding((ConstraintLayout) rootView, ivBack, ivReferesh, main, rlAddMoney,
          rlHistory, tvAddMoney, tvBonusMoney, tvBonusValue, tvHistory, tvMoney, tvMoneyValue);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
