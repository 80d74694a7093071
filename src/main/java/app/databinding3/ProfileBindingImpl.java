/*
 * Binds a profile screen rooted at a ScrollView. The screen holds a background view, a user image,
 * name and frontliner texts, info and detail layouts with team leader, region and address texts,
 * and rows for help, about, setting, import, export and logout. Construction looks up the
 * seventeen id-mapped views through mapBindings and passes them to the superclass. The binding has
 * no variables, so setVariable returns true for any id and executeBindings only resets the dirty
 * bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProfileBindingImpl extends ProfileListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers are array indexes for mapBindings. Slot 0 is the root, so eighteen slots
        // cover seventeen ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.lytInfo, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvFrontliner, 6);
        sViewsWithIds.put(R.id.lytDetail, 7);
        sViewsWithIds.put(R.id.tvLabelDetail, 8);
        sViewsWithIds.put(R.id.tvTeamLeader, 9);
        sViewsWithIds.put(R.id.tvRegion, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.lytHelp, 12);
        sViewsWithIds.put(R.id.lytAbout, 13);
        sViewsWithIds.put(R.id.lytSetting, 14);
        sViewsWithIds.put(R.id.lytImport, 15);
        sViewsWithIds.put(R.id.lytExport, 16);
        sViewsWithIds.put(R.id.lytLogout, 17);
    }
    // views
    private final ScrollView rootScroll;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments arrive in the superclass's parameter order, which here is alphabetical by id
        // rather than by slot. For example, the layouts run about, detail, export, help, import,
        // info, logout, setting. Each cast fails with ClassCastException if the layout declares
        // another type for that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.obroza.ui.text.AdvoTextBody) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.obroza.ui.text.AdvoTextSubtitle) bindings[8]
            , (com.obroza.ui.text.AdvoTextH3) bindings[5]
            , (com.obroza.ui.text.AdvoTextBody) bindings[10]
            , (com.obroza.ui.text.AdvoTextBody) bindings[9]
            );
        this.rootScroll =  (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x1 and requests a rebind. The
        // following executeBindings clears them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
