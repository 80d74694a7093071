/*
 * Concrete binding that fills four TextViews from an AdvocateProgramInfo item. mapBindings
 * collects the layout's views into a nine-slot array; the private constructor hands slots 5–8 to
 * the ProfileTabsBinding base, keeps slots 0–4 itself, then calls invalidateAll to schedule the
 * first bind. setItem, or setVariable with id 94, stores the item, observes it in slot 0 and sets
 * dirty bit 0x1, and a change reported through onFieldChange sets the same bit. executeBindings
 * takes and clears the bits under the object's lock, reads the item's four labels and writes them
 * to the text views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DdsBinding extends ProfileTabsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0–4 hold the root and
     * the four bound TextViews.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddsUserPic, 5);
        sViewsWithIds.put(R.id.tabDDS, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.containerDDS, 8);
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView firstText;
    private final android.widget.TextView secondText;
    private final android.widget.TextView thirdText;
    private final android.widget.TextView fourthText;

    public DdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root, four text views and the four id views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot the item uses; slots 5–8 are cast
        // to the types the base constructor expects, in its parameter order.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[4];
        this.fourthText.setTag(null);
        setRootTag(root);
        // Schedules the first bind and overwrites the all-ones initial value of mDirtyFlags with
        // just the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the invalidateAll bit, which the 0x3 mask in
                // executeBindings accepts, so all four texts are rewritten even when item is null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // 94 is the id of the item variable; any other id returns false so the caller knows
            // the variable does not belong to this binding.
            if (94 == variableId) {
                setItem((kpi.detail.model.AdvocateProgramInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(kpi.detail.model.AdvocateProgramInfo Item) {
        // Observes the new item in slot 0, replacing any earlier one, so its change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; the lock is the same one executeBindings holds while
            // it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((kpi.detail.model.AdvocateProgramInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(kpi.detail.model.AdvocateProgramInfo Item, int fieldId) {
        // Only fieldId 0 sets the item bit and returns true; any other property id returns false,
        // so no rebind follows.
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
            // Copying and clearing in one locked step means a setItem arriving while the views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPeriodLabel = null;
        java.lang.String itemActivationLabel = null;
        java.lang.String itemAdvocateName = null;
        // Read once into a local so the whole pass works on one item even if setItem runs
        // meanwhile.
        kpi.detail.model.AdvocateProgramInfo item = this.item;
        java.lang.String itemProgramName = null;

        // 0x3 covers the item bit and the invalidateAll bit; after setItem the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the labels are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every label stays null and all four TextViews are given null.
                if (item != null) {
                    // read item.periodLabel
                    itemPeriodLabel = item.getPeriodLabel();
                    // read item.activationLabel
                    itemActivationLabel = item.getActivationLabel();
                    // read item.advocateName
                    itemAdvocateName = item.getAdvocateName();
                    // read item.programName
                    itemProgramName = item.getProgramName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemAdvocateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemProgramName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemPeriodLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, itemActivationLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
