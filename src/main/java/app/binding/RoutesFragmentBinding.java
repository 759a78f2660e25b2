/*
 * Holds references to the root ConstraintLayout of the routes fragment layout and three of its
 * child views. Both inflate overloads inflate Layout.fragment_routes and pass the root to bind.
 * bind looks up each required child by ID in a fixed order, then either builds the holder or
 * throws naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class RoutesFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAlphabetList;

    @NonNull
    public final RecyclerView rvRoutesList;

    @NonNull
    public final TextView tvFind;

    private RoutesFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvAlphabetList, @NonNull RecyclerView rvRoutesList,
            @NonNull TextView tvFind) {
        this.rootView = rootView;
        this.rvAlphabetList = rvAlphabetList;
        this.rvRoutesList = rvRoutesList;
        this.tvFind = tvFind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoutesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not given layout params by any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoutesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the layout root itself comes back; with attach
        // set to true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(Layout.fragment_routes, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoutesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so after a break id holds the first ID
        // that came back null.
        missingId: {
            id = ViewIds.rvAlphabetList;
            RecyclerView rvAlphabetList = ViewBindings.findChildViewById(rootView, id);
            if (rvAlphabetList == null) {
                break missingId;
            }

            id = ViewIds.rvRoutesList;
            RecyclerView rvRoutesList = ViewBindings.findChildViewById(rootView, id);
            if (rvRoutesList == null) {
                break missingId;
            }

            id = ViewIds.tvFind;
            TextView tvFind = ViewBindings.findChildViewById(rootView, id);
            if (tvFind == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new RoutesFragmentBinding((ConstraintLayout) rootView, rvAlphabetList,
                    rvRoutesList, tvFind);
        }
        // getResourceName turns the numeric ID into its resource name for the message; if only
        // rvRoutesList is absent, for example, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
