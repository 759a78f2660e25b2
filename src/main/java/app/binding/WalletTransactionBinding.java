/*
 * View binding for the wallet transaction screen layout, holding eleven typed views plus the
 * ConstraintLayout root. inflate inflates the layout detached, attaches it if asked, and passes
 * the root to bind. bind looks up ten children by ID in a fixed order and throws on the first one
 * missing. main is not looked up: bind fills it with the root itself, so main and getRoot() refer
 * to the same view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class WalletTransactionBinding implements ViewBinding {
  /**
   * The screen's top view, returned by getRoot and also exposed through main.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivReferesh;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayoutCompat llLine;

  /**
   * Same object as root. bind assigns the cast root view here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final AppCompatTextView tvCurrentBalance;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  private WalletTransactionBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivReferesh, @NonNull LinearLayout llAmount,
      @NonNull LinearLayoutCompat llLine, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvTransactionHistory,
      @NonNull AppCompatTextView tvCurrentBalance, @NonNull TextView tvHeader,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyValue) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivReferesh = ivReferesh;
    this.llAmount = llAmount;
    this.llLine = llLine;
    this.main = main;
    this.rlHeader = rlHeader;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvHeader = tvHeader;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand afterwards, so bind receives the layout's own root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layout.activity_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionBinding bind(@NonNull View rootView) {
    // id keeps the ID being sought, so after a break it names the view that was missing.
    int id;
    // Each null lookup leaves the block. Only when all ten children are found does control reach
    // the return.
    missingId: {
      id = ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivReferesh;
      ImageView ivReferesh = ViewBindings.findChildViewById(rootView, id);
      if (ivReferesh == null) {
        break missingId;
      }

      id = ViewIds.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = ViewIds.llLine;
      LinearLayoutCompat llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // This cast needs no lookup and leaves id unchanged. A root of another class throws
      // ClassCastException here instead of reaching the missing-ID message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = ViewIds.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentBalance;
      AppCompatTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      // rootView is cast again for the root field, and the local root fills main, so the two
      // fields share one view.
      return new WalletTransactionBinding((ConstraintLayout) rootView, ivBack, ivReferesh, llAmount,
          llLine, root, rlHeader, rvTransactionHistory, tvCurrentBalance, tvHeader, tvMoney,
          tvMoneyValue);
    }
    // Example: with tvHeader absent, the first seven lookups succeed and id equals
    // ViewIds.tvHeader, so the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
