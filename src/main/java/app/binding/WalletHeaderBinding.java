/*
 * Concrete data binding extending PaymentOptionBottomSheetBinding that fills nine view fields from
 * a ten-slot array built by ViewDataBinding.mapBindings. sViewsWithIds assigns each child id a
 * slot from 1 to 9, with slot 0 for the root. The private constructor reads those slots and hands
 * them to the superclass. With no variables or observed fields, a rebind just clears the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class WalletHeaderBinding extends PaymentOptionBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indices read in the constructor. For example,
        // backRelative is slot 2, which the constructor passes as its first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rlHeader, 1);
        sViewsWithIds.put(ViewIds.backRelative, 2);
        sViewsWithIds.put(ViewIds.backView, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.llHeader, 5);
        sViewsWithIds.put(ViewIds.rlWallet, 6);
        sViewsWithIds.put(ViewIds.tvWalletAmount, 7);
        sViewsWithIds.put(ViewIds.rlRestMoney, 8);
        sViewsWithIds.put(ViewIds.tvRestMoney, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public WalletHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WalletHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // indices jump: 2, 3, 5, 1, 8, 6, 9, 4, 7. Reordering either side shifts views into the
        // wrong fields or makes the casts fail.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag ties this binding to the view;
        // invalidateAll then marks the binding dirty and requests a bind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
