/*
 * Holds the views of a review row as a data binding, with a coach model as its one variable. Every
 * static inflate and bind entry point resolves to the item_review layout. The shorter overloads
 * pass the default binding component on to the deprecated overloads that take it explicitly.
 * Callers read the model through getData, while setData is abstract and left to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layout;

import com.bribeza.bus.captain.data.model.CoachPojo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSeat;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRating;

    /**
     * Backs getData. It is null until some code assigns it.
     */
    protected CoachPojo coach;

    protected ReviewItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clSeat, CircleImageView ivImage, TextView tvMessage, TextView tvName,
            TextView tvRating) {
        super(bindingComponent, root, localFieldCount);
        this.clSeat = clSeat;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvRating = tvRating;
    }

    @Nullable
    public CoachPojo getData() {
        return this.coach;
    }

    public abstract void setData(@Nullable CoachPojo model);

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layout.item_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, so no parent's layout
        // params are applied to it.
        return ViewDataBinding.inflateInternal(inflater, Layout.item_review, null, false, component);
    }

    @Deprecated
    public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for the item_review layout id to this
        // type.
        return (ReviewItemBinding)ViewDataBinding.bind(component, view, Layout.item_review);
    }
}
