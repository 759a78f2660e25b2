/*
 * Holds references to the root ConstraintLayout of the trip item layout and nineteen of its child
 * views. Both inflate overloads inflate Layout.item_trips without attaching and then call bind.
 * bind looks up every child by ID in a fixed order, then either constructs the holder or throws a
 * NullPointerException naming the first ID it could not find. The private constructor only stores
 * the references, so instances come from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class TripsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat clParent;

    @NonNull
    public final ImageView ivBusTripDrop;

    @NonNull
    public final ImageView ivBustripPickup;

    /**
     * A TextView, unlike the ImageView fields declared around it, and bind looks it up with that
     * type.
     */
    @NonNull
    public final TextView ivCalView;

    @NonNull
    public final ImageView ivDrop;

    /**
     * Also a TextView, kept apart from tvPersonCount; the two are looked up under different IDs.
     */
    @NonNull
    public final TextView ivPersonCount;

    @NonNull
    public final ImageView ivPickup;

    @NonNull
    public final RelativeLayout rlEndView;

    /**
     * A ConstraintLayout, while rlEndView, rlStartView and rlTicketCancel are RelativeLayouts.
     */
    @NonNull
    public final ConstraintLayout rlStartEndPoint;

    @NonNull
    public final RelativeLayout rlStartView;

    @NonNull
    public final RelativeLayout rlTicketCancel;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDateTime;

    /**
     * An EditText, as is tvStartPoint, so its text can be changed and read back with getText.
     */
    @NonNull
    public final EditText tvEndPoint;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvPersonCount;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final EditText tvStartPoint;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Private, so bind is the way to build an instance; the twenty arguments are assigned one to
     * one onto the fields.
     */
    private TripsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat clParent, @NonNull ImageView ivBusTripDrop,
            @NonNull ImageView ivBustripPickup, @NonNull TextView ivCalView,
            @NonNull ImageView ivDrop, @NonNull TextView ivPersonCount, @NonNull ImageView ivPickup,
            @NonNull RelativeLayout rlEndView, @NonNull ConstraintLayout rlStartEndPoint,
            @NonNull RelativeLayout rlStartView, @NonNull RelativeLayout rlTicketCancel,
            @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull EditText tvEndPoint,
            @NonNull TextView tvEndTime, @NonNull TextView tvPersonCount,
            @NonNull TextView tvRefundAmount, @NonNull EditText tvStartPoint,
            @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivBusTripDrop = ivBusTripDrop;
        this.ivBustripPickup = ivBustripPickup;
        this.ivCalView = ivCalView;
        this.ivDrop = ivDrop;
        this.ivPersonCount = ivPersonCount;
        this.ivPickup = ivPickup;
        this.rlEndView = rlEndView;
        this.rlStartEndPoint = rlStartEndPoint;
        this.rlStartView = rlStartView;
        this.rlTicketCancel = rlTicketCancel;
        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvEndPoint = tvEndPoint;
        this.tvEndTime = tvEndTime;
        this.tvPersonCount = tvPersonCount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvStartPoint = tvStartPoint;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind was given, typed as a ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static TripsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item root is not given layout params by any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the item root rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(Layout.item_trips, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this throws
            // NullPointerException. A RecyclerView adds item views itself, so an adapter would
            // pass its parent with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it still holds the ID
        // whose lookup returned null.
        missingId: {
            id = ViewIds.clParent;
            // findChildViewById searches the descendants of rootView. If a view of another class
            // sits under that ID, the assignment to the typed local throws ClassCastException.
            LinearLayoutCompat clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = ViewIds.ivBusTripDrop;
            ImageView ivBusTripDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivBusTripDrop == null) {
                break missingId;
            }

            id = ViewIds.ivBustripPickup;
            ImageView ivBustripPickup = ViewBindings.findChildViewById(rootView, id);
            if (ivBustripPickup == null) {
                break missingId;
            }

            id = ViewIds.ivCalView;
            TextView ivCalView = ViewBindings.findChildViewById(rootView, id);
            if (ivCalView == null) {
                break missingId;
            }

            id = ViewIds.ivDrop;
            ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivDrop == null) {
                break missingId;
            }

            id = ViewIds.ivPersonCount;
            TextView ivPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonCount == null) {
                break missingId;
            }

            id = ViewIds.ivPickup;
            ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
            if (ivPickup == null) {
                break missingId;
            }

            id = ViewIds.rlEndView;
            RelativeLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
            if (rlEndView == null) {
                break missingId;
            }

            id = ViewIds.rlStartEndPoint;
            ConstraintLayout rlStartEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (rlStartEndPoint == null) {
                break missingId;
            }

            id = ViewIds.rlStartView;
            RelativeLayout rlStartView = ViewBindings.findChildViewById(rootView, id);
            if (rlStartView == null) {
                break missingId;
            }

            id = ViewIds.rlTicketCancel;
            RelativeLayout rlTicketCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlTicketCancel == null) {
                break missingId;
            }

            id = ViewIds.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ViewIds.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = ViewIds.tvEndPoint;
            EditText tvEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvEndPoint == null) {
                break missingId;
            }

            id = ViewIds.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = ViewIds.tvPersonCount;
            TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCount == null) {
                break missingId;
            }

            id = ViewIds.tvRefundAmount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = ViewIds.tvStartPoint;
            EditText tvStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPoint == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all nineteen children were
            // found.
            id = ViewIds.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Arguments follow the constructor order; the root cast throws ClassCastException if
            // the root of item_trips is some other type.
            return new TripsItemBinding((ConstraintLayout) rootView, clParent, ivBusTripDrop,
                    ivBustripPickup, ivCalView, ivDrop, ivPersonCount, ivPickup, rlEndView,
                    rlStartEndPoint, rlStartView, rlTicketCancel, tvAmount, tvDateTime, tvEndPoint,
                    tvEndTime, tvPersonCount, tvRefundAmount, tvStartPoint, tvStartTime);
        }
        // Reached only through a break. Checks run in source order, so if both ivDrop and tvAmount
        // are absent, the message names ivDrop because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
