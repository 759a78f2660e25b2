/*
 * Binds the coach item layout. It resolves six view slots, hands five of them to the
 * ReviewItemBinding constructor and keeps the root LinearLayoutCompat for itself. setVariable
 * accepts only id 3, cast to CoachPojo, and setData stores that value in coach. executeBindings
 * clears the dirty flags without updating any view.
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

import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.CoachPojo;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachItemBinding3 extends ReviewItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayoutCompat rootLayout;
	private long mDirtyFlags;

	public CoachItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: slot 0 is the root, and slots 1 to 5 come from the sViewsWithIds entries in
		// the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private CoachItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the order 1, 2, 4, 3, 5, so the TextViews at slots 3 and 4 are
		// swapped relative to index order.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Nothing in executeBindings tests this bit, so its only effect is to make
			// hasPendingBindings return true until the next pass.
			this.mDirtyFlags = 2L;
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
		if (3 == variableId) {
			// A value that is not a CoachPojo throws ClassCastException; any other id returns
			// false.
			this.setData((CoachPojo) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setData(@Nullable CoachPojo data) {
		// coach is a superclass field; storing it neither marks the binding dirty nor requests a
		// rebind.
		this.coach = data;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}

	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.clSeat, 1);
		sViewsWithIds.put(ViewIds.ivImage, 2);
		sViewsWithIds.put(ViewIds.tvName, 3);
		sViewsWithIds.put(ViewIds.tvMessage, 4);
		sViewsWithIds.put(ViewIds.tvRating, 5);
	}
}
