/*
 * Binds the add money screen's views to typed fields. Both inflate overloads end in bind, which
 * looks up each required child by ID and only then calls the private constructor. Any missing view
 * stops construction with a NullPointerException naming that view's resource. The constructed
 * binding holds the root and the six child views in final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

import com.google.android.material.chip.Chip;

/**
 * Binds the add money screen (activity_add_money).
 */
public final class ActivityAddMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAddMoney;

  @NonNull
  public final Chip chipFiveHundred;

  @NonNull
  public final Chip chipHundred;

  @NonNull
  public final Chip chipThousand;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  private ActivityAddMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAddMoney,
      @NonNull Chip chipFiveHundred,
      @NonNull Chip chipHundred,
      @NonNull Chip chipThousand,
      @NonNull EditText etAmount,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btAddMoney = btAddMoney;
    this.chipFiveHundred = chipFiveHundred;
    this.chipHundred = chipHundred;
    this.chipThousand = chipThousand;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes have no parent to resolve against
    // and are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the inflated view
    // and never the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(Layout.activity_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still holding the failing ID, which skips
    // the return. For example, if chipHundred is absent, id is ViewIds.chipHundred and
    // chipThousand, etAmount and ivBack are never looked up.
    missingId: {
      id = ViewIds.btAddMoney;
      AppCompatButton btAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btAddMoney == null) {
        break missingId;
      }

      id = ViewIds.chipFiveHundred;
      Chip chipFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (chipFiveHundred == null) {
        break missingId;
      }

      id = ViewIds.chipHundred;
      Chip chipHundred = ViewBindings.findChildViewById(rootView, id);
      if (chipHundred == null) {
        break missingId;
      }

      id = ViewIds.chipThousand;
      Chip chipThousand = ViewBindings.findChildViewById(rootView, id);
      if (chipThousand == null) {
        break missingId;
      }

      id = ViewIds.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddMoneyBinding((ConstraintLayout) rootView, btAddMoney, chipFiveHundred, chipHundred, chipThousand, etAmount, ivBack);
    }
    // getResourceName turns the int ID into its readable resource name, so the error message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
