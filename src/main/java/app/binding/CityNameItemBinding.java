/*
 * Wraps an inflated city row layout in typed references to its root and two text views. Both
 * inflate overloads inflate the layout and then call bind, which looks up each required child by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. The object holds only final view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layout;
import app.resources.ViewIds;

public final class CityNameItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat mainParent;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvSelect;

    /**
     * Private, so an instance can come only from bind, which has already checked that both text
     * views exist. rootView and mainParent receive the same object.
     */
    private CityNameItemBinding(@NonNull LinearLayoutCompat rootView, LinearLayoutCompat mainParent, TextView tvCityName, TextView tvSelect) {
        this.rootView = rootView;
        this.mainParent = mainParent;
        this.tvCityName = tvCityName;
        this.tvSelect = tvSelect;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CityNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static CityNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params, and the attach is done
        // by hand below. This means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(Layout.item_city_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CityNameItemBinding bind(@NonNull View rootView) {
        // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException
        // before any child lookup.
        LinearLayoutCompat mainParent = (LinearLayoutCompat)rootView;
        int id = ViewIds.tvCityName;
        TextView tvCityName = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvCityName != null) {
            id = ViewIds.tvSelect;
            TextView tvSelect = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSelect != null) {
                return new CityNameItemBinding(mainParent, mainParent, tvCityName, tvSelect);
            }
        }

        // id still holds the last id tried. If tvCityName is found but tvSelect is not, the
        // message names tvSelect's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
