/*
 * Data binding for a seat item that fills ItemSleeperBinding with a ConstraintLayout root and four
 * id-mapped children. It accepts one variable, a CoachPojo under id 3. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears that mark. The CoachPojo is
 * therefore kept in mData but not written to any view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.CoachPojo;

public class SeatInfoBinding extends ItemSleeperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.clSeatInfo, 1);
    sViewsWithIds.put(ViewIds.clSeat, 2);
    sViewsWithIds.put(ViewIds.tvSeat, 3);
    sViewsWithIds.put(ViewIds.tvSeatPrice, 4);
  }

  private final ConstraintLayout root;

  private long mDirtyFlags = -1;

  public SeatInfoBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(
        bindingComponent,
      view,
      ViewDataBinding.mapBindings(
          bindingComponent,
          view,
          5,
          sIncludes,
          sViewsWithIds));
  }

  private SeatInfoBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // Slot 2, the image view, goes first because the superclass constructor lists it before the
    // slot 1 layout. Each cast must match the type of the child under that id.
    super(bindingComponent,
      view,
      0,
      (AppCompatImageView) bindings[2],
      (ConstraintLayout) bindings[1],
      (TextView) bindings[3],
      (TextView) bindings[4]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only id 3 is accepted. A non-null value of another type throws ClassCastException, and null
    // is stored as is. For any other id the method returns false, telling the caller the variable
    // does not belong to this layout.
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
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
}
