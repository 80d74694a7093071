package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

class ItemRemoveClickListener implements View.OnClickListener {

    final BillAndInvoicePresenter controller;
    final RecyclerAdapter.BindingViewHolder item;

    ItemRemoveClickListener(BillAndInvoicePresenter controller, RecyclerAdapter.BindingViewHolder item) {

        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The list is changed first, then the adapter is told, both with the value item.getAdapterPosition()
        // returns at click time.
        int position = item.getAdapterPosition();
        if (position < 0) {
            return;
        }
        controller.itemsAdapter.getItems().remove(position);
        controller.itemsAdapter.notifyItemRemoved(position);
    }
}
