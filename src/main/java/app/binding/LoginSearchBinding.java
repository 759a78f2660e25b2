/*
 * Binding for a login prompt layout that holds a text view and a search button; it extends
 * SessionExpiredBinding and has no variables. The constructor maps the tree into a three-slot
 * array, hands the button and the text to the superclass, and requests a first rebind. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is what hasPendingBindings
 * reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class LoginSearchBinding extends SessionExpiredBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 and 2 plus the root at slot 0 give the count of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tvLoginText, 1);
    sViewsWithIds.put(ViewIds.btnSearch, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;
  public LoginSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoginSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] (the button) comes before bindings[1] because the superclass constructor takes
    // the button first.
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[2]
      , (TextView) bindings[1]
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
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
      // Reports success for any ID, though no variable is kept.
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
        mDirtyFlags = 0;
    }
  }
}
