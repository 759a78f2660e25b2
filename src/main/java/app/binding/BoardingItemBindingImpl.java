/*
 * Implements the boarding_item binding. The constructor collects the layout's views into a
 * seven-slot array, passes them to the parent, and schedules a full bind. Setting the passenger
 * item sets a dirty bit and requests a rebind. executeBindings later copies and clears the flags
 * under the object's lock, then writes the passenger's source into the operator-name view and
 * hands the passenger to BindingAdapters.setPnrNumber. Setting the trip item only stores it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingAdapters;
import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.TripPojo;

public class BoardingItemBindingImpl extends BoardingItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array: slots 3 to 6 are found by id. The root,
     * tvPnr and tvOperatorName take slots 0, 2 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llPnrParent, 3);
        sViewsWithIds.put(ViewIds.tvMemberShip, 4);
        sViewsWithIds.put(ViewIds.tvCall, 5);
        sViewsWithIds.put(ViewIds.rvSeats, 6);
    }
    private final ConstraintLayout rootLayout;

    /**
     * The bits this class sets are 0x1 (passenger item changed) and 0x4 (invalidateAll). The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;
    public BoardingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six child views, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BoardingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The constructor clears the tags of the three views that sViewsWithIds does not list,
        // after mapBindings has placed them.
        this.rootLayout.setTag(null);
        this.tvOperatorName.setTag(null);
        this.tvPnr.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass to write the views even if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which the 0x5
                // mask in executeBindings still catches.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 8 are accepted. Any other id returns false so the caller knows this
        // layout lacks that variable. A wrong object type throws ClassCastException.
        if (1 == variableId) {
            setBoardListItem((PassengerItemPojo) variable);
        }
        else if (8 == variableId) {
            setTripItem((TripPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardListItem(@Nullable PassengerItemPojo BoardListItem) {
        this.boardListItem = BoardListItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told the item changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTripItem(@Nullable TripPojo TripItem) {
        // Sets no dirty bit and requests no rebind, so the views are unaffected by this call.
        this.tripItem = TripItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String boardListItemSource = null;
        PassengerItemPojo boardListItem = this.boardListItem;

        // 0x5 is 0x1 | 0x4. For example, after setBoardListItem the flags are 0x1, and 0x1 & 0x5 =
        // 1, so both views update. After invalidateAll the flags are 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the source null, so the operator-name text is set to null.
                // setPnrNumber still receives the null item.
                if (boardListItem != null) {
                    // read boardListItem.source
                    boardListItemSource = boardListItem.getSource();
                }

                TextViewBindingAdapter.setText(this.tvOperatorName, boardListItemSource);
                BindingAdapters.setPnrNumber(this.tvPnr, boardListItem);
        }
    }
}
