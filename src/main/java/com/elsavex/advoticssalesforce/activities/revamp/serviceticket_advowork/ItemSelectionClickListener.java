package com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork;

import android.view.View;

// internal class
class ItemSelectionClickListener implements View.OnClickListener {
    // parent
    final ItemSelectionDialogFragment owner;
    final ItemSelectionDialogFragment.SelectableItem item;
    final ItemSelectionDialogFragment dialog;

    // click listener
    ItemSelectionClickListener(ItemSelectionDialogFragment owner, ItemSelectionDialogFragment.SelectableItem item, ItemSelectionDialogFragment dialog) {
        // owner supplies the listener and dialog is the one dismissed. From the adapter both are
        // the same fragment.
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * The listener is notified before the dismiss. owner.listener is set through newInstance
     * or setListener; if it is not set, the click only dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        // call listener
        if (owner.listener != null) {
            owner.listener.onItemSelected(item);
        }
        // close dialog
        dialog.dismiss();
    }
}
