/*
 * Binds the views of the passenger detail row layout to typed final fields, so callers reach them
 * without repeated ID lookups. The inflate overloads inflate the layout detached and pass its root
 * to bind. bind resolves eight child views by ID and throws if any is absent, so a returned
 * binding has every field set. The constructor is private, so instances come only from inflate or
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class PassengerDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to LinearLayoutCompat,
   * so binding a view of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RadioButton rdFeMale;

  @NonNull
  public final RadioButton rdMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvPassengerCount;

  @NonNull
  public final TextView tvSeatNumber;

  private PassengerDetailBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatEditText etAge, @NonNull AppCompatEditText etFullName,
      @NonNull LinearLayout llAge, @NonNull RadioButton rdFeMale, @NonNull RadioButton rdMale,
      @NonNull RadioGroup rgGender, @NonNull TextView tvPassengerCount,
      @NonNull TextView tvSeatNumber) {
    this.root = root;
    this.etAge = etAge;
    this.etFullName = etFullName;
    this.llAge = llAge;
    this.rdFeMale = rdFeMale;
    this.rdMale = rdMale;
    this.rgGender = rgGender;
    this.tvPassengerCount = tvPassengerCount;
    this.tvSeatNumber = tvSeatNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PassengerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and never attaches, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind receives the layout's
    // own root rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layout.item_passenger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerDetailBinding bind(@NonNull View rootView) {
    // id keeps the ID currently being sought, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block on null. Reaching the return means all eight views
    // were found beneath rootView.
    missingId: {
      id = ViewIds.etAge;
      AppCompatEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = ViewIds.etFullName;
      AppCompatEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = ViewIds.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = ViewIds.rdFeMale;
      RadioButton rdFeMale = ViewBindings.findChildViewById(rootView, id);
      if (rdFeMale == null) {
        break missingId;
      }

      id = ViewIds.rdMale;
      RadioButton rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = ViewIds.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = ViewIds.tvPassengerCount;
      TextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = ViewIds.tvSeatNumber;
      TextView tvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayoutCompat. The child views are
      // passed in the constructor's parameter order.
      return new PassengerDetailBinding((LinearLayoutCompat) rootView, etAge, etFullName, llAge,
          rdFeMale, rdMale, rgGender, tvPassengerCount, tvSeatNumber);
    }
    // Example: if etFullName is absent, etAge succeeds and id still equals ViewIds.etFullName, so
    // the message carries that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
