/*
 * Binds a long detail form layout to its views, with no data variables. mapBindings places the
 * root in slot 0 and the 26 id-bearing children in slots 1 to 26, following the static table. The
 * constructor then passes them to the superclass in that class's parameter order, not in slot
 * order. The dirty flag only marks the first pass, and executeBindings clears it without touching
 * any view, so all content and listeners are set by calling code.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SupplierPurchaseBindingImpl extends DetailFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id here has a fixed slot in the bindings array, and the constructor below casts
        // each slot to its view type.
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.form, 3);
        sViewsWithIds.put(R.id.documentationList, 4);
        sViewsWithIds.put(R.id.purchasePlaced, 5);
        sViewsWithIds.put(R.id.filledPurchaseFilled, 6);
        sViewsWithIds.put(R.id.supplierPhoto, 7);
        sViewsWithIds.put(R.id.supplierInfo, 8);
        sViewsWithIds.put(R.id.customerName, 9);
        sViewsWithIds.put(R.id.subChannel, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.replaceSupplierBtn, 12);
        sViewsWithIds.put(R.id.transactionDate, 13);
        sViewsWithIds.put(R.id.guardianWrapper, 14);
        sViewsWithIds.put(R.id.guardianName, 15);
        sViewsWithIds.put(R.id.guardianFilledWrapper, 16);
        sViewsWithIds.put(R.id.subTitle, 17);
        sViewsWithIds.put(R.id.mMainView, 18);
        sViewsWithIds.put(R.id.picPhoto, 19);
        sViewsWithIds.put(R.id.picInfo, 20);
        sViewsWithIds.put(R.id.picName, 21);
        sViewsWithIds.put(R.id.picRoleName, 22);
        sViewsWithIds.put(R.id.picClientRefId, 23);
        sViewsWithIds.put(R.id.picMobileNumber, 24);
        sViewsWithIds.put(R.id.replaceBtn, 25);
        sViewsWithIds.put(R.id.picPoint, 26);
    }
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public SupplierPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 27 slots: index 0 for the root plus one for each entry in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SupplierPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. The argument order follows the superclass
        // signature: the first view passed is slot 11 (address) and the last is slot 13
        // (transactionDate). The table, these casts and that signature must stay aligned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[13]
            );
        // The root layout is kept in this class rather than the superclass. Its tag is cleared
        // once it has been captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and it just keeps hasPendingBindings true until the next
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
