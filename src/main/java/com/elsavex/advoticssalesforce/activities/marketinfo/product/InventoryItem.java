/*
 * Holds one inventory line's code, name, unit count and carton count as a data-binding observable.
 * The constructor copies the values from an InventoryType, and toInventoryType copies them back
 * into a new InventoryType. The two quantity setters raise a property-change notification so bound
 * views refresh. Code and name have no setters, so they keep the copied values.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo.product;

import androidx.databinding.BaseObservable;

import com.elsavex.advoticssalesforce.models.InventoryType;

public class InventoryItem extends BaseObservable {

    private String inventoryCode;
    private String inventoryName;
    private Integer unitQuantity;
    private Integer cartonQuantity;

    public InventoryItem() {
    }

    public Integer getCartonQuantity() {
        return cartonQuantity;
    }

    public String getId() {
        return inventoryCode;
    }

    public String getTitle() {
        return inventoryName;
    }

    public Integer getUnit() {
        return unitQuantity;
    }

    /**
     * Copies the four values field by field. A null argument throws NullPointerException at the
     * first getter call.
     */
    public InventoryItem(InventoryType inventoryType) {
        inventoryCode = inventoryType.getInventoryCode();
        inventoryName = inventoryType.getInventoryName();
        unitQuantity = inventoryType.getUnitQuantity();
        cartonQuantity = inventoryType.getCartonQuantity();
    }

    public void setCartonQuantity(Integer cartonQuantity) {
        this.cartonQuantity = cartonQuantity;
        // Signals bound views through a numeric binding property id. Each quantity setter uses its
        // own id, so changing one would notify a different property or none.
        notifyPropertyChanged(321);
    }

    public void setUnitQuantity(Integer unitQuantity) {
        this.unitQuantity = unitQuantity;
        notifyPropertyChanged(301);
    }

    /**
     * Builds a fresh InventoryType on every call. getId maps back to the inventory code, getTitle
     * to the name and getUnit to the unit quantity, so a round trip keeps all four values.
     */
    public InventoryType toInventoryType() {
        InventoryType inventoryType = new InventoryType();
        inventoryType.setCartonQuantity(getCartonQuantity());
        inventoryType.setUnitQuantity(getUnit());
        inventoryType.setInventoryCode(getId());
        inventoryType.setInventoryName(getTitle());
        return inventoryType;
    }
}
