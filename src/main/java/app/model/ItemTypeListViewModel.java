/*
 * Holds the item types shown in a points panel. It pushes itself into that panel's binding
 * whenever the list is replaced or a refresh is requested.
 */
package app.model;

import app.databinding3.PointsPanelBinding;

import com.elsavex.advoticssalesforce.models.ItemTypeModel;

import java.util.List;

public class ItemTypeListViewModel extends BaseViewModel {

    private List<ItemTypeModel> itemTypes;
    private PointsPanelBinding binder;

    public ItemTypeListViewModel(PointsPanelBinding binder) {
        this.binder = binder;
    }

    @Override
    public void refreshBinding(boolean invalidate) {
        super.refreshBinding(invalidate);
        binder.setViewModel(this);
    }

    /**
     * Returns null for a missing or empty list, and otherwise the value at index 0 of the first
     * item type's redeem sequences.
     */
    public Integer getFirstSequence() {
        if (getItemTypes() == null) return null;
        if (getItemTypes().size() <= 0) return null;
        return getItemTypes().get(0).getRedeemItemSequences().optInt(0);
    }

    public List<ItemTypeModel> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<ItemTypeModel> itemTypes) {
        this.itemTypes = itemTypes;
        binder.setViewModel(this);
    }
}
