/*
 * Binds a VisitActivity to a row whose title shows the activity name followed by its count.
 * setVisitActivity observes the model as local field 0 and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings rebuilds the title whenever either bit is set. A whole-object change
 * notified by the model also sets bit 1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.VisitActivity;

public class VisitActivityBinding2 extends VisitActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public VisitActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, 1 for the title text, and 2 and 3 for the images registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 50 is the id setVisitActivity notifies; any other id returns false.
        if (50 == variableId) {
            this.setVisitActivity((VisitActivity)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private VisitActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Only the root and the title, the slots absent from sViewsWithIds, have their tags
        // cleared.
        this.mTitleText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setVisitActivity(VisitActivity visitActivity) {
        // Switching models drops the listener on the previous model; a null model leaves nothing
        // observed.
        this.updateRegistration(0, visitActivity);
        this.mViewModel = visitActivity;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onVisitActivityChanged((VisitActivity)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVisitActivityChanged(VisitActivity visitActivity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty; a single-property notification returns false
            // and leaves the title unchanged.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VisitActivity visitActivity = this.mViewModel;
        int activityCount = 0;
        String titleText = null;
        // Mask 3 joins both bits. With a null model the count stays 0 and the name stays null, so
        // concatenation yields "null (0)"; a model named Delivery with count 2 gives "Delivery
        // (2)".
        long dirty = flags & 3L;
        if (dirty != 0L) {
            if (visitActivity != null) {
                activityCount = visitActivity.getActivityCount();
                titleText = visitActivity.getActivityName();
            }

            // shown as "name (count)"
            String prefix = titleText + " (";
            String withCount = prefix + activityCount;
            titleText = withCount + ")";
        }

        if (dirty != 0L) {
            TextViewBindingAdapter.setText(this.mTitleText, titleText);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.imageViewNext, 3);
    }
}
