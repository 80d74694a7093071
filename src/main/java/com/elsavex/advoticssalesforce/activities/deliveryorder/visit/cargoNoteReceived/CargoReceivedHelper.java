/*
 * Converts between a Cargo and the editable CargoReceived rows of the received screen.
 * mapToReceivedItems builds one row per cargo item, and allItemsValid gates submission.
 * applyReceivedQuantities copies the accepted counts back into each item's Quantities entries by
 * product code, changing the passed cargo in place and returning it.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;
import com.elsavex.advoticssalesforce.models.deliveryorder.Quantities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class CargoReceivedHelper {

    List<CargoReceived> mapToReceivedItems(final Cargo cargo) {
        final List<CargoReceived> receivedItems = new ArrayList<>();
        // A null cargo or null item list gives an empty list, which allItemsValid accepts.
        final List<CargoItem> items = cargo != null ? cargo.getItemList() : null;

        if (cargo != null && items != null) {
            for (CargoItem item : items) {
                CargoReceived receivedItem = new CargoReceived();

                receivedItem.setProductCode(item.getProductCode());
                receivedItem.setProductName(item.getProductName());

                // The shipped quantities are the upper limits for the received ones.
                receivedItem.setMaxCartonQuantity(item.getCartonQuantity());
                receivedItem.setMaxUnitQuantity(item.getUnitQuantity());

                receivedItem.setCartonQuantity(item.getCartonQuantity());
                receivedItem.setUnitQuantity(item.getUnitQuantity());

                receivedItems.add(receivedItem);
            }
        }

        return receivedItems;
    }

    Cargo applyReceivedQuantities(final Cargo cargo, final List<CargoReceived> receivedItems) {
        Logger.getInstance().logDebug("CargoReceived 1", new Gson().toJson(cargo));
        for (CargoReceived receivedItem : receivedItems) {
            for (CargoItem item : cargo.getItemList()) {
                // Rows match items by product code, and every item with that code is updated. If
                // several rows share a code, the last row's values win.
                if (receivedItem.getProductCode().equals(item.getProductCode())) {
                    for (Quantities quantities : item.getQuantitiesList()) {
                        // Only a label equal to carton, ignoring case, gets the carton count.
                        // Every other label gets the unit count.
                        if (quantities.getLabel().equalsIgnoreCase("carton")) {
                            quantities.setQuantity(receivedItem.getCartonQuantity());
                        } else {
                            quantities.setQuantity(receivedItem.getUnitQuantity());
                        }
                    }
                }
            }
        }
        Logger.getInstance().logDebug("CargoReceived 2", new Gson().toJson(cargo));
        return cargo;
    }

    /**
     * Returns true for an empty list.
     */
    boolean allItemsValid(final List<CargoReceived> receivedItems) {
        for (CargoReceived receivedItem : receivedItems) {
            if (!receivedItem.getIsValid()) {
                return false;
            }
        }

        return true;
    }
}
