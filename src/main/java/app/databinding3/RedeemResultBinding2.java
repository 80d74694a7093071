/*
 * Concrete binding that maps an eight-slot tree, passes slots 1 to 7 to ListItemBinding3, and
 * binds two variables. A scan result fills the icon, title and subtitle, and an item-click
 * listener is attached to the action button. Each setter stores its value, ORs in its own dirty
 * bit (0x1 listener, 0x2 result) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings reads both fields and applies them whatever bits are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.scan.model.ScanResult;
import qr.listeners.ItemClickListener;

/**
 * Binding of activity_qr_result: the root view and the views of ListItemBinding3, found by the tags binding_1 to binding_7. It shows the detail model's icon, title and message.
 */
public class RedeemResultBinding2 extends ListItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public RedeemResultBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots found by tag: the root at 0 and the seven views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RedeemResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, placed above the two variable bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setListModel(ItemClickListener value) {
        this.listModel = value;
        synchronized(this) {
            // The listener bit 0x1 is OR-ed in, so a pending result bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setDetailModel(ScanResult value) {
        this.detailModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the lambda below captures fixed values. A later
        // setter call reaches the button only after the next rebind.
        ScanResult detail = this.detailModel;
        ItemClickListener listener = this.listModel;
        // With a null result, the icon and texts keep whatever they showed before; nothing is
        // cleared.
        if (detail != null) {
            this.iconView.setImageDrawable(detail.getIcon());
            this.titleText.setText(detail.getTitle());
            this.subtitleText.setText(detail.getMessage());
        }
        // The button hands the result's state (0 success, 1 failure) to the listener as the position.
        this.actionButton.setOnClickListener(listener == null ? null
                : v -> listener.onItemClick(v, detail == null ? 0 : detail.getState()));
    }
}
