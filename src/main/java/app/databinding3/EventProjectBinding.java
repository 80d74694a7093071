/*
 * Binds the event-project screen: a CoordinatorLayout root holding progress, content, empty-state,
 * error and frame views and a floating action button, all handed to the FloatingActionBinding
 * base. The constructor maps view ids to array slots, passes those views to the superclass and
 * then invalidates, which schedules the first pass. setVariable and onChangeEvent only change
 * mDirtyFlags. executeBindings takes and clears those flags under the lock and sets no view
 * property.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class EventProjectBinding extends FloatingActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to a slot in the eight-entry array from mapBindings. Slot 0 is the root,
        // so the ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.mView, 2);
        sViewsWithIds.put(R.id.linearLayout_empty_event_project, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.refreshText, 5);
        sViewsWithIds.put(R.id.frameLayout_event_project, 6);
        sViewsWithIds.put(R.id.fab_pmv_event_project, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public EventProjectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventProjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass parameter order, not slot order. Slot 4 (errorLayout) comes
        // first, then the FAB at 7, the frame at 6, the empty layout at 3, mView at 2, progress at
        // 1 and refreshText at 5. The 1 is the number of observable local fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the bit that stands for everything.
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
        // Only id 14 is accepted; any other id returns false, so the caller can see that the
        // variable was not handled here.
        if (14 == variableId) {
            setEvent((com.elsavex.advoticssalesforce.activities.m3.request.ListRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.elsavex.advoticssalesforce.activities.m3.request.ListRequest Event) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvent((com.elsavex.advoticssalesforce.activities.m3.request.ListRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvent(com.elsavex.advoticssalesforce.activities.m3.request.ListRequest Event, int fieldId) {
        // fieldId 0 marks the whole event dirty with bit 0x1; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, and no view is updated from them in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): null
    flag mapping end*/
}
