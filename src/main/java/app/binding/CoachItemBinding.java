/*
 * Data-binding implementation for a list item layout. The static table gives each id'd child a
 * slot in the array that mapBindings fills. The constructor hands those views to
 * BoardingItemBinding and then schedules a first bind. Dirty state lives in mDirtyFlags under the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view. The only variable accepted is the CoachPojo passed through
 * setVariable or setData.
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

import at.blogc.android.views.ExpandableTextView;

import com.bribeza.bus.captain.data.model.CoachPojo;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachItemBinding extends BoardingItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; slot 0 is the root, so the ids take 1 to 4
   * and mapBindings is sized 5.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvTime, 1);
    sViewsWithIds.put(ViewIds.llImage, 2);
    sViewsWithIds.put(ViewIds.ivImage, 3);
    sViewsWithIds.put(ViewIds.tvName, 4);
  }

  private final LinearLayoutCompat mboundView0;

  /**
   * Starts non-zero, but the constructor's invalidateAll replaces it with 0x2 before any bind
   * runs.
   */
  private long mDirtyFlags = -1;

  public CoachItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views have to be mapped before the superclass constructor receives them, so the lookup
    // runs as an argument of this delegating call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CoachItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed as 3, 2, 4, 1 because the superclass constructor's parameters come in
    // that order, not in slot order.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ExpandableTextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 3 is the binding variable id of data
    if (3 == variableId) {
      setData((CoachPojo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CoachPojo Data) {
    // Only stores the model in the inherited coach field; mDirtyFlags and the rebind request are
    // left as they were.
    this.coach = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
