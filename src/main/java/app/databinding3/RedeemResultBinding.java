/*
 * Shows the result of a scan: the serial number as the title, an icon, a message, and an action
 * button whose label depends on the status. setItemModel observes the ScanResult as local field 0.
 * Its property events set one dirty bit per property, so executeBindings rereads and rewrites only
 * the views that depend on that property. setEventModel stores the handler for the action button;
 * onViewClicked passes it the button view and the current status.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;
import warranty.view.FormValidator;
import warranty.model.ScanResult;

public class RedeemResultBinding extends SectionBinding implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener mCallback;
    
    /**
     * Bits: 0x1 is the whole scan result, 0x2 the handler, 0x4 the icon, 0x8 the message, 0x10 the
     * serial number, 0x20 the status and 0x40 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.redeem_result_inner_layout, 6);
    }

    public RedeemResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 to 4 are tagged views, and 5 and 6 are the progress view and
        // the inner layout, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean status = true;
        if (294 == variableId) {
            setEventModel((FormValidator) object);
        } else if (103 != variableId) {
            status = false;
        } else {
            setItemModel((ScanResult) object);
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
            // 64 is bit 0x40, which every mask tested in executeBindings contains, so one pass
            // fills all views and attaches the click listener.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    private RedeemResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setItemModel uses.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.bottomBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Source id 1 marks the action button, the only view using this callback.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    
    public void setEventModel(FormValidator eventModel) {
        // No updateRegistration is called here, because the handler is read only on click. Bit 0x2
        // lies in no view mask, so this setter alone rewrites no view.
        this.detailModel = eventModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setItemModel(ScanResult ItemModel) {
        // Registering at slot 0 moves observation to the new result, so its events reach
        // onChangeStatusModel.
        updateRegistration(0, ItemModel);
        this.itemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModel((ScanResult) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, and an unknown id returns false and schedules
     * no rebind. For example, id 176 sets 0x8; in executeBindings only 0x8 & 0x49 is non-zero, so
     * only the message is reread and set.
     */
    private boolean onChangeStatusModel(ScanResult StatusModel, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        java.lang.String serialNumberStatusModelSerialNumber = null;
        android.graphics.drawable.Drawable iconStatusModelIcon = null;
        java.lang.String messageStatusModelMessage = null;
        int statusStatusModelStatus = 0;
        int statusStatus1 = 0;
        boolean statusStatusModelStatus3 = false;
        ScanResult statusModel = this.itemModel;

        // 0x7d is the union of the four view masks, so every read is skipped when only the handler
        // bit changed.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x51L) != 0) {
                    if (statusModel != null) {
                        // read serialNumber
                        serialNumberStatusModelSerialNumber = statusModel.getSerialNumber();
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (statusModel != null) {
                        // read icon
                        iconStatusModelIcon = statusModel.getIcon();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (statusModel != null) {
                        // read message
                        messageStatusModelMessage = statusModel.getMessage();
                    }
                }
                // With no result the status stays 0 and the button reads the repeat label; only
                // status 1 selects the OK label, which is resolved from the button's resources.
                if ((dirtyFlags & 0x61L) != 0) {


                    if (statusModel != null) {
                        // read status
                        statusStatusModelStatus = statusModel.getStatus();
                    }


                    // read status == 1
                    statusStatusModelStatus3 = (statusStatusModelStatus) == (1);
                    if ((dirtyFlags & 0x61L) != 0) {
                        if(statusStatusModelStatus3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read status == 1 ? @string/label_ok : @string/label_repeat
                    statusStatus1 = ((statusStatusModelStatus3) ? (R.string.label_ok) : (R.string.label_repeat));

                    // read ((status == 1) ? (@string/label_ok) : (@string/label_repeat))
                    stringValue = this.actionButton.getResources().getString(statusStatus1);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stringValue);
        }
        // The listener is attached only on a full invalidation. A new handler needs no
        // reattaching, because the callback reads detailModel when the button is clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, serialNumberStatusModelSerialNumber);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconStatusModelIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, messageStatusModelMessage);
        }
    }
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the latest handler and result are used even if no
        // rebind has run yet.
        FormValidator detailModel = this.detailModel;
        ScanResult itemModel = this.itemModel;
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        detailModelJavaLangObjectNull = (detailModel) != (null);
        itemModelJavaLangObjectNull = (itemModel) != (null);
        // If either value is null the click is ignored; otherwise the status is read fresh from
        // the result, not taken from the bound label.
        if (detailModelJavaLangObjectNull && itemModelJavaLangObjectNull) {


            detailModel.onStatusClicked(callbackArg_0, itemModel.getStatus());
        }
    }
}
