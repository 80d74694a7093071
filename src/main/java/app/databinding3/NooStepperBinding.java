/*
 * Concrete data binding for a stepper-style form with next and previous buttons. The constructor
 * maps the inflated views into a ten-slot array, hands them to NooFormBinding and creates two
 * ClickListener instances with source ids 1 and 2. It then calls invalidateAll, so the first
 * executeBindings pass attaches those listeners to submitButton and cancelButton. A click comes
 * back through onViewClicked, which forwards it to whatever OutletActions view model is set at
 * that moment. mDirtyFlags is guarded by synchronized blocks: bit 1 marks a new view model and bit
 * 2 a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletActions;
import com.elsavex.advoticssalesforce.activities.noo.StoreRegistrationPresenter;

public class  NooStepperBinding extends NooFormBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps layout ids to slots 3–9 of the bindings array; slots 0–2 have no entry here, so
     * mapBindings finds them through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.mainContainer, 3);
        VIEWS_WITH_IDS.put(R.id.progress, 4);
        VIEWS_WITH_IDS.put(R.id.body, 5);
        VIEWS_WITH_IDS.put(R.id.footer, 6);
        VIEWS_WITH_IDS.put(R.id.stepperLayout, 7);
        VIEWS_WITH_IDS.put(R.id.stepperNumber, 8);
        VIEWS_WITH_IDS.put(R.id.stepperNumberComponent, 9);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener prevClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public NooStepperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private NooStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (Button) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[9], (Button) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tags were only needed to locate these views, so they are cleared once the
        // views are held.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 become the sourceId values that onViewClicked switches on.
        nextClickListener = new ClickListener(this, 1);
        prevClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (294 == variableId) {
            setViewModel((OutletActions) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(OutletActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings acts on bit 2 alone; the click handlers read
            // this.viewModel at click time, so a new view model takes effect without reattaching
            // listeners.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter racing with this pass marks
            // a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.nextClickListener);
            this.cancelButton.setOnClickListener(this.prevClickListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        OutletActions viewModel;

        boolean viewModelNull = false;
        // Source 1 (the submit button) sends a NEXT direction and source 2 (the cancel button)
        // goes to handleViewClick. With no view model set, a click does nothing, and any other
        // sourceId is ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.handleViewAction(view, StoreRegistrationPresenter.Direction.NEXT);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.handleViewClick(view);
                }
                break;
        }
    }

}
