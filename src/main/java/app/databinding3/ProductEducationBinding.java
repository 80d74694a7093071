/*
 * Maps twenty-three view ids to slots 1 to 23 of a 24-slot array, casts those slots into
 * ListFragmentBinding's constructor and keeps slot 0 as the root CoordinatorLayout. The views
 * include an app bar, a toolbar, a nested scroll view, four recycler views, a submit button, and
 * several text and linear-layout views. The layout is walked once, in the public constructor; the
 * private one only casts and clears tags. No variables or observed fields exist, so mDirtyFlags
 * just records whether a pass is pending, and executeBindings only resets it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProductEducationBinding extends ListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mRoot;
    /**
     * -1 means every bit is pending; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ProductEducationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 24 is root slot 0 plus the 23 table entries, so every index in sViewsWithIds must stay
        // below it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    static {
        // Filled once when the class loads, before any constructor can pass the table to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.nested_scrollview_product_education, 5);
        sViewsWithIds.put(R.id.chooseProduct, 6);
        sViewsWithIds.put(R.id.ly_chooseProduct, 7);
        sViewsWithIds.put(R.id.txt_chooseProd, 8);
        sViewsWithIds.put(R.id.rc_product, 9);
        sViewsWithIds.put(R.id.lastItemShown, 10);
        sViewsWithIds.put(R.id.tvLastItemShown, 11);
        sViewsWithIds.put(R.id.ly_listItemNotShown, 12);
        sViewsWithIds.put(R.id.tv_listSize, 13);
        sViewsWithIds.put(R.id.choosePIC, 14);
        sViewsWithIds.put(R.id.txt_choosePic, 15);
        sViewsWithIds.put(R.id.rc_picList, 16);
        sViewsWithIds.put(R.id.lastPicSHown, 17);
        sViewsWithIds.put(R.id.tvLastPicShown, 18);
        sViewsWithIds.put(R.id.ly_listPicNotShown, 19);
        sViewsWithIds.put(R.id.tv_listPicNotShown, 20);
        sViewsWithIds.put(R.id.documentationList, 21);
        sViewsWithIds.put(R.id.rc_respon, 22);
        sViewsWithIds.put(R.id.btnSubmitProductEducation, 23);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, since
            // Java does not guarantee that a plain long write is atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Sets rather than ORs the flag, then asks the base class to schedule executeBindings.
        requestRebind();
    }

    private ProductEducationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts go in the superclass's parameter order: slot 1 (appbar) first, slot 23
        // (btnSubmitProductEducation) second, and slot 21 (documentationList) fifth as a
        // RecyclerView. If a view's type changes in the layout, its cast throws
        // ClassCastException.
        super(bindingComponent, view, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[23]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
        );
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so the
        // binding can be found from its view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default: {
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
