package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.elsavex.advmulia.R;

/**
 * Trip detail screen. Two Booleans set the visibility of the container and of the included status
 * card (bottomSheet).
 */
public class TripDetailBinding extends HeaderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include at index 2 places a StatusCardBinding at bindings[2], which is passed on as
        // bottomSheet.
        sIncludes.setIncludes(0, new String[]{"bottom_dialog_cargo_note_confirmation"}, new int[]{2}, new int[]{R.layout.bottom_dialog_cargo_note_confirmation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.btnStatus, 6);
        sViewsWithIds.put(R.id.rv_detail_trip, 7);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TripDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = false;
        // 334 and 73 are the generated ids of the showError and showBottomSheet variables
        if (334 == variableId) {
            setShowError((Boolean) variable);
            bound = true;
        } else if (73 == variableId) {
            setShowBottomSheet((Boolean) variable);
            bound = true;
        }
        return bound;
    }

    @Override
    public void setShowError(Boolean showError) {
        // Bit 0x2; executeBindings uses the value under 0xa for the container's visibility.
        this.showError = showError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setShowBottomSheet(Boolean showBottomSheet) {
        // Bit 0x4; executeBindings uses the value under 0xc to show or hide the bottomSheet root.
        this.showBottomSheet = showBottomSheet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0xa and 0xc masks, so a full invalidate redoes both
            // visibilities.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included bottomSheet too, so its own bindings rerun.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    private TripDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (StatusCardBinding) bindings[2], (ImageView) bindings[4], (AdvoButtonPrimary) bindings[6], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[5]
        );
        this.container.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomDialog((StatusCardBinding) object, fieldId);
        }
        return false;
    }

    /**
     * No mask in executeBindings tests 0x1. A change here only leads to the
     * executeBindingsOn(bottomSheet) call.
     */
    private boolean onChangeBottomDialog(StatusCardBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.showError;
        java.lang.Boolean loading = this.showBottomSheet;
        int visibleViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // 0xa is bit 0x2 or invalidate 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null Boolean unboxes to false, which gives GONE.
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (visibleBoolean) {
                    // Bits 0x10 to 0x80 only record which branch was taken. Nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read visible ? View.VISIBLE : View.GONE
            visibleViewGONEViewVISIBLE = (visibleBoolean) ? View.VISIBLE : View.GONE;
        }
        // 0xc is bit 0x4 or invalidate 0x8. A null value again unboxes to false, which gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            boolean loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xcL) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = (loadingBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomSheet.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setVisibility(visibleViewGONEViewVISIBLE);
        }
        // Runs the bottomSheet's own bindings after its root visibility has been set.
        executeBindingsOn(bottomSheet);
    }
}
