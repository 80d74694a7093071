/*
 * Declares popup storage: bulk insert, list all, delete all, and lookup by condition code.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.Popup;

import java.util.List;

public interface PopupDao {
    void insertAll(List<Popup> popups);

    List<Popup> getAll();

    void deleteAllPopup();

    List<Popup> findAllPopupByCond(String conditionCode);
}
