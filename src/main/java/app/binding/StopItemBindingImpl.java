/*
 * Implements the stop-row binding by mapping the layout's views into a seven-slot array and
 * refreshing the text views from boardingItem whenever a dirty flag is set. setBoardingItem raises
 * bit 0x2 and requests a rebind. The constructor's invalidateAll sets bit 0x4, so the first pass
 * runs even with no item. executeBindings reads and clears the flags under the object's lock,
 * walks boardingItem down to the city name with null checks, and passes the item to the shared
 * binding adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class StopItemBindingImpl extends StopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are registered here by id; mapBindings fills the other slots, 0 to 4,
        // from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llStartPoint, 5);
        sViewsWithIds.put(ViewIds.clIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views indexed as the private constructor expects: 0 root, 1 first
        // letter, 2 start destination, 3 city name, 4 departure, 5 start point, 6 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the bound text views removes the markers used while
        // mapping, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        this.tvDeparture.setTag(null);
        this.tvFirstLetter.setTag(null);
        this.tvStartDestination.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass fills the views even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2 bit, but 0x4 alone already
                // passes the 0x6 test in executeBindings, so every view is still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 8 and 2 are not handled and yield false, which tells the caller this
        // layout has no such variable.
        if (8 == variableId) {
            setTripItem((com.bribeza.bus.captain.data.model.TripPojo) variable);
        }
        else if (2 == variableId) {
            setBoardingItem((com.bribeza.bus.captain.data.model.ServiceHopsPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripItem(@Nullable com.bribeza.bus.captain.data.model.TripPojo TripItem) {
        // Stores the trip without touching mDirtyFlags or requesting a rebind, so this call alone
        // triggers no view refresh.
        this.tripItem = TripItem;
    }
    @Override
    public void setBoardingItem(@Nullable com.bribeza.bus.captain.data.model.ServiceHopsPojo BoardingItem) {
        this.boardingItem = BoardingItem;
        synchronized(this) {
            // Marks bit 0x2 under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 2, the id setVariable maps to this setter, and then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; it passes a local field count of
        // 0 to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter that runs during this pass sets a fresh bit
        // and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribeza.bus.captain.data.model.ServiceHopsPojo boardingItem = this.boardingItem;
        java.lang.String boardingItemStopCityName = null;
        com.bribeza.bus.captain.data.model.CityPojo boardingItemStopCity = null;
        com.bribeza.bus.captain.data.model.StopPojo boardingItemStop = null;

        // 0x6 covers both the boardingItem bit and the invalidateAll bit; for example flags 0x2
        // after setBoardingItem give 0x2 & 0x6 = 0x2, so the chain is read and all four views are
        // set.
        if ((dirtyFlags & 0x6L) != 0) {


                // Each link is read only when the previous one is non-null, so a null item, stop
                // or city leaves boardingItemStopCityName null, and that null is what tvCityName
                // receives.
                if (boardingItem != null) {
                    // read boardingItem.stop
                    boardingItemStop = boardingItem.getStop();
                }


                if (boardingItemStop != null) {
                    // read boardingItem.stop.city
                    boardingItemStopCity = boardingItemStop.getCity();
                }


                if (boardingItemStopCity != null) {
                    // read boardingItem.stop.city.name
                    boardingItemStopCityName = boardingItemStopCity.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, boardingItemStopCityName);
            // These adapters receive the whole boardingItem, which may be null, rather than a
            // value read from it.
            app.adapter.BindingAdapters.setDepartureTime(this.tvDeparture, boardingItem);
            app.adapter.BindingAdapters.setInitialName(this.tvFirstLetter, boardingItem);
            app.adapter.BindingAdapters.setParkingStartName(this.tvStartDestination, boardingItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): boardingItem
        flag 2 (0x4L): null
    flag mapping end*/
}
