package com.elsavex.advoticssalesforce.activities.projectmanagement;

/*==============================
*IMPLEMENTED BY : CreateNewEventPresenter
*==============================*/
public interface EventActionListener {

    //OPENS THE SCREEN FOR THE SELECTED EVENT TYPE
    void onEventSelected();
}
