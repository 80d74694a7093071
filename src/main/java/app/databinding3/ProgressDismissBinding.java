/*
 * Binds one Boolean to the visibility of a progress layout's action button and two of its rows.
 * Setting the value marks a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under lock and, when any is set, shows the button and second row while hiding the third, or
 * the reverse. The constructor maps the views and forces one full pass so they match the current
 * value from the start.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProgressDismissBinding extends ProgressBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the dismiss image's id to slot 4; the rows and button in slots 0 to 3 are found by
        // their tags.
        sViewsWithIds.put(R.id.button_dismiss, 4);
    }

    /**
     * Kept so its tag can be cleared after mapping; no binding changes its visibility.
     */
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private final LinearLayout thirdRow;
    /**
     * Bit 0x1 means the flag changed and 0x2 means a full rebind; the constructor's invalidateAll
     * replaces the all-ones start with 2.
     */
    private long mDirtyFlags = -1L;

    public ProgressDismissBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5
                , sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is the action button and slot 4 the dismiss image, and both go to the superclass;
     * slots 0, 1 and 3 are the rows kept here. Each mapped view's tag is cleared before the root
     * tag is set.
     */
    private ProgressDismissBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (Button) _bindings[2], (ImageView) _bindings[4]
        );
        this.actionButton.setTag(null);
        this.firstRow = (LinearLayout) _bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) _bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) _bindings[3];
        this.thirdRow.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 347 is accepted, and its value must be a Boolean or null or the cast
        // throws. Other ids return false and store nothing.
        if (347 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before marking it dirty, so the next executeBindings reads the new value.
     * notifyPropertyChanged then tells observers of this binding about id 347.
     */
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        int flagViewVISIBLEFlagViewGONE = 0;
        int flagViewGONEFlagViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the button and second row
            // and shows the third.
            if (ViewDataBinding.safeUnbox(flag)) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // Example: a true flag gives VISIBLE for the first value and GONE for the second;
            // false or null gives the reverse.
            flagViewVISIBLEFlagViewGONE = ViewDataBinding.safeUnbox(flag) ? View.VISIBLE : View.GONE;
            flagViewGONEFlagViewVISIBLE = ViewDataBinding.safeUnbox(flag) ? View.GONE : View.VISIBLE;
        }
        // The button and the second row always share one visibility, and the third row always gets
        // the opposite one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(flagViewVISIBLEFlagViewGONE);
            this.secondRow.setVisibility(flagViewVISIBLEFlagViewGONE);
            this.thirdRow.setVisibility(flagViewGONEFlagViewVISIBLE);
        }
    }
}
