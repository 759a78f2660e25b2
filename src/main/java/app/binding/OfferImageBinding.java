/*
 * Wraps the inflated offer-image item layout so callers get its root container and its image view
 * as typed fields. Either inflate overload inflates the layout, adds it to a parent if asked, and
 * hands the root to bind. bind looks up the image child by id and throws an exception naming that
 * id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class OfferImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself as this container.
   */
  @NonNull
  public final LinearLayoutCompat carouselItemContainer;

  @NonNull
  public final ImageView listItemImage;

  private OfferImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat carouselItemContainer, @NonNull ImageView listItemImage) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.listItemImage = listItemImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, so the root can be added by hand below and still be the view passed to bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(Layout.item_offer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferImageBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as the container, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before any child lookup.
      LinearLayoutCompat carouselItemContainer = (LinearLayoutCompat) rootView;

      id = ViewIds.list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      return new OfferImageBinding((LinearLayoutCompat) rootView, carouselItemContainer, listItemImage);
    }
    // Reached only when the lookup returned null; id still holds that view's id, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
