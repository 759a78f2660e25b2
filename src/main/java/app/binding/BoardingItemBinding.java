/*
 * Declares the data-binding contract for the boarding item layout: four typed views plus a
 * CoachPojo variable exposed through an abstract setData and a getData accessor. Concrete
 * subclasses supply setData, and this class only stores the views handed to its constructor. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_boarding_item layout. Where no component is given, the default one from
 * DataBindingUtil is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribeza.bus.captain.data.model.CoachPojo;

import app.resources.Layout;

public abstract class BoardingItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llImage;
    @NonNull
    public final at.blogc.android.views.ExpandableTextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    protected CoachPojo coach;

    protected BoardingItemBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivImage
        , android.widget.LinearLayout llImage
        , at.blogc.android.views.ExpandableTextView tvName
        , android.widget.TextView tvTime
    ) {
        // localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.llImage = llImage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    /**
     * Implemented by subclasses; getData below reads the protected coach field, which this class
     * never assigns, so what it returns depends on that implementation.
     */
    public abstract void setData(@Nullable CoachPojo data);
    @Nullable
    public CoachPojo getData() {
        return coach;
    }

    @NonNull
    public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, then casts the result; the
        // cast holds only if the layout's binding class extends this one.
        return (BoardingItemBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_boarding_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BoardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BoardingItemBinding)ViewDataBinding.inflateInternal(inflater, Layout.item_boarding_item, root, attachToRoot, bindingComponent);
    }

    public static BoardingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BoardingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_boarding_item rather than inflating a new one.
        return (BoardingItemBinding)ViewDataBinding.bind(bindingComponent, view, Layout.item_boarding_item);
    }
}
