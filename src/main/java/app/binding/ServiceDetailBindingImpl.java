/*
 * Binds the captain's service-detail sheet to its views. mapBindings fills a twelve-slot array
 * from sViewsWithIds, the private constructor casts the slots and passes them to the superclass,
 * and invalidateAll schedules a rebind. That rebind's executeBindings only clears the flag, since
 * nothing is bound from data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;

/**
 * Data-binding class for the captain home sheet, with no variables. It maps eleven views and one dirty bit.
 */
public class ServiceDetailBindingImpl extends BottomSheetHomeCaptainBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because the root takes slot 0, so tvTripId is slot 1 and
        // tvNavigation is slot 11.
        sViewsWithIds.put(ViewIds.tvTripId, 1);
        sViewsWithIds.put(ViewIds.tvServiceName, 2);
        sViewsWithIds.put(ViewIds.tvServiceId, 3);
        sViewsWithIds.put(ViewIds.tvServiceType, 4);
        sViewsWithIds.put(ViewIds.llStartEnd, 5);
        sViewsWithIds.put(ViewIds.tvStartCity, 6);
        sViewsWithIds.put(ViewIds.tvStartDate, 7);
        sViewsWithIds.put(ViewIds.tvEndCity, 8);
        sViewsWithIds.put(ViewIds.tvEndDate, 9);
        sViewsWithIds.put(ViewIds.tvPassengerList, 10);
        sViewsWithIds.put(ViewIds.tvNavigation, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 5
        // (llStartEnd) is passed first and slot 1 (tvTripId) last. Adding or moving an id
        // therefore means changing both the map and this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable or observed field claims another bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed as localFieldCount means there are no observed fields
        // to report changes.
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
