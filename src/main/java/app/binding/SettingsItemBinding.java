/*
 * Abstract base for the settings row binding. A subclass looks up the icon and label views and
 * passes them to this constructor, which stores them as public final fields; localFieldCount goes
 * on to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for one row of the settings list (item_settings), with no variables.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLeftIcon;
    @NonNull
    public final TextView tvSettingsItem;

    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLeftIcon, TextView tvSettingsItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.tvSettingsItem = tvSettingsItem;
    }
}
