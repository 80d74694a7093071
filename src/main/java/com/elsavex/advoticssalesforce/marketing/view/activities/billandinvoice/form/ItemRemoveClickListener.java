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
        controller.itemsAdapter.getItems().remove(item.getAdapterPosition());
        controller.itemsAdapter.notifyItemRemoved(item.getAdapterPosition());
    }
}
