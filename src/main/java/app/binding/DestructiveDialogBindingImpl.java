/*
 * Concrete binding for the destructive dialog layout, with no variables and no observed fields.
 * The public constructor has the base class scan the root once into a seven-slot array: slot 0 is
 * the root and slots 1 to 6 are the ids in the static table. The private constructor hands those
 * slots to the parent's fields. mDirtyFlags records whether a rebind is pending. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and both hold the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class DestructiveDialogBindingImpl extends DestructiveDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must match the casts in
     * the private constructor; for example, ivClose at slot 2 becomes the ivClose field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_text, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.content_text, 3);
        sViewsWithIds.put(ViewIds.rlActions, 4);
        sViewsWithIds.put(ViewIds.tvConfirmText, 5);
        sViewsWithIds.put(ViewIds.iv_action, 6);
    }

    public DestructiveDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is all that running bindings
            // does.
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
     * Returns false because no observable fields are registered, so no field change ever marks the
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value and returns true.
        return true;
    }

    private DestructiveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView)bindings[3],
                (RelativeLayout)bindings[0],
                (AppCompatImageView)bindings[6],
                (AppCompatImageView)bindings[2],
                (RelativeLayout)bindings[4],
                (AppCompatTextView)bindings[1],
                (AppCompatTextView)bindings[5]);
        // Clears the tag that the layout put on the root, before setRootTag records this binding
        // on root.
        this.destructive.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }


}
