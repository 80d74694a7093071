/*
 * Binds a delivery receipt screen of 24 views, including an included toolbar binding, into the
 * fields of FormBinding2. The toolbar binding is the only observed field: its changes arrive
 * through onFieldChange and set a dirty bit. invalidateAll, executeBindings and hasPendingBindings
 * each pass through to the toolbar, so the parent and the toolbar are refreshed and reported
 * together. No variables are bound, so executeBindings only clears the flags and runs the toolbar.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class ReceiveDeliveryBinding extends FormBinding2 {

    /**
     * Sized to the 24 slots that mapBindings fills below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 0 includes the base_toolbar layout, whose binding goes into slot 1;
        // that slot is later cast to ImageTextBinding2.
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etRecipientName, 2);
        sViewsWithIds.put(R.id.lytForm, 3);
        sViewsWithIds.put(R.id.tvFormTitle, 4);
        sViewsWithIds.put(R.id.etForm, 5);
        sViewsWithIds.put(R.id.lytListImage, 6);
        sViewsWithIds.put(R.id.tvListImageTitle, 7);
        sViewsWithIds.put(R.id.rvListImage, 8);
        sViewsWithIds.put(R.id.lytSignature, 9);
        sViewsWithIds.put(R.id.tvSignatureTitle, 10);
        sViewsWithIds.put(R.id.lytSignatureBox, 11);
        sViewsWithIds.put(R.id.ivSignaturePlaceholder, 12);
        sViewsWithIds.put(R.id.tvSignatureMessage, 13);
        sViewsWithIds.put(R.id.ivSignature, 14);
        sViewsWithIds.put(R.id.btnSwitch, 15);
        sViewsWithIds.put(R.id.lytReceiveSummary, 16);
        sViewsWithIds.put(R.id.tvLabelTotalDelivered, 17);
        sViewsWithIds.put(R.id.tvReceiveSummary, 18);
        sViewsWithIds.put(R.id.lytBottom, 19);
        sViewsWithIds.put(R.id.btnComplain, 20);
        sViewsWithIds.put(R.id.tvTotalComplain, 21);
        sViewsWithIds.put(R.id.btnDone, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }

    private long mDirtyFlags = -1L;

    public ReceiveDeliveryBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 24, sIncludes, sViewsWithIds));
    }

    private ReceiveDeliveryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // A local field count of 1 matches the one observed slot that onFieldChange handles. Each
        // index must match the id map above; for example, slot 22 (btnDone) is cast to Button and
        // slot 23 (progressBar) to RelativeLayout. A type change in the layout makes the matching
        // cast fail at inflation.
        super(paramDataBindingComponent, paramView, 1, (LinearLayout) paramArrayOfObject[20], (Button) paramArrayOfObject[22], (SwitchCompat) paramArrayOfObject[15], (RelativeLayout) paramArrayOfObject[0], (EditText) paramArrayOfObject[5], (EditText) paramArrayOfObject[2], (ImageView) paramArrayOfObject[14], (ImageView) paramArrayOfObject[12], (RelativeLayout) paramArrayOfObject[19], (LinearLayout) paramArrayOfObject[3], (LinearLayout) paramArrayOfObject[6], (RelativeLayout) paramArrayOfObject[16], (LinearLayout) paramArrayOfObject[9], (LinearLayout) paramArrayOfObject[11], (RelativeLayout) paramArrayOfObject[23], (RecyclerView) paramArrayOfObject[8], (ImageTextBinding2) paramArrayOfObject[1], (TextView) paramArrayOfObject[4], (TextView) paramArrayOfObject[17], (TextView) paramArrayOfObject[7], (TextView) paramArrayOfObject[18], (TextView) paramArrayOfObject[13], (TextView) paramArrayOfObject[10], (TextView) paramArrayOfObject[21]);
        this.headerLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    /**
     * Field id 0 marks bit 0 dirty and reports the change as handled, while any other field id is
     * ignored and returns false.
     */
    private boolean onChangeBaseToolbar(ImageTextBinding2 paramImageTextBinding2, int paramInt) {
        if (paramInt == 0)
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This runs after the lock is released, so the toolbar's own bindings execute in the same
        // pass as this one.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // A pending toolbar keeps the parent reporting pending even after its own flags are
        // cleared.
        if (this.toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, and the toolbar is invalidated too so that both
            // rebind.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed, so changes from any other slot are refused.
        if (localFieldId != 0)
            return false;
        return onChangeBaseToolbar((ImageTextBinding2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
