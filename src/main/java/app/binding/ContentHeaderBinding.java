/*
 * Data-binding implementation for a header layout that has no binding variables. Eight id'd
 * children are mapped into slots 1 to 8 of a nine-entry array, with the root in slot 0. Those
 * views go to the CancelTicketSuccessBottomSheetBinding constructor. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ContentHeaderBinding extends CancelTicketSuccessBottomSheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rlHeader, 1);
    sViewsWithIds.put(ViewIds.backRelative, 2);
    sViewsWithIds.put(ViewIds.backView, 3);
    sViewsWithIds.put(ViewIds.tvTitle, 4);
    sViewsWithIds.put(ViewIds.llHeader, 5);
    sViewsWithIds.put(ViewIds.rlWallet, 6);
    sViewsWithIds.put(ViewIds.tvContent, 7);
    sViewsWithIds.put(ViewIds.btClose, 8);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public ContentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are needed: the root plus the eight ids registered in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContentHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so the slot numbers jump around as 2, 3, 8,
    // 5, 1, 6, 7, 4.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatButton) bindings[8]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind, so hasPendingBindings is true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With no variables declared, every id is reported as set and the passed value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags ends the bind; hasPendingBindings then returns false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
