/*
 * Exposes the tvNavigation text view of the captain home sheet shown when there is no current
 * trip, with a subclass supplying the view through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

/**
 * Data binding base for the captain home sheet shown when there is no current trip, with no variables.
 */
public abstract class BottomSheetHomeCaptainEmptyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvNavigation;

    protected BottomSheetHomeCaptainEmptyBinding2(Object bindingComponent, View root, int localFieldCount, TextView tvNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.tvNavigation = tvNavigation;
    }

    @NonNull
    public static BottomSheetHomeCaptainEmptyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument inflate methods in the other bindings, this passes the caller's
        // parent and attach flag on to inflateInternal, so the sheet can be added straight into a
        // container.
        return (BottomSheetHomeCaptainEmptyBinding2)inflateInternal(inflater, Layout.bottom_sheet_home_captain_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
