/*
 * Concrete binding that fills PassengerListBinding's fields from the tier selection layout, with
 * no variables and no observed fields. The public constructor has the base class scan the root
 * into an eleven-slot array: slot 0 is the root and slots 1 to 10 come from the static id table.
 * The private constructor casts those slots into the parent's fields. mDirtyFlags tracks a pending
 * rebind under the instance lock. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class TierSelectionBindingImpl extends PassengerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the private constructor; for
        // example, tierTwo at slot 8 is cast to AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rlHeader, 1);
        sViewsWithIds.put(ViewIds.backRelative, 2);
        sViewsWithIds.put(ViewIds.backView, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.ivReferesh, 5);
        sViewsWithIds.put(ViewIds.llOptions, 6);
        sViewsWithIds.put(ViewIds.tierOne, 7);
        sViewsWithIds.put(ViewIds.tierTwo, 8);
        sViewsWithIds.put(ViewIds.tierThree, 9);
        sViewsWithIds.put(ViewIds.mList, 10);
    }

    public TierSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and ignores the value, reporting true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private TierSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slots 7, 9
        // and 8 are passed in that sequence, and slot 0, the root, is cast to ScrollView, so the
        // root must be a ScrollView.
        super(bindingComponent, root, 0,
                (RelativeLayout)bindings[2],
                (ImageView)bindings[3],
                (AppCompatImageView)bindings[5],
                (LinearLayoutCompat)bindings[6],
                (RecyclerView)bindings[10],
                (RelativeLayout)bindings[1],
                (ScrollView)bindings[0],
                (AppCompatButton)bindings[7],
                (AppCompatButton)bindings[9],
                (AppCompatButton)bindings[8],
                (TextView)bindings[4]);
        // Clears the layout's tag on the parent's rootView field before setRootTag records this
        // binding on root.
        this.rootView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }


}
