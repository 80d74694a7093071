/*
 * Binds a ServiceTicketItem and an AssetSubTypeModel to a ticket detail layout. Five ticket
 * strings go to the unnamed text views at slots 1, 2, 3, 6 and 7, and the asset title and subtitle
 * go to two text views held by the superclass. Each setter registers its object in its own
 * observable slot, sets its own dirty bit and requests a rebind. executeBindings then reads only
 * the object whose bit, or the all bit 0x8, is set, and writes only that object's views.
 */
package app.databinding3;

import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.SalesStaffModel;

public class ServiceTicketDetailBinding extends ServiceTicketBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 35 are all found by view id through this map. Slots 0 to 7 are absent and come
     * from the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.salesStaffLoading, 12);
        sViewsWithIds.put(R.id.statusLabel, 13);
        sViewsWithIds.put(R.id.detailHeader, 14);
        sViewsWithIds.put(R.id.divider13, 15);
        sViewsWithIds.put(R.id.detailFieldPriority, 16);
        sViewsWithIds.put(R.id.detailContent, 17);
        sViewsWithIds.put(R.id.divider8, 18);
        sViewsWithIds.put(R.id.assetSection, 19);
        sViewsWithIds.put(R.id.assetHeader, 20);
        sViewsWithIds.put(R.id.assetImage, 21);
        sViewsWithIds.put(R.id.divider9, 22);
        sViewsWithIds.put(R.id.divider11, 23);
        sViewsWithIds.put(R.id.imageSection, 24);
        sViewsWithIds.put(R.id.imageList, 25);
        sViewsWithIds.put(R.id.headerSalesDetail, 26);
        sViewsWithIds.put(R.id.ownerSection, 27);
        sViewsWithIds.put(R.id.salesStaffNameText, 28);
        sViewsWithIds.put(R.id.salesStaffPhoneText, 29);
        sViewsWithIds.put(R.id.progressHeader, 30);
        sViewsWithIds.put(R.id.divider17, 31);
        sViewsWithIds.put(R.id.progressContent, 32);
        sViewsWithIds.put(R.id.progressList, 33);
        sViewsWithIds.put(R.id.finishButton, 34);
        sViewsWithIds.put(R.id.assetContent, 35);
    }
    /**
     * These are the root and the text views at slots 1, 2, 3, 6 and 7. Only executeBindings in
     * this class writes to them, with ticket strings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    public ServiceTicketDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View rootView) {
        // 36 is the array size: the highest index used, 35, plus one. Raise it if a view is added
        // at a higher index.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 36, sIncludes, sViewsWithIds));
    }
    private ServiceTicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: slot 1 holds the ticket and slot 2 the asset
        // model, as given to updateRegistration, and slot 0 is dispatched to onChangeViewModel.
        // The superclass takes the views in its own parameter order, so each index must name a
        // view of the cast type, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // assetTitle and assetSubtitle are superclass fields filled from the array above. Their
        // binding tags are cleared like the others because executeBindings writes to them.
        this.assetTitle.setTag(null);
        this.assetSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies outside the three variable bits 0x1, 0x2 and 0x4 but is in both masks 0xa
            // and 0xc, so it forces every text to be rewritten, with nulls while nothing is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first pass, because invalidateAll leaves
            // 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 173, 159 and 58 are the variable ids for viewModel, serviceTicket and assetSubTypeModel;
        // 159 and 58 match the ids passed to notifyPropertyChanged. Unknown ids return false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (173 == variableId) {
            setViewModel((SalesStaffModel) variable);
        }
        else if (159 == variableId) {
            setServiceTicket((com.elsavex.advoticssalesforce.models.ServiceTicketItem) variable);
        }
        else if (58 == variableId) {
            setAssetSubTypeModel((com.elsavex.advoticssalesforce.models.AssetSubTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable SalesStaffModel ViewModel) {
    }
    @Override
    public void setServiceTicket(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.models.ServiceTicketItem ServiceTicket) {
        // Registering in slot 1 moves the listener to the new ticket, so later whole-object
        // changes on it reach onChangeServiceTicket. A null ticket only removes the old
        // registration.
        updateRegistration(1, ServiceTicket);
        this.mServiceTicket = ServiceTicket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setAssetSubTypeModel(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.models.AssetSubTypeModel AssetSubTypeModel) {
        // Same pattern in slot 2 with bit 0x4. Setting only the asset model leaves the ticket
        // texts untouched, because 0x4 is not in the ticket mask 0xa.
        updateRegistration(2, AssetSubTypeModel);
        this.mAssetSubTypeModel = AssetSubTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type kept
        // in that slot, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SalesStaffModel) object, fieldId);
            case 1 :
                return onChangeServiceTicket((com.elsavex.advoticssalesforce.models.ServiceTicketItem) object, fieldId);
            case 2 :
                return onChangeAssetSubTypeModel((com.elsavex.advoticssalesforce.models.AssetSubTypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SalesStaffModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceTicket(com.elsavex.advoticssalesforce.models.ServiceTicketItem ServiceTicket, int fieldId) {
        // Only fieldId 0, the id the library uses for a change to the whole object, marks the
        // ticket dirty. Single-property notices return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssetSubTypeModel(com.elsavex.advoticssalesforce.models.AssetSubTypeModel AssetSubTypeModel, int fieldId) {
        // A whole-object change on the asset model marks bit 0x4, so the next pass rewrites only
        // the two asset texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so bits set by another
            // thread during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceTicket
        com.elsavex.advoticssalesforce.models.ServiceTicketItem serviceTicket = mServiceTicket;
        // serviceTicket.description
        java.lang.String serviceTicketDescription = null;
        // serviceTicket.priorityName
        java.lang.String serviceTicketPriorityName = null;
        // serviceTicket.submittedDate
        java.lang.String serviceTicketSubmittedDate = null;
        // serviceTicket.title
        java.lang.String serviceTicketTitle = null;
        // assetSubTypeModel
        com.elsavex.advoticssalesforce.models.AssetSubTypeModel assetSubTypeModel = mAssetSubTypeModel;
        // serviceTicket.categoryName
        java.lang.String serviceTicketCategoryName = null;
        // assetSubTypeModel.title
        java.lang.String assetSubTypeModelTitle = null;
        // assetSubTypeModel.subtitle
        java.lang.String assetSubTypeModelSubtitle = null;

        // 0xa is the ticket bit 0x2 plus the all bit 0x8. For example, setServiceTicket leaves
        // 0x2, and 0x2 & 0xa is 0x2, so the five getters run. A null ticket leaves all five
        // strings null, which clears the texts.
        if ((dirtyFlags & 0xaL) != 0) {

                if (serviceTicket != null) {
                    // read serviceTicket.description
                    serviceTicketDescription = serviceTicket.getDescription();
                    // read serviceTicket.priorityName
                    serviceTicketPriorityName = serviceTicket.getPriorityName();
                    // read serviceTicket.submittedDate
                    serviceTicketSubmittedDate = serviceTicket.getSubmittedDate();
                    // read serviceTicket.title
                    serviceTicketTitle = serviceTicket.getTitle();
                    // read serviceTicket.categoryName
                    serviceTicketCategoryName = serviceTicket.getCategoryName();
                }
        }
        // 0xc is the asset bit 0x4 plus 0x8. With a null asset model both strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (assetSubTypeModel != null) {
                    // read assetSubTypeModel.title
                    assetSubTypeModelTitle = assetSubTypeModel.getTitle();
                    // read assetSubTypeModel.subtitle
                    assetSubTypeModelSubtitle = assetSubTypeModel.getSubtitle();
                }
        }
        // Each write uses the same mask as its read above, so a view is written only in a pass
        // that also computed its value. In other passes the view keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceTicketSubmittedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceTicketCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceTicketPriorityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceTicketTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceTicketDescription);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The asset texts are written only under 0xc. A ticket-only change, 0x2, leaves them
            // as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetTitle, assetSubTypeModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetSubtitle, assetSubTypeModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): serviceTicket
        flag 2 (0x4L): assetSubTypeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
