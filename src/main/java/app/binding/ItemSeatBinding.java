/*
 * Sets up one seat cell with the clSeat image and two text views, plus one CoachPojo variable
 * under id 3. setVariable routes id 3 to setData, which only stores the object in mData. No dirty
 * bit is set and no rebind is requested. The bind pass only clears the flags, so the stored object
 * never reaches the views through this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.CoachPojo;

/**
 * Data-binding class for one seater seat. It stores data (variable id 3) and writes no view from it.
 */
public class ItemSeatBinding extends SeaterLayoutBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.clSeat, 1);
        sViewsWithIds.put(ViewIds.tvSeat, 2);
        sViewsWithIds.put(ViewIds.tvSeatPrice, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSeatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root plus clSeat, tvSeat and tvSeatPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 as the invalidate-all bit; hasPendingBindings only
                // checks that the value is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // The cast lets null through but throws ClassCastException for any value that is not a
            // CoachPojo.
            setData((CoachPojo) variable);
        }
        else {
            // Ids other than 3 are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CoachPojo Data) {
        // getData returns this same reference; no view is updated here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
