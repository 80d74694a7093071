/*
 * Binds a FrontCollectorPerformance to two text views of a constraint-layout row, showing its id
 * in primaryText and its name in secondaryText. setPerformance, called directly or through
 * setVariable, stores the object, registers it for change callbacks and sets a dirty bit.
 * onFieldChange sets the same bit when the observed object reports a change. The data binding
 * runtime later calls executeBindings, which takes and clears the bits under the lock and writes
 * the texts.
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
import com.elsavex.advoticssalesforce.models.FrontCollectorPerformance;

public class CollectorPerformanceBinding extends FrontCollectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageNext is found by id, at slot 3; the other slots come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.imageNext, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the performance variable changed and bit 2 means a full rebind was requested; 0
     * means nothing is pending. Reads and writes happen under synchronized(this).
     */
    private long dirtyFlags;

    public CollectorPerformanceBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollectorPerformanceBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPerformance(FrontCollectorPerformance performance) {
        // Registers the object as local field 0, so its later change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, performance);
        this.performance = performance;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 92 is the id of the performance variable
        if (92 == variableId) {
            setPerformance((FrontCollectorPerformance) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the mask 3 in
            // executeBindings includes.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onPerformanceChanged((FrontCollectorPerformance) object, fieldId);
    }

    private boolean onPerformanceChanged(FrontCollectorPerformance object, int fieldId) {
        // Field id 0 is the all-properties notification; any other field id returns false, since
        // no individual property is tracked here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String performanceName = null;
        String performanceId = null;
        synchronized (this) {
            // Copying and then clearing under the lock means changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FrontCollectorPerformance performance = this.performance;
        if ((dirtyFlags & 3L) != 0) {

            // A null performance leaves both strings null, so both text views are set to null
            // text.
            if (performance != null) {
                performanceName = performance.getName();
                performanceId = performance.getId();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(primaryText, performanceId);
            TextViewBindingAdapter.setText(secondaryText, performanceName);
        }
    }
}
