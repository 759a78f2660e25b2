/*
 * Exposes the parent ConstraintLayout and text view of one item_routes_one row, both supplied by a
 * subclass. inflate builds the row without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

/**
 * Data binding base for one letter of the routes alphabet (item_routes_one), with no variables.
 */
public abstract class RoutesOneItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final TextView tvSettingsItem;

    protected RoutesOneItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clParent, TextView tvSettingsItem) {
        super(bindingComponent, root, localFieldCount);
        this.clParent = clParent;
        this.tvSettingsItem = tvSettingsItem;
    }

    @NonNull
    public static RoutesOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The object from inflateInternal is cast to this type, so the default component must
        // produce a subclass of it for this layout or the cast throws.
        return (RoutesOneItemBinding)inflateInternal(inflater, Layout.item_routes_one, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
    }
}
