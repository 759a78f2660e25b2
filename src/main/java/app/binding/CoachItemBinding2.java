/*
 * Binds a coach row layout to a CoachPojo through data binding. The public constructor maps the
 * inflated tree into a slot array, passes the slots to the parent TimelineItemBinding constructor,
 * and then marks the binding dirty. setVariable or setData only store the pojo, and
 * executeBindings only clears the dirty flags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.bribeza.bus.captain.data.model.CoachPojo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources.ViewIds;

public class CoachItemBinding2 extends TimelineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.clSeat, 1);
        sViewsWithIds.put(ViewIds.llTimeLinear, 2);
        sViewsWithIds.put(ViewIds.tvTime, 3);
        sViewsWithIds.put(ViewIds.llImage, 4);
        sViewsWithIds.put(ViewIds.ivImage, 5);
        sViewsWithIds.put(ViewIds.llNameLinear, 6);
        sViewsWithIds.put(ViewIds.tvName, 7);
        sViewsWithIds.put(ViewIds.tvAddress, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mapBindings fills the slots from this table. For example, the tvTime view lands in
     * bindings[3] and reaches the parent as its last argument.
     */
    public CoachItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CoachItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (CircleImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (LinearLayoutCompat) bindings[2]
                , (ExpandableTextView) bindings[8]
                , (ExpandableTextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, before setRootTag records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and leaves data as it was,
        // and a value that is not a CoachPojo throws ClassCastException.
        if (3 == variableId) {
            setData((CoachPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable final CoachPojo Data) {
        // Stores the reference only, and null is allowed. No dirty flag is set and no rebind is
        // requested.
        this.data = Data;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent was given 0 local fields, so no observed field exists whose change could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
