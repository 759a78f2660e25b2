/*
 * Data-binding implementation of a wallet history item: it maps eight views by ID under a
 * LinearLayout root and hands them to the parent binding class. It binds no variables, and
 * executeBindings only clears the dirty flag, so views keep what the layout gives them until other
 * code changes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemTransactionBinding extends WalletHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each ID maps to its slot in the array mapBindings returns; slot 0 is the root, so the array
    // is sized 9.
    sViewsWithIds.put(ViewIds.tvRecordType, 1);
    sViewsWithIds.put(ViewIds.tvAmount, 2);
    sViewsWithIds.put(ViewIds.tvId, 3);
    sViewsWithIds.put(ViewIds.tvTransactionType, 4);
    sViewsWithIds.put(ViewIds.tvCityName, 5);
    sViewsWithIds.put(ViewIds.tvdateTime, 6);
    sViewsWithIds.put(ViewIds.tvStatus, 7);
    sViewsWithIds.put(ViewIds.llLine, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll narrows it to 1; zero
   * means no binding is pending.
   */
  private long dirtyFlags = -1L;
  public ItemTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 8, llLine, goes first as a LinearLayoutCompat,
    // then slot 2, tvAmount.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which is what brings dirtyFlags back to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
