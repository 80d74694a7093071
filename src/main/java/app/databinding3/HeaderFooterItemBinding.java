/*
 * Binds a PopupAlert to a dialog layout with header and footer areas, a description TextView and
 * an action Button, and routes the button's clicks back to the alert's action listener.
 * setDialogModel observes the alert, marks it dirty and requests a rebind. executeBindings copies
 * the description to the text view and the subtitle to the button, and attaches the click listener
 * on a full refresh. onViewClicked hands the clicked view and the alert's dialog to the listener
 * when both the alert and the listener are present.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;

public class HeaderFooterItemBinding extends DialogActionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Header and footer take slots 3 and 4. Slots 1 and 2, the text view and the button, have
        // no entry here and are found by binding tags.
        viewIdMap.put(R.id.header, 3);
        viewIdMap.put(R.id.footer, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    /**
     * Built once in the constructor and attached to the button only during a full refresh.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 tracks the alert, and bit 2 is a full refresh from invalidateAll.
     */
    private long dirtyFlags;

    public HeaderFooterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private HeaderFooterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (Button) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(root);
        // Created with this binding as callback and id 1. It must exist before invalidateAll runs,
        // so that the first pass can attach it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the id that setDialogModel announces. Any other id returns false.
            case 8:
                this.setDialogModel((PopupAlert) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setDialogModel(@Nullable PopupAlert dialogModel) {
        // Local field 0 is the observed alert, so its change events come back through
        // onFieldChange.
        this.updateRegistration(0, dialogModel);
        this.dialogModel = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((PopupAlert) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and returns true to request a rebind. Other ids return false.
     */
    private boolean onChangeItem(PopupAlert dialogModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        String description = null;
        String buttonText = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PopupAlert dialogModel = this.dialogModel;
        // Mask 3 rewrites the texts on an alert change (bit 1) or a full refresh (bit 2). A null
        // alert leaves both strings null, which clears the views.
        long modelDirty = dirty & 3L;
        if (modelDirty != 0L && dialogModel != null) {
            buttonText = dialogModel.getSubtitle();
            description = dialogModel.getDescription();
        }

        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, description);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }

        // Only bit 2 attaches the listener. Replacing the alert gives dirty 1, so the listener
        // already set is kept.
        if ((dirty & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void onViewClicked(int id, @NonNull View view) {
        // Reads the alert at click time, so a click after setDialogModel(null) does nothing.
        PopupAlert dialogModel = this.dialogModel;
        boolean hasModel = dialogModel != null;
        if (hasModel) {
            PopupAlert.PopupAlertListener listener = dialogModel.getActionListener();
            boolean hasListener = listener != null;
            if (hasListener) {
                listener.onAction(view, dialogModel.getDialog());
            }

        }
    }
}
