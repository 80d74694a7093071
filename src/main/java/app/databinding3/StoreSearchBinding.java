/*
 * Binds a store search form: a keyword field, province and city spinners in wrappers, a search-all
 * checkbox and a search button, under an app bar whose toolbar content and a progress layout come
 * from two included layouts. Changes reported for local fields 0 and 1 are cast to those two
 * included binding types and each sets its own dirty bit. The included bindings are invalidated,
 * checked for pending work and executed together with this binding. Its own bind work runs once
 * per full invalidation, setting required-field labels on the store name, province and city
 * headings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractToolbarBinding;
import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.edittext.AdvoEditText;
import com.obroza.ui.text.AdvoTextH3;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;

public class StoreSearchBinding extends FilterFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // 16 slots: 0 is the root, 1 to 4 are tagged views, 5 and 6 hold the two included layouts,
        // and 7 to 15 come from viewIds.
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the view that directly contains the include: the
        // progress layout sits in the root and fills slot 6, while the toolbar layout sits inside
        // the Toolbar in slot 1 and fills slot 5.
        includes.setIncludes(0
            , new String[] {"progress_layout"}
            , new int[] {6}
            , new int[] {R.layout.progress_layout});
        includes.setIncludes(1
            , new String[] {"advo_toolbar_light"}
            , new int[] {5}
            , new int[] {R.layout.advo_toolbar_light});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 7);
        viewIds.put(R.id.content, 8);
        viewIds.put(R.id.tv_keyword, 9);
        viewIds.put(R.id.provinceWrapper, 10);
        viewIds.put(R.id.spinner_province, 11);
        viewIds.put(R.id.cityWrapper, 12);
        viewIds.put(R.id.spinner_city, 13);
        viewIds.put(R.id.cb_search_all, 14);
        viewIds.put(R.id.button_search_store, 15);
    }
    /**
     * Bit 0x1 marks a toolbar include change, 0x2 a progress include change, and 0x4 a full
     * invalidation, which the constructor sets.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AdvoTextH3 storeNameView;
    @NonNull
    private final AdvoTextH3 provinceView;
    @NonNull
    private final AdvoTextH3 cityView;

    public StoreSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private StoreSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observed slots that onFieldChange handles for the
        // included bindings.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (AdvoButtonPrimary) bindings[15]
            , (CheckBox) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (SelectedIndexBinding) bindings[6]
            , (RelativeLayout) bindings[10]
            , (Spinner) bindings[13]
            , (Spinner) bindings[11]
            , (Toolbar) bindings[1]
            , (AbstractToolbarBinding) bindings[5]
            , (AdvoEditText) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameView = (AdvoTextH3) bindings[2];
        this.storeNameView.setTag(null);
        this.provinceView = (AdvoTextH3) bindings[3];
        this.provinceView.setTag(null);
        this.cityView = (AdvoTextH3) bindings[4];
        this.cityView.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Nested bindings keep their own dirty state, so a full invalidation has to be passed down
        // or they would keep stale content.
        innerBinding.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
            case 1 :
                return onProgressChanged((SelectedIndexBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(AbstractToolbarBinding obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(SelectedIndexBinding obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the labels; changes reported by the includes (0x1, 0x2)
        // skip this block and fall through to the nested passes below.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setRequiredLabel(this.storeNameView, this.storeNameView.getResources().getString(R.string.label_store_name));
            ViewUtils.setRequiredLabel(this.provinceView, this.provinceView.getResources().getString(R.string.form_province));
            ViewUtils.setRequiredLabel(this.cityView, this.cityView.getResources().getString(R.string.form_city));
        }
        // The includes are executed on every pass, whatever bits were set, so their own pending
        // changes are applied.
        executeBindingsOn(this.innerBinding);
        executeBindingsOn(this.appBar);
    }
}
