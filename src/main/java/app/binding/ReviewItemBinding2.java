/*
 * Gives typed, non-null access to one icon and three text views inside an item_review_home layout,
 * so callers look each child up once instead of on every use. Both inflate overloads create the
 * layout, optionally add it to a parent, and pass the root to bind. bind resolves every child and
 * only then calls the private constructor, which stores what was found, so a binding never exists
 * with a child missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class ReviewItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRatingValue;

  @NonNull
  public final AppCompatTextView tvReview;

  private ReviewItemBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRatingValue, @NonNull AppCompatTextView tvReview) {
    this.root = rootView;
    this.ivStar = ivStar;
    this.tvName = tvName;
    this.tvRatingValue = tvRatingValue;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ReviewItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the item's own root rather
    // than parent, which is what bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(Layout.item_review_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding2 bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvRatingValue;
      AppCompatTextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = ViewIds.tvReview;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ReviewItemBinding2((LinearLayoutCompat) rootView, ivStar, tvName, tvRatingValue,
          tvReview);
    }
    // Example: if ivStar and tvName resolve but tvRatingValue does not, the third check leaves the
    // block with id still set to ViewIds.tvRatingValue. tvReview is never searched, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
