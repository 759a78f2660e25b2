/*
 * Binds one TripPojo to a trip row: its bus number, its starting city name, and a title built from
 * the whole item. Setting the item through setNotiItem, or calling invalidateAll, marks dirty bits
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes the values into the views. The view references come from a nine-slot array that the
 * constructor maps once from the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.TripPojo;

public class TripItemBinding extends ItemTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 are not listed here, and
     * the constructor reads them as the root and the three text views it binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivMenu, 4);
        sViewsWithIds.put(ViewIds.tvTotalPassenger, 5);
        sViewsWithIds.put(ViewIds.rlAudit, 6);
        sViewsWithIds.put(ViewIds.tvAudit, 7);
        sViewsWithIds.put(ViewIds.ivFwd, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is set by setNotiItem and bit 0x2 by invalidateAll, and executeBindings clears all
     * bits. The field starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long dirtyFlags = -1L;

    public TripItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three bound text views once mapping is done.
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.tvDestination.setTag(null);
        this.tvPnr.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 4 is accepted and routed to setNotiItem. A value of another type
            // throws ClassCastException, and any other id returns false.
            case 4:
                setNotiItem((TripPojo) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no change is
        // ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setNotiItem(@Nullable TripPojo notiItem) {
        this.notiItem = notiItem;
        synchronized (this) {
            // Set under the lock because executeBindings swaps the flags out under that same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the snapshot and the reset happen together under the lock, a setNotiItem
            // that arrives during binding sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TripPojo notiItem = this.notiItem;
        java.lang.String notiItemBusNumber = null;
        java.lang.String notiItemBaseFromCityName = null;

        // 0x3 covers both bits, so either a new item or a full invalidate rereads the item. For
        // example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // row binds.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, so both text views are set from null.
                if (notiItem != null) {
                    // read notiItem.busNumber
                    notiItemBusNumber = notiItem.getBus_number();
                    // read notiItem.baseFromCityName
                    notiItemBaseFromCityName = notiItem.getBase_from_city_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, notiItemBaseFromCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPnr, notiItemBusNumber);
            // The title adapter receives the whole item, possibly null, rather than a single
            // field.
            BindingAdapters.setTripTitle(this.tvTitle, notiItem);
        }
    }

}
