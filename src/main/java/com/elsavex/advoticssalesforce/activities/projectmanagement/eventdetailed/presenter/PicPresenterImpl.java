/*
 * Keeps the person-in-charge list for the PersonInChargePresenter given to the constructor.
 * restoreState reads the list from the Bundle under EVENT_CHANGE_PIC_DATA, start asks that
 * callback to loadData, and the callback reads the list back through getData, so getData returns
 * null until a restore has found the key.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.presenter;

import android.os.Bundle;

import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PersonInChargePresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PersonInChargeView;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.List;

public class PicPresenterImpl implements PersonInChargeView {

    private PersonInChargePresenter view;
    private List<PersonInChargeModel> data;

    public PicPresenterImpl(PersonInChargePresenter view) {
        this.view = view;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // A null Bundle or a missing key leaves data as it was, so an earlier list is kept.
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey("EVENT_CHANGE_PIC_DATA")) {
            data = savedInstanceState.getParcelableArrayList("EVENT_CHANGE_PIC_DATA");
        }
    }

    @Override
    public List<PersonInChargeModel> getData() {
        return data;
    }

    @Override
    public void start() {
        view.loadData();
    }
}
