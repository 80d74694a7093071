/*
 * Binds a MessageDetailMode object to three text views for the title, delivery time and message,
 * using the androidx data binding library. Setting the object, or a whole-object change on it,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the three getters once and pushes the strings into the views. The constructor
 * finds the views through mapBindings, clears their binding tags and forces a first full bind.
 */
package app.databinding3;

import android.view.View;

import com.elsavex.advmulia.R;

public class MessageDetailBinding2 extends MessageDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 are found by view id through this map. Slots 0 to 3 are not listed, so
     * mapBindings fills them from the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.progressBar2, 5);
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.imageView13, 7);
        sViewsWithIds.put(R.id.buttonTutup, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageDetailBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View rootView) {
        // 9 is the array size: slots 0 to 8.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }
    private MessageDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds the
        // MessageDetailMode registered in setMessageDetail. Each cast must match the view at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending bits with the all bit 0x2. That
            // bit is inside the 0x3 mask, so the next pass rewrites all three texts even when no
            // message is set; they then become null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first pass, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for messageDetail, the same id passed to notifyPropertyChanged. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (8 == variableId) {
            setMessageDetail((com.elsavex.advoticssalesforce.models.MessageDetailMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.models.MessageDetailMode MessageDetail) {
        // Registering in slot 0 moves the change listener from the previous object to this one, so
        // onFieldChange only hears about the current object. A null argument just drops the old
        // registration.
        updateRegistration(0, MessageDetail);
        this.mMessageDetail = MessageDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetail((com.elsavex.advoticssalesforce.models.MessageDetailMode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetail(com.elsavex.advoticssalesforce.models.MessageDetailMode MessageDetail, int fieldId) {
        // Only fieldId 0, the id the library sends for a change to the whole object, marks the
        // texts dirty. Notices for a single property return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. Bits that a setter on
            // another thread sets during this pass are kept for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // messageDetail.message
        java.lang.String messageDetailMessage = null;
        // messageDetail.title
        java.lang.String messageDetailTitle = null;
        // messageDetail.deliveryTime
        java.lang.String messageDetailDeliveryTime = null;
        // messageDetail
        com.elsavex.advoticssalesforce.models.MessageDetailMode messageDetail = mMessageDetail;

        // 0x3 is the message bit 0x1 plus the all bit 0x2. With a null message the three strings
        // stay null, so the views are cleared rather than left with old text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (messageDetail != null) {
                    // read messageDetail.deliveryTime
                    messageDetailDeliveryTime = messageDetail.getDeliveryTime();
                    // read messageDetail.message
                    messageDetailMessage = messageDetail.getMessage();
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeText, messageDetailDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageDetailMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
