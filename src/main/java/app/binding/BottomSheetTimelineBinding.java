/*
 * Binds the timeline bottom sheet: a ConstraintLayout root holding a button row, a back image and
 * the stops RecyclerView. Both inflate overloads end in bind. bind finds the three children by id
 * in order and throws, naming the first one missing; otherwise the binding exposes them as public
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class BottomSheetTimelineBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final RecyclerView rvStops;

  private BottomSheetTimelineBinding(ConstraintLayout rootLayout, LinearLayout btnLayout,
                                     AppCompatImageView ivBackView, RecyclerView rvStops) {
    this.rootLayout = rootLayout;
    this.btnLayout = btnLayout;
    this.ivBackView = ivBackView;
    this.rvStops = rvStops;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }


  @NonNull
  public static BottomSheetTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Inflates without attaching and then calls addView itself when asked, so the parent only
   * supplies layout params; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static BottomSheetTimelineBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.bottom_sheet_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static BottomSheetTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id set to the view that failed; e.g. a layout with
    // btnLayout but no ivBackView leaves id at ViewIds.ivBackView and skips the constructor.
    missingId:
    {
      id = ViewIds.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = ViewIds.ivBackView;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = ViewIds.rvStops;
      RecyclerView rvStops = ViewBindings.findChildViewById(rootView, id);
      if (rvStops == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView itself must be a ConstraintLayout or
      // the cast throws.
      return new BottomSheetTimelineBinding((ConstraintLayout) rootView, btnLayout, ivBackView,
          rvStops);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
