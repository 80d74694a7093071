/*
 * Adapter for the notification list's CatalogItem rows; all behaviour comes from RecyclerAdapter,
 * using the layout and binder the caller supplies.
 */
package app.notification.ui;

import app.model.CatalogItem;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public class NotificationListAdapter extends RecyclerAdapter<CatalogItem> {
    public NotificationListAdapter(List<CatalogItem> items, int itemLayoutId, Binder<CatalogItem> dataBinder) {
        super(items, itemLayoutId, dataBinder);
    }
}
