/*
 * Concrete binding for the bus list row that pushes one value to the UI: the bus rating text from
 * the SearchBusSourcePojo variable into tvRating. The constructor maps the layout's views into a
 * fourteen-slot array, hands them to the parent and marks everything dirty. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings consumes those bits.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemBusListBindingImpl extends ItemBusListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (tvRating) have no entry here, and the constructor clears the tags of those two views
        // afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.mainParentBusList, 2);
        sViewsWithIds.put(ViewIds.llStartPoint, 3);
        sViewsWithIds.put(ViewIds.rlTimeDetails, 4);
        sViewsWithIds.put(ViewIds.tvStartCodePoint, 5);
        sViewsWithIds.put(ViewIds.tvEndCodePoint, 6);
        sViewsWithIds.put(ViewIds.rlStartPoint, 7);
        sViewsWithIds.put(ViewIds.tvStartPointName, 8);
        sViewsWithIds.put(ViewIds.ivAmenities, 9);
        sViewsWithIds.put(ViewIds.ivTimeLines, 10);
        sViewsWithIds.put(ViewIds.tvAvailableSeat, 11);
        sViewsWithIds.put(ViewIds.tvAmount, 12);
        sViewsWithIds.put(ViewIds.tvCheapest, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemBusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so tvRating is filled on the first
        // executeBindings even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only variable id 3 is accepted; it is routed to setData, which uses the same id in
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((com.bribeza.bus.captain.data.model.SearchBusSourcePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bribeza.bus.captain.data.model.SearchBusSourcePojo Data) {
        // Stored before the flag is set, so the rebind this call requests reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setData arriving during binding sets a
        // fresh bit that is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBusRatingOne = null;
        com.bribeza.bus.captain.data.model.SearchBusSourcePojo data = mData;

        // Worked case: invalidateAll (0x2) then setData (OR 0x1) gives 0x3, and 0x3 & 0x3 is
        // nonzero, so the rating is read; with data null, dataBusRatingOne stays null and tvRating
        // is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.bus_ratingOne
                    dataBusRatingOne = data.getBus_ratingOne();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, dataBusRatingOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
