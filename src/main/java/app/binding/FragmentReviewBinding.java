/*
 * Binds the fragment_review layout without data binding. inflate builds the view tree and bind
 * looks up each required child by id. The result holds typed references to three chips, a
 * RecyclerView and a rating text view, with the ScrollView root behind getRoot. If any child is
 * absent, bind throws NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import app.resources.ViewIds;

public final class FragmentReviewBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot, typed as the layout's root ScrollView.
   */
  private final ScrollView rootView;

  @NonNull
  public final Chip cpCleanliness;

  @NonNull
  public final Chip cpOnTime;

  @NonNull
  public final Chip cpStaff;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvRating;

  private FragmentReviewBinding(ScrollView rootView, Chip cpCleanliness,
      Chip cpOnTime, Chip cpStaff, RecyclerView rvReviews,
      TextView tvRating) {
    this.rootView = rootView;
    this.cpCleanliness = cpCleanliness;
    this.cpOnTime = cpOnTime;
    this.cpStaff = cpStaff;
    this.rvReviews = rvReviews;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching,
    // if requested, happens through addView below.
    View root = inflater.inflate(app.resources.Layout.fragment_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The labeled block returns from inside on success. Any failed lookup breaks out with id
    // holding the missing view's id, so the code after the block runs only on failure.
    missingId: {
      id = ViewIds.cpCleanliness;
      Chip cpCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (cpCleanliness == null) {
        break missingId;
      }

      id = ViewIds.cpOnTime;
      Chip cpOnTime = ViewBindings.findChildViewById(rootView, id);
      if (cpOnTime == null) {
        break missingId;
      }

      id = ViewIds.cpStaff;
      Chip cpStaff = ViewBindings.findChildViewById(rootView, id);
      if (cpStaff == null) {
        break missingId;
      }

      id = ViewIds.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = ViewIds.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentReviewBinding((ScrollView) rootView, cpCleanliness, cpOnTime, cpStaff,
          rvReviews, tvRating);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
