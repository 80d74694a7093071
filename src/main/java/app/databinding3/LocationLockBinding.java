/*
 * Binds a location-lock status panel to a Boolean lock state and an Integer count. setLocked and
 * setValue store into the inherited mVisible and mCount fields, raise their own dirty bit and
 * request a rebind; executeBindings then updates only the views tied to the bits that changed. The
 * lock state drives the spinner, icon, status text and colour and whether the count is visible,
 * while the count drives that text's content.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class LocationLockBinding extends LayoutOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final CircularProgressBar progressBar;
    private final ImageView iconView;
    private final TextView statusText;
    private final TextView valueText;
    private long dirtyFlags = -1L;

    static {
        // The progress container is the only untagged view, at slot 5; slot 0 is the root and
        // slots 1 to 4 are tagged, hence 6 slots.
        sViewsWithIds.put(R.id.progress, 5);
    }

    public LocationLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LocationLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither bound value is an observable object.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (CircularProgressBar) bindings[1];
        progressBar.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        valueText = (TextView) bindings[4];
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 192 and 96 are the generated variable ids for the lock state and the count; other ids
        // return false.
        if (192 == variableId) {
            setLocked((Boolean) variable);
        } else if (96 == variableId) {
            setValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocked(Boolean locked) {
        // The lock state is kept in the inherited mVisible field, which executeBindings reads back
        // as locked.
        this.mVisible = locked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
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
            // Bit 0x1 is the lock state, 0x2 the count and 0x4 a full invalidation; masks 0x5 and
            // 0x6 below each combine one value with the full pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setValue(Integer value) {
        this.mCount = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean locked = null;
        Integer value = null;
        boolean lockedInt = false;
        String valueJavaLangString = null;
        int progressBarViewINVISIBL = 0;
        String statusTextResourceLoc = null;
        int valueViewVISIBLEBin = 0;
        int statusTextViewCOLORgre = 0;
        int iconViewVISIBLEJ = 0;
        int valueGETResourceLocal = 0;

        locked = this.mVisible;
        value = this.mCount;

        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null lock state into false, so an unset binding shows the
            // in-progress state.
            lockedInt = ViewDataBinding.safeUnbox(locked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (lockedInt) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // For example, locked true hides the spinner and the count, shows the icon, and sets
            // the status text to the locked string in R.color.green2DB053; false or null reverses
            // each choice and uses R.color.grey.
            statusTextResourceLoc = statusText.getResources().getString(lockedInt ? R.string.location_successfully_locked_txt : R.string.location_progress_txt);
            progressBarViewINVISIBL = lockedInt ? View.GONE : View.VISIBLE;
            valueViewVISIBLEBin = lockedInt ? View.GONE : View.VISIBLE;
            statusTextViewCOLORgre = ViewDataBinding.getColorFromResource(statusText, lockedInt ? R.color.green2DB053 : R.color.grey);
            iconViewVISIBLEJ = lockedInt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null count unboxes to 0, so the text reads "0" rather than "null".
            valueGETResourceLocal = ViewDataBinding.safeUnbox(value);
            valueJavaLangString = String.valueOf(valueGETResourceLocal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(progressBarViewINVISIBL);
            this.iconView.setVisibility(iconViewVISIBLEJ);
            this.statusText.setTextColor(statusTextViewCOLORgre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextResourceLoc);
            this.valueText.setVisibility(valueViewVISIBLEBin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueJavaLangString);
        }
    }
}
