/*
 * Wraps the dashboard layout, exposing its splash and container ConstraintLayouts, bottom
 * navigation bar, nav-graph RelativeLayout and RelativeLayout root as typed fields. bind looks up
 * the four required children in a fixed order and fails on the first one that is absent. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, then hand it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.resources.Layout;
import app.resources.ViewIds;

public final class ActivityDashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same view here and to rootView, so both fields refer to
     * one object.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ConstraintLayout clSplash;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final RelativeLayout rlNavGraph;
    @NonNull
    public final RelativeLayout rootView;

    private ActivityDashboardBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ConstraintLayout clSplash, @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navView, @NonNull RelativeLayout rlNavGraph,
            @NonNull RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.clSplash = clSplash;
        this.container = container;
        this.navView = navView;
        this.rlNavGraph = rlNavGraph;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        int id;
        // Checks run clSplash, container, nav_view, rlNavGraph, and each break leaves id set to
        // the id just tried. For example, if clSplash is found but container is not, id equals
        // ViewIds.container and the exception message carries that resource's name, while nav_view
        // and rlNavGraph are never looked up.
        missingId: {
            id = ViewIds.clSplash;
            ConstraintLayout clSplash = ViewBindings.findChildViewById(view, id);
            if (clSplash == null) {
                break missingId;
            }

            id = ViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(view, id);
            if (navView == null) {
                break missingId;
            }

            id = ViewIds.rlNavGraph;
            RelativeLayout rlNavGraph = ViewBindings.findChildViewById(view, id);
            if (rlNavGraph == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootView = (RelativeLayout) view;

            return new ActivityDashboardBinding((RelativeLayout) view, clSplash, container, navView,
                    rlNavGraph, rootView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; if attachToParent is true while
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(Layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
