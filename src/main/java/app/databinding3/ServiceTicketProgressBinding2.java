/*
 * Binds a service ticket progress entry's date and status to two text views in a row. setProgress
 * stores the entry, registers it as local field 0, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is pending, reads both values and writes both texts together.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ServiceTicketProgress;

public class ServiceTicketProgressBinding2 extends ServiceTicketProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id in slots 3 to 5 and go straight to the superclass;
        // slots 1 and 2 are the bound date and description views, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageViewStatusCheck, 3);
        sViewsWithIds.put(R.id.link_line, 4);
        sViewsWithIds.put(R.id.textViewAdditionalInfo, 5);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ServiceTicketProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 88 is the only one accepted; any other id returns false.
        if (88 == variableId) {
            setProgress((ServiceTicketProgress) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ServiceTicketProgress) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 0x3, so both texts are rewritten; with no progress set yet
            // they are cleared to null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceTicketProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgress(ServiceTicketProgress progress) {
        updateRegistration(0, progress);
        this.progress = progress;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    private boolean onChangeProgress(ServiceTicketProgress model, int fieldId) {
        // Only whole-object changes (field 0) trigger a refresh. A notification for a single
        // property returns false, so date and status keep their last bound values until
        // setProgress runs or the whole object changes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one monitor means a setter that runs during this pass
            // sets a fresh bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        String status = null;
        ServiceTicketProgress progress = this.progress;
        String date = null;

        // With a null progress, date and status stay null and both text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (progress != null) {
                // read progress.date
                date = progress.getDate();
                // read progress.status
                status = progress.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.descriptionText, status);
        }
    }
}
