/*
 * Shows a TransactionViewModel in ten text views and two visibility-controlled views, and routes
 * the action button's click to a BackButtonListener. Setters and the observed model set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * model's getters, turns null strings other than status into empty strings, and writes the views.
 * Bit 0x1 means the model changed, 0x2 that the listener changed and 0x4 a full invalidate; only
 * 0x1 or 0x4 cause view writes, and only 0x4 installs the click listener. The listener is read at
 * click time, so changing it needs no rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.TransactionViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.points.trs.BackButtonListener;

public class TrsDetailBinding extends PointsBinding implements app.binding.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    /**
     * Ten text views and the button, each taken from a fixed slot in the constructor and written
     * only by executeBindings.
     */
    private final TextView mSubtitleText;
    private final TextView mReferenceNoText;
    private final TextView mNominalText;
    private final Button mActionButton;
    private final TextView mStatusText;
    private final TextView mDateText;
    private final TextView mTimeText;
    private final TextView mStoreNameText;
    private final TextView mDescriptionText;
    private final TextView mCategoryText;
    private final TextView mPointsText;
    /**
     * Built once in the constructor with callback id 1, and installed on the button only in passes
     * where bit 0x4 is set.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 is the points model, 0x2 the trs model, 0x4 a full invalidate. -1 marks everything
     * pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public TrsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 slots: the root at 0, the two superclass views at 1 and 2, and the text views and
        // button at 3 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    static {
        // No views are looked up by id; mapBindings finds every bound view through its layout tag,
        // so the table is null.
        sViewsWithIds = null;
    }

    // variable ids: 134 is the points model, 12 the trs model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id outside the two cases returns false, so the caller knows nothing was set. A value
        // of the wrong type throws ClassCastException in the cast.
        switch (variableId) {
            case 134: {
                setPointsModel((TransactionViewModel) variable);
                return true;
            }
            case 12: {
                setTrsModel((BackButtonListener) variable);
                return true;
            }
        }
        return false;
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
            // Replaces rather than ORs. Dropping a pending 0x1 or 0x2 loses nothing, because 0x4
            // alone makes executeBindings reread the model and reinstall the listener.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    private TrsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed-field slot, which setPointsModel fills through
        // updateRegistration(0, ...). The LinearLayout from slot 1 and the ScrollView from slot 2
        // go to the superclass.
        super(bindingComponent, view, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ScrollView) bindings[2]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Each view kept in a field has its layout tag cleared once mapBindings has used the tag
        // to find it.
        this.mSubtitleText = (android.widget.TextView) bindings[10];
        this.mSubtitleText.setTag(null);
        this.mReferenceNoText = (android.widget.TextView) bindings[11];
        this.mReferenceNoText.setTag(null);
        this.mNominalText = (android.widget.TextView) bindings[12];
        this.mNominalText.setTag(null);
        this.mActionButton = (android.widget.Button) bindings[13];
        this.mActionButton.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[3];
        this.mStatusText.setTag(null);
        this.mDateText = (android.widget.TextView) bindings[4];
        this.mDateText.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[5];
        this.mTimeText.setTag(null);
        this.mStoreNameText = (android.widget.TextView) bindings[6];
        this.mStoreNameText.setTag(null);
        this.mDescriptionText = (android.widget.TextView) bindings[7];
        this.mDescriptionText.setTag(null);
        this.mCategoryText = (android.widget.TextView) bindings[8];
        this.mCategoryText.setTag(null);
        this.mPointsText = (android.widget.TextView) bindings[9];
        this.mPointsText.setTag(null);
        this.container.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener exists for the first pass, whose 0x4 bit
        // installs it.
        this.mCallback = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPointsModel(TransactionViewModel PointsModel) {
        // Moves the observer from the old model to the new one, so the new model's changes reach
        // onFieldChange with local id 0; a null model leaves nothing observed.
        updateRegistration(0, PointsModel);
        this.pointsModel = PointsModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Tells the binding's own observers that variable 134 changed, then schedules a pass; the
        // 0x1 bit set above makes that pass rewrite the views.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setTrsModel(BackButtonListener TrsModel) {
        // The listener is not observed. Bit 0x2 causes no view writes because executeBindings
        // tests only 0x5 and 0x4 (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so onViewClicked reads this
        // field itself at click time.
        this.trsModel = TrsModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the points model, is the only registered field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return onTransactionChanged((TransactionViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTransactionChanged(TransactionViewModel TransactionModel, int fieldId) {
        // Only fieldId 0, which data binding sends for a change to the whole object such as
        // notifyChange(), sets bit 0x1 and returns true to request a pass. A change notified for a
        // single property id returns false and leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so a setter that runs during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults: with a null model both visibilities stay 0, which is View.VISIBLE, and the
        // strings stay null until they are replaced with empty strings below.
        int pointsModelContainerVisibility = 0;
        int pointsModelScrollVisibility = 0;
        java.lang.String pointsModelNominal = null;
        java.lang.String pointsModelPoints = null;
        java.lang.String pointsModelStoreName = null;
        java.lang.String pointsModelCategory = null;
        java.lang.String pointsModelDate = null;
        java.lang.String pointsModelStatus = null;
        java.lang.String pointsModelReferenceNo = null;
        java.lang.String pointsModelSubtitle = null;
        java.lang.String pointsModelTime = null;
        java.lang.String pointsModelDescription = null;
        boolean pointsModelNominalJavaLangObjectNull = false;
        boolean pointsModelPointsJavaLangObjectNull = false;
        boolean pointsModelStoreNameJavaLangObjectNull = false;
        boolean pointsModelCategoryJavaLangObjectNull = false;
        boolean pointsModelDateJavaLangObjectNull = false;
        boolean pointsModelReferenceNoJavaLangObjectNull = false;
        boolean pointsModelSubtitleJavaLangObjectNull = false;
        boolean pointsModelTimeJavaLangObjectNull = false;
        boolean pointsModelDescriptionJavaLangObjectNull = false;
        // Reading the field once keeps the whole pass on the same model even if setPointsModel
        // swaps it meanwhile.
        app.model.TransactionViewModel pointsModel = this.pointsModel;

        // 0x5 matches bit 0x1 (model changed) or bit 0x4 (full invalidate).
        if ((dirtyFlags & 0x5) != 0) {


            // A null model skips every getter, so all texts end up empty (status stays null) and
            // both views end up visible.
            if (pointsModel != null) {
                // read pointsModel.containerVisibility
                pointsModelContainerVisibility = pointsModel.getPanelVisibility();
                // read pointsModel.nominal
                pointsModelNominal = pointsModel.getNominal();
                // read pointsModel.scrollVisibility
                pointsModelScrollVisibility = pointsModel.getScrollVisibility();
                // read pointsModel.paymentChannel
                pointsModelPoints = pointsModel.getPaymentChannel();
                // read pointsModel.storeName
                pointsModelStoreName = pointsModel.getStoreName();
                // read pointsModel.transactionType
                pointsModelCategory = pointsModel.getTransactionType();
                // read pointsModel.transactionDate
                pointsModelDate = pointsModel.getTransactionDate();
                // read pointsModel.status
                pointsModelStatus = pointsModel.getStatus();
                // read pointsModel.referenceNo
                pointsModelReferenceNo = pointsModel.getReferenceNo();
                // read pointsModel.customerName
                pointsModelSubtitle = pointsModel.getCustomerName();
                // read pointsModel.terminalId
                pointsModelTime = pointsModel.getTerminalId();
                // read pointsModel.description
                pointsModelDescription = pointsModel.getDescription();
            }


            // read pointsModel.nominal != null
            pointsModelNominalJavaLangObjectNull = (pointsModelNominal) != (null);
            // read pointsModel.points != null
            pointsModelPointsJavaLangObjectNull = (pointsModelPoints) != (null);
            // read pointsModel.storeName != null
            pointsModelStoreNameJavaLangObjectNull = (pointsModelStoreName) != (null);
            // read pointsModel.category != null
            pointsModelCategoryJavaLangObjectNull = (pointsModelCategory) != (null);
            // read pointsModel.date != null
            pointsModelDateJavaLangObjectNull = (pointsModelDate) != (null);
            // read pointsModel.referenceNo != null
            pointsModelReferenceNoJavaLangObjectNull = (pointsModelReferenceNo) != (null);
            // read pointsModel.subtitle != null
            pointsModelSubtitleJavaLangObjectNull = (pointsModelSubtitle) != (null);
            // read pointsModel.time != null
            pointsModelTimeJavaLangObjectNull = (pointsModelTime) != (null);
            // read pointsModel.description != null
            pointsModelDescriptionJavaLangObjectNull = (pointsModelDescription) != (null);
            // Each block records in the local copy which side of a null check was taken, one bit
            // pair per string. For example, a null nominal sets 0x2000 and a non-null one sets
            // 0x4000. These bits never reach mDirtyFlags, which was cleared above.
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelNominalJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelPointsJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelStoreNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelCategoryJavaLangObjectNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelDateJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelReferenceNoJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelSubtitleJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelTimeJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5) != 0) {
                if(pointsModelDescriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }



            // read pointsModel.nominal != null ? pointsModel.nominal : ""
            pointsModelNominal = ((pointsModelNominalJavaLangObjectNull) ? (pointsModelNominal) : (""));
            // read pointsModel.description != null ? pointsModel.description : ""
            pointsModelDescription = ((pointsModelDescriptionJavaLangObjectNull) ? (pointsModelDescription) : (""));
            // read pointsModel.points != null ? pointsModel.points : ""
            pointsModelPoints = ((pointsModelPointsJavaLangObjectNull) ? (pointsModelPoints) : (""));
            // read pointsModel.storeName != null ? pointsModel.storeName : ""
            pointsModelStoreName = ((pointsModelStoreNameJavaLangObjectNull) ? (pointsModelStoreName) : (""));
            // read pointsModel.category != null ? pointsModel.category : ""
            pointsModelCategory = ((pointsModelCategoryJavaLangObjectNull) ? (pointsModelCategory) : (""));
            // read pointsModel.date != null ? pointsModel.date : ""
            pointsModelDate = ((pointsModelDateJavaLangObjectNull) ? (pointsModelDate) : (""));
            // read pointsModel.referenceNo != null ? pointsModel.referenceNo : ""
            pointsModelReferenceNo = ((pointsModelReferenceNoJavaLangObjectNull) ? (pointsModelReferenceNo) : (""));
            // read pointsModel.subtitle != null ? pointsModel.subtitle : ""
            pointsModelSubtitle = ((pointsModelSubtitleJavaLangObjectNull) ? (pointsModelSubtitle) : (""));
            // read pointsModel.time != null ? pointsModel.time : ""
            pointsModelTime = ((pointsModelTimeJavaLangObjectNull) ? (pointsModelTime) : (""));
        }

        // Writes every text view and both visibilities. Each string except status was turned from
        // null into an empty string above, so a model whose getNominal() returns null shows an
        // empty nominal view, while a null status is passed on as null. mPointsText gets
        // getPaymentChannel() and mTimeText gets getTerminalId().
        if ((dirtyFlags & 0x5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, pointsModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReferenceNoText, pointsModelReferenceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNominalText, pointsModelNominal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, pointsModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateText, pointsModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, pointsModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStoreNameText, pointsModelStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, pointsModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryText, pointsModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPointsText, pointsModelPoints);
            // The values from getPanelVisibility() and getScrollVisibility() are passed to
            // setVisibility unchanged.
            this.container.setVisibility(pointsModelContainerVisibility);
            this.scrollView.setVisibility(pointsModelScrollVisibility);
        }
        // Only a full invalidate reinstalls the listener; mCallback is final, so model updates
        // never need to touch it.
        if ((dirtyFlags & 0x4) != 0) {
            this.mActionButton.setOnClickListener(mCallback);
        }
    }

    // forwards the action button click to the trs model
    @Override
    public final void onViewClicked(int callbackId, android.view.View view) {
        // The callback id is ignored, since in this class only the action button uses mCallback.
        // With no trs model set, the click does nothing.
        boolean trsModelJavaLangObjectNull = false;
        BackButtonListener trsModel = this.trsModel;
        trsModelJavaLangObjectNull = (trsModel) != (null);
        if (trsModelJavaLangObjectNull) {
            trsModel.onBackPressed(view);
        }
    }
}
