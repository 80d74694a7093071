/*
 * Stepper controller contract for the schedule step. It provides week and day option maps keyed by
 * number, loads channel and project type data, and returns sub-channels for a channel position.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import android.content.Context;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.HashMap;
import java.util.List;

public interface SchedulePresenter extends StepperController<Store> {

    HashMap<Integer, String> getWeekOptions();

    HashMap<Integer, String> getDayOptions();

    void loadData(Context context);

    List<SubChannelModel> getSubChannels(int selectedPos);
}
