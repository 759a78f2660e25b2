/*
 * Binding for a header-and-list layout with no bound variables. The constructor maps the view tree
 * into a seven-slot array and passes the six tagged children to DashboardBinding. It then requests
 * a first rebind. One dirty flag, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings, so the binding reports pending work from construction until the first
 * binding pass. setVariable accepts every ID, onFieldChange ignores every change, and
 * executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class HeaderListBinding extends DashboardBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each child view ID to its slot in the bindings array. Slot 0 is the root, so slots 1 to 6
   * here plus the root give the count of 7 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.rlHeader, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.ivReferesh, 3);
    sViewsWithIds.put(ViewIds.llSearch, 4);
    sViewsWithIds.put(ViewIds.mList, 5);
    sViewsWithIds.put(ViewIds.tvTitleOne, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  /**
   * The value -1 sets every bit, so the binding counts as dirty even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public HeaderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields. Each argument is taken from the slot given in
    // sViewsWithIds; for example, bindings[3] is the view with the ivReferesh ID.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (LinearLayoutCompat) bindings[4]
      , (RecyclerView) bindings[5]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this class uses.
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
      // Returns true for any variable ID without storing anything.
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
        // Only resets the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }
}
