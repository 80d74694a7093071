/*
 * Binds a notification row layout that has no bound expressions. The constructor maps the root,
 * icon, title, message and time views and hands them to the superclass. executeBindings only marks
 * the binding clean, and setVariable reports every id as handled while storing nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;
import com.elsavex.advmulia.R;

public class NotificationItemBinding extends HeaderCardBinding {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Holds ids for slots 1–4; slot 0, the root, is found by its tag.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    private long dirtyFlags = -1;
    
    static {
        VIEW_IDS.put(R.id.ivNotification, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tvMessage, 3);
        VIEW_IDS.put(R.id.tvTime, 4);
    }
    
    public NotificationItemBinding(DataBindingComponent bindingComponent,
        View view) {
        // 5 is the size of the views array: the root plus the four views with ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable fields to set, so every id is accepted without effect.
        return true;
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
            // Sets a bit only so hasPendingBindings is true until the next pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // There is nothing to write; the pass only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    private NotificationItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (ConstraintLayout) views[0], (AppCompatImageView) views[1], (AdvoTextBody) views[3], (AdvoTextBody) views[4], (AdvoTextH3) views[2]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
