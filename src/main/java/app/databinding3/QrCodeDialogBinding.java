/*
 * Shows a WarrantyItem's expiry text and product name in a QR code dialog card. setPresenter
 * registers the item, sets bit 1 and requests a rebind; a whole-item change notice from that item
 * sets the same bit, and invalidateAll sets bit 2. executeBindings reads both strings and writes
 * them whenever either bit is set. The QR image and dismiss button are only passed to
 * ButtonImageBinding as fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import warranty.model.WarrantyItem;

import com.elsavex.advmulia.R;

public class QrCodeDialogBinding extends ButtonImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;
    private final CardView cardView;
    private final TextView titleText;
    private final TextView subtitleText;

    public QrCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at 0, the two text views at 1 and 2 found by tag, and the QR
        // image and dismiss button at 3 and 4 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private QrCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the WarrantyItem.
        super(bindingComponent, root, 1, (Button) bindings[4], (ImageView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and the value is cast to WarrantyItem.
        if (8 == variableId) {
            this.setPresenter((WarrantyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(WarrantyItem Presenter) {
        // Registering in slot 0 routes the item's property changes through onFieldChange to
        // onItemChanged.
        this.updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemChanged((WarrantyItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(WarrantyItem object, int fieldId) {
        // Only field id 0, the notice that all properties changed, marks the binding dirty; a
        // change to one named property returns false and leaves both texts as they are.
        if (fieldId != 0) {
            return false;
        } else

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WarrantyItem presenter = this.mPresenter;
        String presenterProductName = null;
        String presenterExpired = null;

        // Mask 3 covers both the setter bit and the full-refresh bit; with a null presenter both
        // strings stay null and the views receive null.
        if ((3L & dirtyFlags) != 0L) {

            if (presenter != null) {

                presenterProductName = presenter.getProductName();
            }
            if (presenter != null) {

                presenterExpired = presenter.getExpiredText();
            }
        }


        if ((3L & dirtyFlags) != 0L) {

            // The title view gets the expiry text and the subtitle view the product name.
            TextViewBindingAdapter.setText(this.titleText, presenterExpired);
            TextViewBindingAdapter.setText(this.subtitleText, presenterProductName);
        }
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only slots 3 and 4 are looked up by id; slots 1 and 2 are found through their binding
        // tags.
        viewIdMap.put(R.id.qrCode, 3);
        viewIdMap.put(R.id.dismissDialog, 4);
    }
}
