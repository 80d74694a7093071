/*
 * Concrete binding that observes one product model and refreshes two text views from it.
 * setProduct registers the model in local slot 0 and marks it dirty. Model notifications with
 * field id 0 set the same bit, and executeBindings reads both getters once per pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ProductEducationModel;

/**
 * Concrete binding for the product education layout. It shows the product's date in title and
 * its education response in subtitleText.
 */
public class ProductEducationBinding3 extends ProductEducationBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 14 come from these ids; slots 0 to 2 are the root, title and subtitleText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.mView, 6);
        sViewsWithIds.put(R.id.cardStatus, 7);
        sViewsWithIds.put(R.id.ly_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.productEducatedList, 10);
        sViewsWithIds.put(R.id.educationDocumentationList, 11);
        sViewsWithIds.put(R.id.listParticipants, 12);
        sViewsWithIds.put(R.id.totalParticipant, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    /**
     * Dirty bits: 0x1 means the product or its properties changed; 0x4 means a full refresh. The
     * initial -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProductEducationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, indexes 0 to 14, matching the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductEducationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the observed product. Cast slots must match
        // ProductEducationBinding2's constructor order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the two bound text views and the root after lookup.
        this.title.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the text mask 0x5, so a full refresh rewrites both texts: 0x4 &
                // 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 309 goes to setStatusText and id 8 to setProduct; any other id returns false.
        if (309 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setProduct((ProductEducationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(ProductEducationModel Product) {
        // Moves observation from any previous product to this one in slot 0.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized(this) {
            // 0x1 also falls inside mask 0x5, so a new product rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ProductEducationModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ProductEducationModel Model, int fieldId) {
        // Only field id 0 marks dirty; other ids return false and trigger no rebind.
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
            // Taking and clearing the bits under the lock keeps changes made during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEducationModel modelDate = this.product;
        java.lang.String modelDateGet = null;
        java.lang.String modelEducationResponse = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null product leaves both strings null, so both text views receive null.
                if (modelDate != null) {
                    // read modelEducationResponse
                    modelEducationResponse = modelDate.getEducationResponse();
                    // read modelDateGet
                    modelDateGet = modelDate.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelDateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelEducationResponse);
        }
    }
        public void setStatusText(java.lang.String statusText) {
        }
}
