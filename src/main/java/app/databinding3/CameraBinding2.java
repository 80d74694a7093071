/*
 * Concrete binding for the camera screen layout that only locates views and hands them to its
 * parent; it binds no variables. The constructors first walk the inflated tree with mapBindings
 * into a 20-slot array, then cast each slot into the parent constructor's view fields. The
 * dirty-flag bookkeeping only serves the ViewDataBinding contract: invalidateAll raises one bit,
 * and executeBindings clears it without touching a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.text.AdvoTextOverline;
import com.obroza.ui.text.AdvoTextSubtitle;
import com.elsavex.advmulia.R;
import com.github.florent37.camerafragment.widgets.CameraSwitchView;
import com.github.florent37.camerafragment.widgets.FlashSwitchView;
import com.github.florent37.camerafragment.widgets.RecordButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CameraBinding2 extends CameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 holds the root, so the
     * ids fill slots 1 to 19, matching the count of 20 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.btnFlip, 4);
        sViewsWithIds.put(R.id.btnRetake, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.lytStoreInfo, 8);
        sViewsWithIds.put(R.id.tvLabelStoreInfo, 9);
        sViewsWithIds.put(R.id.tvStoreName, 10);
        sViewsWithIds.put(R.id.tvStoreAddress, 11);
        sViewsWithIds.put(R.id.btnCapture, 12);
        sViewsWithIds.put(R.id.progressBarCapture, 13);
        sViewsWithIds.put(R.id.btnFlash, 14);
        sViewsWithIds.put(R.id.btnSwitch, 15);
        sViewsWithIds.put(R.id.lytImageDescription, 16);
        sViewsWithIds.put(R.id.tilImageDescription, 17);
        sViewsWithIds.put(R.id.etImageDescription, 18);
        sViewsWithIds.put(R.id.btnSendImage, 19);
    }

    public CameraBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CameraBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable object is watched; each slot is cast to
        // the type the parent expects, so a layout with a different view type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0, (RecordButton) bindings[12], (FlashSwitchView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[5], (AppCompatImageView) bindings[19], (CameraSwitchView) bindings[15], (TextInputEditText) bindings[18], (FrameLayout) bindings[7], (RelativeLayout) bindings[16], (RelativeLayout) bindings[8], (LinearLayout) bindings[6], (ProgressBar) bindings[13], (TextInputLayout) bindings[17], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (AdvoTextOverline) bindings[9], (AdvoTextOverline) bindings[11], (AdvoTextSubtitle) bindings[10]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root view now that the binding has taken it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as accepted even though nothing is stored, so a caller
        // setting any variable gets true back.
        boolean variableSet = true;

        return variableSet;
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
            // A single bit suffices because no variable needs tracking; it only marks the binding
            // as needing a pass.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
