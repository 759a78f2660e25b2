/*
 * Data binding for a screen with a ConstraintLayout root. The public constructor has mapBindings
 * gather the root and eight id-mapped children into an array, and the private constructor hands
 * them to FragmentHomeBinding in that class's parameter order. One dirty flag tracks whether a
 * rebind is due: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without writing any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ListScreenBinding extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.rlHeader, 1);
    sViewsWithIds.put(ViewIds.backRelative, 2);
    sViewsWithIds.put(ViewIds.backView, 3);
    sViewsWithIds.put(ViewIds.tvTitle, 4);
    sViewsWithIds.put(ViewIds.ivReferesh, 5);
    sViewsWithIds.put(ViewIds.llSearch, 6);
    sViewsWithIds.put(ViewIds.mList, 7);
    sViewsWithIds.put(ViewIds.tvTitleOne, 8);
  }

  private final ConstraintLayout root;

  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll.
   * Every read and write holds the instance lock.
   */
  private long mDirtyFlags = -1;

  public ListScreenBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(
        bindingComponent,
      view,
      ViewDataBinding.mapBindings(
          bindingComponent,
          view,
          9,
          sIncludes,
          sViewsWithIds));
  }

  private ListScreenBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // Each cast takes the slot given in sViewsWithIds, reordered to match the superclass parameter
    // list. A wrong slot gives a ClassCastException or a field bound to another view.
    super(bindingComponent,
      view,
      0,
      (RelativeLayout) bindings[2],
      (ImageView) bindings[3],
      (AppCompatImageView) bindings[5],
      (LinearLayoutCompat) bindings[6],
      (RecyclerView) bindings[7],
      (RelativeLayout) bindings[1],
      (TextView) bindings[4],
      (TextView) bindings[8]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The root's tag is cleared first, then setRootTag stores this binding on the view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all this does, so after a rebind hasPendingBindings returns false with
    // no view changed.
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
}
