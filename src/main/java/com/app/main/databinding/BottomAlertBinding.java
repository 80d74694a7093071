/*
 * Connects a CountdownBottomAlert to the alert layout. The public constructor maps the eight
 * tagged views and passes seven of them to the parent binding, then marks everything dirty.
 * setItem stores the alert and asks for a rebind. executeBindings later copies the alert's values
 * onto the views and installs the click handlers. The dirty flags are shared by these methods and
 * guarded by synchronizing on the binding.
 */
package com.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.DialogActionBinding2;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.button.AdvoButtonPrimaryGhost;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextSubtitle;

/**
 * Binding of elsavex_bottom_alert: the root view and the views of DialogActionBinding2, found by the tags binding_1 to binding_7. It binds the alert's
 * title, description and button texts, and hands the button taps to the alert's listener.
 */
public class BottomAlertBinding extends DialogActionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bit 0x1 marks a new item, bit 0x2 marks a full invalidation, and zero means the views are up
     * to date. The initial value of -1 has every bit set, so the binding counts as pending even
     * before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BottomAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Maps eight views: index 0 is the root, and indexes 1 to 7 are passed to the parent
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (AdvoButtonPrimaryGhost) bindings[4]
                , (AdvoButtonPrimary) bindings[5]
                , (AdvoTextH3) bindings[6]
                , (AdvoTextSubtitle) bindings[7]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that located the root view; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable can be set by id. Returning false reports the id as unhandled, so the alert can
     * only be supplied through setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(CountdownBottomAlert value) {
        this.mItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of binding right away, so several
        // changes made close together are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before mItem is read. A setItem that runs during this bind sets
        // its bit again and gets a rebind of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CountdownBottomAlert item = mItem;
        // A null item leaves the views untouched, including any texts and click handlers from an
        // earlier item.
        if (item == null) {
            return;
        }
        titleText.setText(item.getTitle());
        subtitleText.setText(item.getDescription());
        primaryButton.setText(item.getConfirmText());
        // The alert supplies each button's visibility value directly, so the alert decides whether
        // each button shows.
        primaryButton.setVisibility(item.getConfirmVisibility());
        ghostButton.setText(item.getCancelText());
        ghostButton.setVisibility(item.getCancelVisibility());
        // The buttons tell the alert's listener, when it has one, with the alert's dialog.
        primaryButton.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onConfirm(v, item.getDialog());
            }
        });
        ghostButton.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onCancel(v, item.getDialog());
            }
        });
    }
}
