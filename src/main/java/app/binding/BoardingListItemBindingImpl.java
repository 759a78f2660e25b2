/*
 * Implements the boarding list item binding. It resolves fourteen view slots from the inflated
 * layout, stores the boarding item and pushes it into three text views. A dirty-flag long records
 * pending work: invalidateAll and setBoardingItem set bits and request a rebind, and
 * executeBindings later reads and clears the flags under the same lock. It then calls
 * BindingAdapters for arrival time, departure time and stop name. The passenger item is stored,
 * but no view reads it here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingAdapters;
import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.ServiceHopsPojo;

public class BoardingListItemBindingImpl extends BoardingListItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Bit 2 marks a boarding item change and bit 4 a full invalidate; after construction every
	 * read and write happens inside synchronized(this).
	 */
	private long mDirtyFlags;

	public BoardingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 14 is the slot count: slot 0 is the root, slots 1 to 3 have no sViewsWithIds entry, and
		// slots 4 to 13 are listed in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private BoardingListItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go to the base constructor in its parameter order, not in index order; for example
		// slot 7 becomes ivDropDown and slot 1 becomes tvStartDestination.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (RecyclerView) bindings[13], (RecyclerView) bindings[12], (RelativeLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[1]);
		// Briefly marks everything dirty; invalidateAll below replaces this with 4 before the
		// first rebind.
		this.mDirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tags on the root and on the three views that are reached by slot number
		// rather than by ID.
		this.rootLayout.setTag((Object) null);
		this.tvArrival.setTag((Object) null);
		this.tvDeparture.setTag((Object) null);
		this.tvStartDestination.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending 2 bit is replaced; 4 still passes the 6 mask
			// in executeBindings, so a full rebind also covers the boarding item.
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (6 == variableId) {
			// Id 6 is the passenger item and id 2 the boarding item. A value of the wrong class
			// throws ClassCastException, and any other id returns false.
			this.setPnrItem((PassengerItemPojo) variable);
		} else if (2 == variableId) {
			this.setBoardingItem((ServiceHopsPojo) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setBoardingItem(@Nullable ServiceHopsPojo BoardingItem) {
		this.mBoardingItem = BoardingItem;
		synchronized (this) {
			// Sets bit 2 for the mask check. For example, flags of 0 become 2, and 2 & 6 = 2, so
			// the three adapters run on the next pass.
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setPnrItem(@Nullable PassengerItemPojo PnrItem) {
		// Stores the value without touching mDirtyFlags or requesting a rebind, so this call
		// causes no view update.
		this.mPnrItem = PnrItem;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registers 0 observable fields, so there is nothing to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking a snapshot and resetting under the lock means a setter that runs during
			// binding sets fresh bits for the next pass instead of having them wiped.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		ServiceHopsPojo BoardingItem = this.mBoardingItem;
		// Runs when bit 2 or bit 4 is set; a null BoardingItem is passed to the adapters as it is.
		if ((dirtyFlags & 6L) != 0L) {
			BindingAdapters.setArrivalTime(this.tvArrival, BoardingItem);
			BindingAdapters.setDepartureTime(this.tvDeparture, BoardingItem);
			BindingAdapters.setStopname(this.tvStartDestination, BoardingItem);
		}

	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.llStartPoint, 4);
		sViewsWithIds.put(ViewIds.tvBoarding, 5);
		sViewsWithIds.put(ViewIds.tvDropping, 6);
		sViewsWithIds.put(ViewIds.ivDropDown, 7);
		sViewsWithIds.put(ViewIds.ivDropUp, 8);
		sViewsWithIds.put(ViewIds.ll_line, 9);
		sViewsWithIds.put(ViewIds.rlPassenger, 10);
		sViewsWithIds.put(ViewIds.tvNoPassenger, 11);
		sViewsWithIds.put(ViewIds.mOnBoardingPassengerList, 12);
		sViewsWithIds.put(ViewIds.mDeBoardingPassengerList, 13);
	}
}
