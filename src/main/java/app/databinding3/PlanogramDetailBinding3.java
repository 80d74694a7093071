/*
 * Turns one PlanogramClickListener, held in mPlanogram, into eight click listeners on a planogram
 * detail screen, and sets left-side drawables on the four scanner and add buttons. setPlanogram
 * ORs bit 0x1 into mDirtyFlags, and invalidateAll sets 0x2. executeBindings reattaches every click
 * listener when either bit is set, and applies the drawables only on the 0x2 full refresh. Each
 * listener is a small static class cached in a field, pointed at the current presenter through
 * setPresenter, and forwarding its click to a different presenter method. Other views, such as the
 * recycler views, are only located and passed to the superclass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.planogram.PlanogramClickListener;

public class PlanogramDetailBinding3 extends PlanogramBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 9 to 25 of the bindings array.
     * Slots 0 to 8 are left for the root and the tagged views cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView mAddCompetitorButton;
    private final TextView mAddProductButton;
    /**
     * The cached listener fields are created on first need and reused afterwards; a new presenter
     * just repoints them.
     */
    private AddCompetitorClickListener mAddCompetitorListener;
    private AddPhotoClickListener mAddPhotoListener;
    private AddProductClickListener mAddProductListener;
    private final LinearLayout mRoot;
    private ScannerCompetitorClickListener mScannerCompetitorListener;
    private final TextView mScannerCompetitorButton;
    private ScannerProductClickListener mScannerProductListener;
    private final TextView mScannerProductButton;
    private PlanogramSubmitClickListener mSubmitListener;
    private final TextView mSubmitButton;
    private ProductDetailClickListener mProductDetailListener;
    private WhatIsThisClickListener mWhatIsThisListener;
    /**
     * -1 has every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PlanogramDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 26 slots, one for each view this layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PlanogramDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[12], (TextView)bindings[13], (EditText)bindings[15], (TextView)bindings[1], (LinearLayout)bindings[6], (ImageView)bindings[24], (LinearLayout)bindings[7], (ImageView)bindings[25], (ImageView)bindings[11], (LinearLayout)bindings[9], (RecyclerView) bindings[14], (RecyclerView) bindings[17], (TextView)bindings[16], (RecyclerView) bindings[20], (RecyclerView) bindings[23], (TextView)bindings[21], (LinearLayout)bindings[22], (TextView)bindings[18], (LinearLayout)bindings[19], (NestedScrollView)bindings[10]);
        // Clears the tags mapBindings used to find the views this class binds, once they are held
        // in fields.
        this.titleText.setTag(null);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mScannerProductButton = (TextView)bindings[2];
        this.mScannerProductButton.setTag(null);
        this.mAddProductButton = (TextView)bindings[3];
        this.mAddProductButton.setTag(null);
        this.mScannerCompetitorButton = (TextView)bindings[4];
        this.mScannerCompetitorButton.setTag(null);
        this.mAddCompetitorButton = (TextView)bindings[5];
        this.mAddCompetitorButton.setTag(null);
        // The submit button is slot 8, the last tagged slot before those filled from
        // sViewsWithIds.
        this.mSubmitButton = (TextView)bindings[8];
        this.mSubmitButton.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Full refresh, so the first pass both attaches the listeners and sets the drawables.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside both masks tested in executeBindings, 0x3 and 0x2, so the next pass
            // runs every block.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to; every call returns
        // false.
        return false;
    }

    @Override
    public void setPlanogram(PlanogramClickListener planogram) {
        this.mPlanogram = planogram;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 12 matches the one setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(12, presenter) stores it and returns true; any other id returns
        // false. A value that is not a PlanogramClickListener fails the cast.
        if (12 == variableId) {
            setPlanogram((PlanogramClickListener)variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setPlanogram during the pass leaves fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanogramClickListener planogram = this.mPlanogram;
        WhatIsThisClickListener whatIsThisListener = null;
        ScannerCompetitorClickListener scannerCompetitorListener = null;
        AddProductClickListener addProductListener = null;
        PlanogramSubmitClickListener submitListener = null;
        ScannerProductClickListener scannerProductListener = null;
        AddCompetitorClickListener addCompetitorListener = null;
        AddPhotoClickListener addPhotoListener = null;
        ProductDetailClickListener productDetailListener = null;
        // The eight listeners are prepared only when the presenter changed or a full refresh is
        // due, and a presenter exists. With a null presenter every local stays null, and the block
        // below removes all eight click listeners.
        if ((dirtyFlags & 0x3L) != 0L && planogram != null) {
            ProductDetailClickListener cachedProductDetail = this.mProductDetailListener;
            productDetailListener = cachedProductDetail;
            if (cachedProductDetail == null) {
                productDetailListener = new ProductDetailClickListener();
                this.mProductDetailListener = productDetailListener;
            }
            // Each setPresenter call in this block returns the cached instance itself, because
            // planogram is non-null here.
            productDetailListener = productDetailListener.setPresenter(planogram);
            ScannerCompetitorClickListener cachedScannerCompetitor = this.mScannerCompetitorListener;
            scannerCompetitorListener = cachedScannerCompetitor;
            if (cachedScannerCompetitor == null) {
                scannerCompetitorListener = new ScannerCompetitorClickListener();
                this.mScannerCompetitorListener = scannerCompetitorListener;
            }
            scannerCompetitorListener = scannerCompetitorListener.setPresenter(planogram);
            WhatIsThisClickListener cachedWhatIsThis = this.mWhatIsThisListener;
            whatIsThisListener = cachedWhatIsThis;
            if (cachedWhatIsThis == null) {
                whatIsThisListener = new WhatIsThisClickListener();
                this.mWhatIsThisListener = whatIsThisListener;
            }
            whatIsThisListener = whatIsThisListener.setPresenter(planogram);
            AddProductClickListener cachedAddProduct = this.mAddProductListener;
            addProductListener = cachedAddProduct;
            if (cachedAddProduct == null) {
                addProductListener = new AddProductClickListener();
                this.mAddProductListener = addProductListener;
            }
            addProductListener = addProductListener.setPresenter(planogram);
            PlanogramSubmitClickListener cachedSubmit = this.mSubmitListener;
            submitListener = cachedSubmit;
            if (cachedSubmit == null) {
                submitListener = new PlanogramSubmitClickListener();
                this.mSubmitListener = submitListener;
            }
            submitListener = submitListener.setPresenter(planogram);
            ScannerProductClickListener cachedScannerProduct = this.mScannerProductListener;
            scannerProductListener = cachedScannerProduct;
            if (cachedScannerProduct == null) {
                scannerProductListener = new ScannerProductClickListener();
                this.mScannerProductListener = scannerProductListener;
            }
            scannerProductListener = scannerProductListener.setPresenter(planogram);
            AddCompetitorClickListener cachedAddCompetitor = this.mAddCompetitorListener;
            addCompetitorListener = cachedAddCompetitor;
            if (cachedAddCompetitor == null) {
                addCompetitorListener = new AddCompetitorClickListener();
                this.mAddCompetitorListener = addCompetitorListener;
            }
            addCompetitorListener = addCompetitorListener.setPresenter(planogram);
            AddPhotoClickListener cachedAddPhoto = this.mAddPhotoListener;
            addPhotoListener = cachedAddPhoto;
            if (cachedAddPhoto == null) {
                addPhotoListener = new AddPhotoClickListener();
                this.mAddPhotoListener = addPhotoListener;
            }
            addPhotoListener = addPhotoListener.setPresenter(planogram);
        }
        // Example: after setPlanogram the flags are 0x1, so this block reattaches the listeners
        // and the drawable block is skipped. After invalidateAll they are 0x2, and both blocks
        // run.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.titleText.setOnClickListener((View.OnClickListener)whatIsThisListener);
            this.mScannerProductButton.setOnClickListener((View.OnClickListener)scannerProductListener);
            this.mAddProductButton.setOnClickListener((View.OnClickListener)addProductListener);
            this.mScannerCompetitorButton.setOnClickListener((View.OnClickListener)scannerCompetitorListener);
            this.mAddCompetitorButton.setOnClickListener((View.OnClickListener)addCompetitorListener);
            this.mSubmitButton.setOnClickListener((View.OnClickListener)submitListener);
            this.headerLayout.setOnClickListener((View.OnClickListener)addPhotoListener);
            this.contentLayout.setOnClickListener((View.OnClickListener)productDetailListener);
        }
        // The drawables do not depend on the presenter, so they are set only on a full refresh.
        // The two scanner buttons get the barcode icon and the two add buttons get the add-circle
        // icon.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewUtils.setLeftDrawable(this.mScannerProductButton, R.drawable.ic_barcode_icon);
            ViewUtils.setLeftDrawable(this.mAddProductButton, R.drawable.ic_add_circle_secondary_light);
            ViewUtils.setLeftDrawable(this.mScannerCompetitorButton, R.drawable.ic_barcode_icon);
            ViewUtils.setLeftDrawable(this.mAddCompetitorButton, R.drawable.ic_add_circle_secondary_light);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.progress, 9);
        sparseIntArray.put(R.id.scrollView_mainContent, 10);
        sparseIntArray.put(R.id.planogram_photo, 11);
        sparseIntArray.put(R.id.analysis_brand, 12);
        sparseIntArray.put(R.id.analysis_override, 13);
        sparseIntArray.put(R.id.recyclerView, 14);
        sparseIntArray.put(R.id.editText_annotation, 15);
        sparseIntArray.put(R.id.recyclerViewPhotoLabel, 16);
        sparseIntArray.put(R.id.recyclerViewPhoto, 17);
        sparseIntArray.put(R.id.recyclerViewProductLabel, 18);
        sparseIntArray.put(R.id.recyclerViewProductOptions, 19);
        sparseIntArray.put(R.id.recyclerViewProduct, 20);
        sparseIntArray.put(R.id.recyclerViewProductCompetitorLabel, 21);
        sparseIntArray.put(R.id.recyclerViewProductCompetitorOptions, 22);
        sparseIntArray.put(R.id.recyclerViewProductCompetitor, 23);
        sparseIntArray.put(R.id.planogramAddPhotoOpsIcon, 24);
        sparseIntArray.put(R.id.planogramDetailProductOpsIcon, 25);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Attached to mAddCompetitorButton; forwards clicks to onAddProductCompetitorClick.
     */
    public static class AddCompetitorClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        /**
         * Relies on mPresenter being set. executeBindings attaches this instance only after
         * setPresenter has returned it for a non-null presenter.
         */
        @Override
        public void onClick(View view) {
            this.mPresenter.onAddProductCompetitorClick(view);
        }

        /**
         * Returns null for a null presenter, so the result can be handed straight to
         * setOnClickListener to clear the listener. The same rule holds for every setPresenter in
         * this class.
         */
        public AddCompetitorClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            AddCompetitorClickListener addCompetitorClickListener = null;
            if (presenter != null) {
                addCompetitorClickListener = this;
            }
            return addCompetitorClickListener;
        }
    }

    /**
     * Attached to mAddProductButton; forwards clicks to onAddProductClick.
     */
    public static class AddProductClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onAddProductClick(view);
        }

        public AddProductClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            AddProductClickListener addProductClickListener = null;
            if (presenter != null) {
                addProductClickListener = this;
            }
            return addProductClickListener;
        }
    }

    /**
     * Attached to headerLayout and forwards clicks to onClickAddPhoto.
     */
    public static class AddPhotoClickListener implements View.OnClickListener {
        /**
         * Holds the presenter from the latest setPresenter call; executeBindings makes that call
         * only with a non-null presenter.
         */
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onClickAddPhoto(view);
        }

        public AddPhotoClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            AddPhotoClickListener addPhotoClickListener = null;
            if (presenter != null) {
                addPhotoClickListener = this;
            }
            return addPhotoClickListener;
        }
    }

    /**
     * Attached to mSubmitButton; forwards clicks to onSubmit.
     */
    public static class PlanogramSubmitClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onSubmit(view);
        }

        public PlanogramSubmitClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            PlanogramSubmitClickListener planogramSubmitClickListener = null;
            if (presenter != null) {
                planogramSubmitClickListener = this;
            }
            return planogramSubmitClickListener;
        }
    }

    /**
     * Attached to contentLayout and forwards clicks to onClickProductDetail.
     */
    public static class ProductDetailClickListener implements View.OnClickListener {
        /**
         * Holds the presenter from the latest setPresenter call; executeBindings makes that call
         * only with a non-null presenter.
         */
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onClickProductDetail(view);
        }

        public ProductDetailClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            ProductDetailClickListener productDetailClickListener = null;
            if (presenter != null) {
                productDetailClickListener = this;
            }
            return productDetailClickListener;
        }
    }

    /**
     * Attached to mScannerCompetitorButton; forwards clicks to onScannerProductCompetitorClick.
     */
    public static class ScannerCompetitorClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onScannerProductCompetitorClick(view);
        }

        public ScannerCompetitorClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            ScannerCompetitorClickListener scannerCompetitorClickListener = null;
            if (presenter != null) {
                scannerCompetitorClickListener = this;
            }
            return scannerCompetitorClickListener;
        }
    }

    /**
     * Attached to mScannerProductButton; forwards clicks to onScannerProductClick.
     */
    public static class ScannerProductClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onScannerProductClick(view);
        }

        public ScannerProductClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            ScannerProductClickListener scannerProductClickListener = null;
            if (presenter != null) {
                scannerProductClickListener = this;
            }
            return scannerProductClickListener;
        }
    }

    /**
     * Attached to titleText, so a tap on the title forwards to onWhatIsThisClicked.
     */
    public static class WhatIsThisClickListener implements View.OnClickListener {
        private PlanogramClickListener mPresenter;

        @Override
        public void onClick(View view) {
            this.mPresenter.onWhatIsThisClicked(view);
        }

        public WhatIsThisClickListener setPresenter(PlanogramClickListener presenter) {
            this.mPresenter = presenter;
            WhatIsThisClickListener whatIsThisClickListener = null;
            if (presenter != null) {
                whatIsThisClickListener = this;
            }
            // Null for a null presenter, as with the other listeners, which leaves titleText with
            // no click listener.
            return whatIsThisClickListener;
        }
    }
}
