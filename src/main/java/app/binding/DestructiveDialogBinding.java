/*
 * Declares the typed fields of the destructive dialog layout: its title, content and confirm
 * texts, close and action icons, the actions row, and the root layout. The fields are held on the
 * data binding base class. Each static bind and inflate overload delegates to the base-class bind
 * or inflateInternal for the same layout resource. Overloads without a component use
 * DataBindingUtil's default component. DestructiveDialogBindingImpl supplies the concrete instance
 * and fills the fields from its scan of the view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

public abstract class DestructiveDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentText;
    /**
     * In DestructiveDialogBindingImpl this is filled from slot 0 of the bindings array, which is
     * the root view of the layout.
     */
    @NonNull
    public final RelativeLayout destructive;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RelativeLayout rlActions;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tvConfirmText;

    /**
     * The fields are final and set only here, so a binding always refers to the views it was
     * created with.
     */
    protected DestructiveDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView contentText, RelativeLayout destructive, AppCompatImageView ivAction, AppCompatImageView ivClose, RelativeLayout rlActions, AppCompatTextView titleText, AppCompatTextView tvConfirmText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.destructive = destructive;
        this.ivAction = ivAction;
        this.ivClose = ivClose;
        this.rlActions = rlActions;
        this.titleText = titleText;
        this.tvConfirmText = tvConfirmText;
    }

    /**
     * Use this for a view already inflated from this layout, for example one passed into a dialog.
     */
    public static DestructiveDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DestructiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestructiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class maps this layout resource to a subclass of
        // DestructiveDialogBinding, such as DestructiveDialogBindingImpl.
        return (DestructiveDialogBinding)bind(component, view, Layout.dialog_destructive);
    }

    @Deprecated
    @NonNull
    public static DestructiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller must add the
        // view itself.
        return (DestructiveDialogBinding)inflateInternal(inflater, Layout.dialog_destructive, root, attachToRoot, component);
    }

    @NonNull
    public static DestructiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DestructiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return an unattached view with no parent layout params.
        return (DestructiveDialogBinding)inflateInternal(inflater, Layout.dialog_destructive, (ViewGroup)null, false, component);
    }
}
