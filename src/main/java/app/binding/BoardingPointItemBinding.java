/*
 * Holds the four views of one boarding or dropping row as public final fields, which a subclass
 * constructor fills in. inflate builds the row from item_boarding_deboarding with no parent and
 * without attaching it. It then casts the binding made by the default component to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

/**
 * Data binding base for one boarding or dropping point row (item_boarding_deboarding), with no variables.
 */
public abstract class BoardingPointItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chSelect;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    protected BoardingPointItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView chSelect, LinearLayout llParent, TextView tvName, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.chSelect = chSelect;
        this.llParent = llParent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static BoardingPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater makes no layout params from the root's layout_
        // attributes; the row gets params only when some parent adds it.
        return (BoardingPointItemBinding)inflateInternal(inflater, Layout.item_boarding_deboarding, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
    }
}
