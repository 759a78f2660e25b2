/*
 * Data binding for a profile settings screen whose lower section embeds nine included rows: eight
 * use the settings item layout and one the version layout. Two static tables tell mapBindings
 * where those includes and seven ID-bearing views sit in an 18-slot array. The constructor hands
 * the slots to the superclass and registers each include as a contained binding. mDirtyFlags is
 * shared state guarded by synchronized(this): onFieldChange sets one bit per row, invalidateAll
 * sets one bit, and executeBindings clears the flags before pushing pending work into the nine
 * includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.Layout;
import app.resources.ViewIds;

import com.bribeza.bus.captain.model.ProfilePojo;

public class ProfileSettingsBinding extends ProfileBinding  {

    /**
     * Records which binding-array slots are filled by included layouts and from which layouts;
     * built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding-array slots 11 to 17, so mapBindings can place views that carry an
     * ID but are not includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the binding-array size. Slots 0 and 1 hold llTop and llBottom, slots 2 to 10 the
        // includes, and slots 11 to 17 the ID-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside the view at slot 1, and the three arrays line up by position. So
        // item_settings_version goes to slot 10 with Layout.item_settings_version, and the eight
        // item_settings entries fill slots 2 to 9.
        sIncludes.setIncludes(1,
            new String[] {"item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings_version"},
            new int[] {2, 3, 4, 5,
                    6, 7, 8, 9,
                    10},
            new int[] {Layout.item_settings, Layout.item_settings, Layout.item_settings, Layout.item_settings,
                    Layout.item_settings, Layout.item_settings, Layout.item_settings, Layout.item_settings,
                    Layout.item_settings_version});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rlProfile, 11);
        sViewsWithIds.put(ViewIds.llCounseller, 12);
        sViewsWithIds.put(ViewIds.ivCounsellerImage, 13);
        sViewsWithIds.put(ViewIds.ivBackView, 14);
        sViewsWithIds.put(ViewIds.ivImage, 15);
        sViewsWithIds.put(ViewIds.tvName, 16);
        sViewsWithIds.put(ViewIds.tvRating, 17);
    }
    // views
    @NonNull
    private final LinearLayoutCompat llTop;

    /**
     * The slot 1 view that contains the nine included rows; it is kept so its tag can be cleared
     * in the constructor.
     */
    @NonNull
    private final LinearLayoutCompat llBottom;

    /**
     * mapBindings walks root once and fills an 18-element array according to sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by slot.
     */
    public ProfileSettingsBinding (@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding (DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // 9 is the local field count, one for each included binding that onFieldChange handles
        // with local IDs 0 to 8. Each cast assumes the slot holds the type the tables place there,
        // and the argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (SettingsItemBinding) bindings[9]
                , (SettingsItemBinding) bindings[2]
                , (SettingsItemBinding) bindings[8]
                , (SettingsItemBinding) bindings[3]
                , (SettingsItemBinding) bindings[7]
                , (SettingsItemBinding) bindings[5]
                , (SettingsItemBinding) bindings[6]
                , (SettingsVersionItemBinding) bindings[10]
                , (SettingsItemBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Marking each include as contained makes a rebind requested by that include go through
        // this binding instead of running on its own.
        setContainedBinding(this.layoutDelete);
        setContainedBinding(this.layoutHome);
        setContainedBinding(this.layoutLogout);
        setContainedBinding(this.layoutMyTrips);
        setContainedBinding(this.layoutNotifications);
        setContainedBinding(this.layoutReviewRatings);
        setContainedBinding(this.layoutSupport);
        setContainedBinding(this.layoutVersion);
        setContainedBinding(this.layoutWallet);
        this.llTop = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to identify this view, so the marker does not stay
        // on the view.
        this.llTop.setTag(null);
        this.llBottom = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.llBottom.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any per-row bits with the single 0x400 bit. Each include is
                // then invalidated too, and requestRebind schedules execution.
                mDirtyFlags = 0x400L;
        }
        layoutHome.invalidateAll();
        layoutMyTrips.invalidateAll();
        layoutWallet.invalidateAll();
        layoutReviewRatings.invalidateAll();
        layoutSupport.invalidateAll();
        layoutNotifications.invalidateAll();
        layoutLogout.invalidateAll();
        layoutDelete.invalidateAll();
        layoutVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock. The includes are checked afterwards,
        // outside it, stopping at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        if (layoutMyTrips.hasPendingBindings()) {
            return true;
        }
        if (layoutWallet.hasPendingBindings()) {
            return true;
        }
        if (layoutReviewRatings.hasPendingBindings()) {
            return true;
        }
        if (layoutSupport.hasPendingBindings()) {
            return true;
        }
        if (layoutNotifications.hasPendingBindings()) {
            return true;
        }
        if (layoutLogout.hasPendingBindings()) {
            return true;
        }
        if (layoutDelete.hasPendingBindings()) {
            return true;
        }
        if (layoutVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs 0 to 7 are settings rows and 8 is the version row. Any other ID returns false,
        // which reports that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onItemChanged0((SettingsItemBinding) object, fieldId);
            case 1 :
                return onItemChanged1((SettingsItemBinding) object, fieldId);
            case 2 :
                return onItemChanged2((SettingsItemBinding) object, fieldId);
            case 3 :
                return onItemChanged3((SettingsItemBinding) object, fieldId);
            case 4 :
                return onItemChanged4((SettingsItemBinding) object, fieldId);
            case 5 :
                return onItemChanged5((SettingsItemBinding) object, fieldId);
            case 6 :
                return onItemChanged6((SettingsItemBinding) object, fieldId);
            case 7 :
                return onItemChanged7((SettingsItemBinding) object, fieldId);
            case 8 :
                return onVersionChanged((SettingsVersionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. The row's bit is OR-ed in so that earlier marks survive;
     * for example, localFieldId 3 reaches onItemChanged3 and sets 0x8.
     */
    private boolean onItemChanged0(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged1(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged2(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged3(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged4(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged5(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged6(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged7(SettingsItemBinding LayoutItemChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The version row takes bit 0x100, the next bit above the eighth settings row's 0x80.
     */
    private boolean onVersionChanged(SettingsVersionItemBinding LayoutVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every include lets their lifecycle-aware observers follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHome.setLifecycleOwner(lifecycleOwner);
        layoutMyTrips.setLifecycleOwner(lifecycleOwner);
        layoutWallet.setLifecycleOwner(lifecycleOwner);
        layoutReviewRatings.setLifecycleOwner(lifecycleOwner);
        layoutSupport.setLifecycleOwner(lifecycleOwner);
        layoutNotifications.setLifecycleOwner(lifecycleOwner);
        layoutLogout.setLifecycleOwner(lifecycleOwner);
        layoutDelete.setLifecycleOwner(lifecycleOwner);
        layoutVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProfileItem(@Nullable ProfilePojo profileItem) {
        this.profileItem = profileItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id 7 is profileItem
        if (7 == variableId) {
            // Only variable ID 7 is handled. A non-null value of another type makes this cast
            // throw ClassCastException, and null is accepted. Any other ID returns false to report
            // that this binding does not know it.
            setProfileItem((ProfilePojo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings immediately, in the same row
        // order that invalidateAll uses.
        ViewDataBinding.executeBindingsOn(layoutHome);
        ViewDataBinding.executeBindingsOn(layoutMyTrips);
        ViewDataBinding.executeBindingsOn(layoutWallet);
        ViewDataBinding.executeBindingsOn(layoutReviewRatings);
        ViewDataBinding.executeBindingsOn(layoutSupport);
        ViewDataBinding.executeBindingsOn(layoutNotifications);
        ViewDataBinding.executeBindingsOn(layoutLogout);
        ViewDataBinding.executeBindingsOn(layoutDelete);
        ViewDataBinding.executeBindingsOn(layoutVersion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
