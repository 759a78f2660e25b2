/*
 * Concrete passenger row binding that fills the name/gender view and the seat view from the
 * passenger item. setPassengerItem sets dirty bit 0x1, notifies property 5 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and when bit 0x1 or bit 0x4 is
 * set it pushes the passenger data into both views. setTripItem stores its value but sets no dirty
 * bit and requests no rebind, so changing only the trip schedules no view update. setVariable
 * sends IDs 5 and 8 to the two setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BindingAdapters;
import app.resources.ViewIds;

import com.bribeza.bus.captain.data.model.PassengerItemPojo;
import com.bribeza.bus.captain.data.model.TripPojo;

public class PassengerListItemBindingImpl extends PassengerListItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 3 and 4 are listed here. Slots 1 (seat) and 2 (name/gender) are absent, yet the
   * constructor casts them from the array and clears their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tvBoard, 3);
    sViewsWithIds.put(ViewIds.ivMenu, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout root;

  // 0x1: passenger item changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;
  public PassengerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PassengerListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[4]
      , (TextView) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvNameGender.setTag(null);
    this.tvSeatName.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x4, so the first pass fills both views even if setPassengerItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // ID 5 selects the passenger item and ID 8 the trip item; any other ID returns false,
      // telling the caller the variable does not belong to this layout.
      if (5 == variableId) {
          setPassengerItem((PassengerItemPojo) variable);
      }
      else if (8 == variableId) {
          setTripItem((TripPojo) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setPassengerItem(@Nullable PassengerItemPojo PassengerItem) {
    this.mPassengerItem = PassengerItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same ID 5 that setVariable maps to this property, so property listeners see the
    // change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setTripItem(@Nullable TripPojo TripItem) {
    // Only stores the value; the row is not marked dirty.
    this.mTripItem = TripItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits that stay for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PassengerItemPojo passengerItem = mPassengerItem;
    java.lang.String seatName = null;

    // 0x5 combines bits 0x1 and 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4,
    // which is not zero, so the views update. With a null passenger, seatName stays null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (passengerItem != null) {
            seatName = passengerItem.getSeat_no();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setNameGender(this.tvNameGender, passengerItem);
        TextViewBindingAdapter.setText(this.tvSeatName, seatName);
    }
  }
}
