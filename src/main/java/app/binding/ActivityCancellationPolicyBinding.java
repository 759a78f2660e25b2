/*
 * Wraps the cancellation-policy screen layout so callers get its back ImageView and ScrollView
 * root as typed fields instead of looking them up by id. Both inflate overloads inflate the layout
 * detached, then call bind. bind checks for the required child and builds the instance, and it can
 * also be called on a view that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class ActivityCancellationPolicyBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes its one view argument to both constructor
     * parameters; getRoot returns this one.
     */
    @NonNull
    private final ScrollView rootScroll;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ScrollView rootView;

    private ActivityCancellationPolicyBinding(@NonNull ScrollView rootScroll,
            @NonNull ImageView ivBack, @NonNull ScrollView rootView) {
        this.rootScroll = rootScroll;
        this.ivBack = ivBack;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static ActivityCancellationPolicyBinding bind(@NonNull View view) {
        int id;
        // Labelled block: a missing view breaks out with id still holding the id that failed, so
        // the exception below names that view.
        missingId: {
            id = ViewIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root itself must be a ScrollView, or this cast throws ClassCastException.
            ScrollView rootView = (ScrollView) view;

            return new ActivityCancellationPolicyBinding((ScrollView) view, ivBack, rootView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false and attached by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(Layout.activity_cancellation_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
