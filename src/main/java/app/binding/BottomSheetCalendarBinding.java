/*
 * Holds typed references to the calendar bottom sheet's root ConstraintLayout, its done button and
 * its calendar view. Both inflate overloads build the view tree and then pass its root to bind.
 * bind can also be called on a view that was inflated elsewhere. It looks up each child and throws
 * as soon as one required view cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import app.resources.Layout;
import app.resources.ViewIds;

public final class BottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDone;

  @NonNull
  public final CalendarView calendarView;

  private BottomSheetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDone, @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root rather than
    // the parent. Passing parent still lets it build the correct layout params. Attaching is then
    // done by hand, so bind always receives the sheet root.
    View root = inflater.inflate(Layout.bottom_sheet_calander, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path after it, with id
    // left at the ID that failed.
    missingId: {
      id = ViewIds.btDone;
      AppCompatButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = ViewIds.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BottomSheetCalendarBinding((ConstraintLayout) rootView, btDone, calendarView);
    }
    // If the button is found but the calendar is not, id still holds ViewIds.calendarView, so the
    // message names the calendar view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
