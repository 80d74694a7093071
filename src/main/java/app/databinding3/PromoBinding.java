/*
 * Binds three plain variables into a promo card: a title, an enabled flag and a subtitle. Each
 * setter stores its value, sets its own dirty bit and schedules a rebind, and executeBindings
 * updates only the views tied to set bits. None of the values is observed, so a change inside a
 * value has no effect until its setter is called again. setTitle fills subtitleText, which ends up
 * in valueLabel, and setSubtitle fills titleText, which ends up in secondLabel.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;

public class PromoBinding extends ItemValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_indicator, 4);
        sViewsWithIds.put(R.id.iv_promo, 5);
    }

    // runtime flag for identifying dirty expressions
    // 0x1-0x4: the three variables, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public PromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // 0 observed local fields; the three variables are stored, not registered for change
        // notification.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.valueCard.setTag(null);

        this.valueLabel.setTag(null);

        this.secondIcon.setTag(null);

        this.secondLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full-rebind bit included in all three masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Ids 20, 141 and 348 are the same ids the setters pass to notifyPropertyChanged; an
        // argument of the wrong type makes the cast throw ClassCastException.
        if (20 == variableId) {
            setTitle((String) variable);

        } else if (141 == variableId) {
            setEnabled((Boolean) variable);

        } else if (348 == variableId) {
            setSubtitle((String) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTitle(String title) {
        this.subtitleText = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabledFlag = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.titleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local subtitle holds the value from setTitle, and the local title holds the value
        // from setSubtitle.
        java.lang.String subtitle = subtitleText;
        java.lang.Boolean enabled = enabledFlag;
        java.lang.String title = titleText;
        int enabledViewVISIBLEViewGONE = 0;

        // 0xa is the enabled bit 0x2 plus the full-rebind bit. safeUnbox turns a null Boolean into
        // false, so setEnabled(null) hides secondIcon with GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read enabled ? View.VISIBLE : View.GONE
            enabledViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE;
        }
        // 0x9 means setTitle was called or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.valueLabel, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.secondIcon.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // 0xc means setSubtitle was called or a full rebind is pending.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, title);
        }
    }
}
