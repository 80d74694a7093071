/*
 * Concrete binding for a screen that embeds an included progress layout next to a content layout,
 * a start-date edit text and a frame layout. The included binding is the one observed field, and
 * its change notifications set a dirty bit here. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the toolbar binding. On a full rebind it receives a colour
 * value read from resources through setIndex, and every pass ends by running its own bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.edittext.AdvoEditText;
import com.elsavex.advmulia.R;

public class TodayStoresBinding extends SearchBarBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, matching mapBindings. The entry says the view at slot 0 contains
        // progress_layout, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"progress_layout"}, new int[]{1}
                , new int[]{R.layout.progress_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 are looked up by id; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.linearLayout_todays_contentNew, 2);
        sViewsWithIds.put(R.id.tv_start_date, 3);
        sViewsWithIds.put(R.id.frameLayout_today_stores, 4);
    }

    private final LinearLayout progressContainer;
    /**
     * Bit 0x1 means the observed include changed, and bit 0x2 means a full rebind set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TodayStoresBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5
                , sIncludes, sViewsWithIds));
    }

    private TodayStoresBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Passes 1 as the observed-field count, so local field 0 is tracked. The superclass takes
        // the frame layout from slot 4, the content layout from 2, the included binding from 1 and
        // the edit text from 3.
        super(_bindingComponent, _root, 1, (FrameLayout) _bindings[4]
                , (LinearLayout) _bindings[2], (SelectedIndexBinding) _bindings[1]
                , (AdvoEditText) _bindings[3]);
        this.progressContainer = (LinearLayout) _bindings[0];
        this.progressContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, so callers need only ask
        // this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the toolbar binding too, so a full pass here also redoes it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress binding; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onProgressLayoutChanged((SelectedIndexBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProgressLayoutChanged(SelectedIndexBinding ProgressLayout, int fieldId) {
        // Field id 0 is data binding's id for a change to the whole object. Only that id sets bit
        // 0x1 and returns true; any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (bit 0x2) sets the index; a change reported by the include alone (bit
        // 0x1) skips it. Example: after construction the word is 2, so the colour is applied once.
        // A later change notification leaves the word at 1, and only the toolbar's bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbar.setIndex(ViewDataBinding.getColorFromResource(getRoot(), R.color.advoLight));
        }
        // Runs on every pass, whatever the flags, so the toolbar's own pending bindings are
        // flushed each time this binding executes.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
