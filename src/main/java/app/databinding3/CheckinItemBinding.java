/*
 * Binds a check-in entry's store to three text views: the store name, its address with distance,
 * and the last-visited date. Setting the item, or a change event from the item or its store, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, walks from item to checkinable to store, and writes only the views those bits
 * affect. The item is observed as local field 0 and the store as local field 1, which is how
 * onFieldChange tells their events apart.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextOverline;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.checkin.dialogs.CheckinDialog;
import com.elsavex.advoticssalesforce.models.Store;

public class CheckinItemBinding extends CheckinBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps the ids of views that have no binding tag to slots 4 to 9; slots 0 to 3 are found
     * through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mRoot;
    
    /**
     * Bit 1 is the check-in item, bit 2 the observed store and bit 4 a full invalidation; starting
     * at -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    
    private final AdvoTextH3 mTitle;
    
    private final AdvoTextOverline mSubtitle;
    
    private final AdvoTextOverline mOverline;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_checkin_close, 4);
        sViewsWithIds.put(R.id.v_checkin_separator, 5);
        sViewsWithIds.put(R.id.iv_checkin_direction, 6);
        sViewsWithIds.put(R.id.atb_checkin_channel, 7);
        sViewsWithIds.put(R.id.atb_checkin_type, 8);
        sViewsWithIds.put(R.id.abv_checkin_button, 9);
    }

    public CheckinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean status = true;
        if (68 == variableId) {
            setCheckinItem((CheckinDialog) object);
        } else {
            status = false;
        }
        return status;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough because both masks in executeBindings contain bit 4, so one
            // pass rewrites all three views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private CheckinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observed slots, the item at 0 and the store at 1.
        super(bindingComponent, root, 2
            , (AdvoButtonPrimary) bindings[9]
            , (AdvoTextSubtitle) bindings[7]
            , (AdvoTextSubtitle) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[5]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (AdvoTextH3) bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (AdvoTextOverline) bindings[2];
        this.mSubtitle.setTag(null);
        this.mOverline = (AdvoTextOverline) bindings[3];
        this.mOverline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void setCheckinItem(CheckinDialog checkinItem) {
        // Registering at slot 0 moves observation from any earlier item to this one.
        updateRegistration(0, checkinItem);
        this.checkinItem = checkinItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckinItem((CheckinDialog) object, fieldId);
            case 1 :
                return onChangeStore((Store) object, fieldId);
        }
        return false;
    }
    /**
     * Events for single properties of the item return false, so they schedule no rebind.
     */
    private boolean onChangeCheckinItem(CheckinDialog CheckinItem, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A store event sets only bit 2, which refreshes the name and address but not the last-visited
     * label.
     */
    private boolean onChangeStore(Store Store, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkinableStorePrintableLastVisited = null;
        java.lang.String storeAddress = null;
        java.lang.String storeStoreName = null;
        com.elsavex.advoticssalesforce.models.Store checkinableStore = null;
        java.lang.Double storeDistance = null;
        CheckinDialog checkinItem = this.checkinItem;
        com.elsavex.advoticssalesforce.models.ICheckinable checkinable = null;

        // Any null link in item, checkinable or store leaves the later values null, and those
        // nulls are still written to the views.
        if ((dirtyFlags & 0x7L) != 0) {


                if (checkinItem != null) {
                    // read checkinItem.checkinable
                    checkinable = checkinItem.getCheckinable();
                }
                if (checkinable != null) {
                    // read checkinItem.checkinable.store
                    checkinableStore = checkinable.getStore();
                }

                // observe the store as local field 1
                updateRegistration(1, checkinableStore);
                if (checkinableStore != null) {
                    // read checkinItem.checkinable.store.address
                    storeAddress = checkinableStore.getAddress();
                    // read checkinItem.checkinable.store.distance
                    storeDistance = checkinableStore.getDistance();
                    // read checkinItem.checkinable.store.storeName
                    storeStoreName = checkinableStore.getStoreName();
                }
                // The last-visited date comes from the checkinable, not the store, so its mask 0x5
                // leaves out bit 2; for example, flags 0x2 give 0x2 & 0x5 = 0 and skip it.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (checkinable != null) {
                            // read checkinItem.checkinable.printableLastVisited
                            checkinableStorePrintableLastVisited = checkinable.getPrintableLastVisited();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After setCheckinItem the flags are 0x1: 0x1 & 0x7 is non-zero, so name and address
            // are set here, and 0x1 & 0x5 is non-zero, so the date label below is set too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, storeStoreName);
            com.elsavex.advoticssalesforce.base.ViewUtils.setStoreAddress(this.mSubtitle, storeAddress, storeDistance);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.elsavex.advoticssalesforce.base.ViewUtils.setDateLabel(this.mOverline, checkinableStorePrintableLastVisited);
        }
    }


}
