/*
 * Binding for a settings row with a left icon and a label; it extends SettingsVersionItemBinding
 * and has no variables. The constructor maps three slots, passes the icon (slot 1) and the label
 * (slot 2) to the superclass, tags the root and requests a first rebind. A single dirty flag, set
 * by invalidateAll and cleared by executeBindings, feeds hasPendingBindings; executeBindings
 * updates no views.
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

public class SettingsItemBinding3 extends SettingsVersionItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * The icon and label IDs go to slots 1 and 2, and the root takes slot 0, which gives the count
   * of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.iv_leftIcon, 1);
    sViewsWithIds.put(ViewIds.tvSettingsItem, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  /**
   * The value -1 marks the binding dirty from the moment it is created.
   */
  private long mDirtyFlags = -1L;
  public SettingsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
       {
    // With zero observable local fields, no field change reaches onFieldChange.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (TextView) bindings[2]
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
    // Accepts every variable ID while storing nothing.
    return true;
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
