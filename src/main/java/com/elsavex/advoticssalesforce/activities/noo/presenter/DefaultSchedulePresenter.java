/*
 * Presenter for the schedule and channel step. It builds week and day labels from string resources
 * and loads channels and project types over the network. In edit mode it writes the chosen
 * sub-channel, weeks, days and project type into a Store. start fills the two option maps once and
 * refreshes the view. loadData must run before getSubChannels: it resets channelNames and, on
 * success, stores the store types that getSubChannels indexes. When store types are missing or the
 * request fails, channels come from the options_master array and sub-channels are derived from the
 * master channel name. Project types load on their own, with their own loading indicator.
 */
package com.elsavex.advoticssalesforce.activities.noo.presenter;

import android.content.Context;

import app.api.SalesApi;
import app.api.response.ProjectTypeResponse;
import app.data.ChannelOption;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.SchedulePresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.ScheduleView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProjectTypeModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.models.SubChannelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultSchedulePresenter implements SchedulePresenter {

    /**
     * Maps week number 1 to 4 to its label; filled once in start and returned to callers as the
     * same map.
     */
    private final HashMap<Integer, String> weekOptions;
    /**
     * Maps day number 1 to 6 to its label.
     */
    private final HashMap<Integer, String> dayOptions;
    private ScheduleView view;
    private OutletView outlet;
    /**
     * Store types from the server; when present, entry i matches channel name i in channelNames.
     */
    private List<StoreTypeModel> storeTypes;
    private List<String> channelNames;

    public DefaultSchedulePresenter(OutletView outlet, ScheduleView view) {
        this.weekOptions = new HashMap<>();
        this.dayOptions = new HashMap<>();

        this.outlet = outlet;
        this.view = view;
        this.view.attach(this);
    }

    @Override
    public HashMap<Integer, String> getWeekOptions() {
        return weekOptions;
    }

    @Override
    public HashMap<Integer, String> getDayOptions() {
        return dayOptions;
    }

    @Override
    public void start() {

        //weekOptions
        if(weekOptions.size() <= 0) {
            // Each week label is the regex_week_txt format with one week name substituted.
            weekOptions.put(1, String.format(view.getStringRes(R.string.regex_week_txt), view.getStringRes(R.string.week_1)));
            weekOptions.put(2, String.format(view.getStringRes(R.string.regex_week_txt), view.getStringRes(R.string.week_2)));
            weekOptions.put(3, String.format(view.getStringRes(R.string.regex_week_txt), view.getStringRes(R.string.week_3)));
            weekOptions.put(4, String.format(view.getStringRes(R.string.regex_week_txt), view.getStringRes(R.string.week_4)));
        }

        //dayOptions
        if(dayOptions.size() <= 0){
            dayOptions.put(1, view.getStringRes(R.string.day_1));
            dayOptions.put(2, view.getStringRes(R.string.day_2));
            dayOptions.put(3, view.getStringRes(R.string.day_3));
            dayOptions.put(4, view.getStringRes(R.string.day_4));
            dayOptions.put(5, view.getStringRes(R.string.day_5));
            dayOptions.put(6, view.getStringRes(R.string.day_6));
        }

        view.refresh();
    }

    @Override
    public void onItem(Store item, boolean isEdit) {
        if(!isEdit) return;

        // In edit mode items is always set on the Store. It is empty when no project type is
        // chosen or its parameters are missing.
        JSONArray items = new JSONArray();
        String selectedDaysOfWeeks = view.getSelectedDays();
        String selectedWeekOfMonths = view.getSelectedWeeks();
        ProjectTypeModel selectedPrjType = view.getProjectType();
        SubChannelModel subChannelSelected = view.getSubChannel();

        // A missing sub-channel, or empty weeks or days, leaves the Store's existing values in
        // place.
        if(subChannelSelected != null) {
            item.setStoreType(subChannelSelected.getSubChannelCode());
        }
        if (ValidationUtils.hasValue(selectedWeekOfMonths)) {
            item.setScheduleWeeksOfMonths(selectedWeekOfMonths);
        }
        if (ValidationUtils.hasValue(selectedDaysOfWeeks)) {
            item.setScheduleDaysOfWeek(selectedDaysOfWeeks);
        }

        if (selectedPrjType != null) {
            try {
                JSONObject projectType = view.getProjectTypeParams("projectType");
                if (projectType != null) {
                    JSONObject itemPrjType = new JSONObject();
                    // The first entry of the projectType parameter's requestParameters array
                    // becomes dataKey, and the chosen project type code becomes dataValue.
                    itemPrjType.put("dataKey", projectType.getJSONArray("requestParameters").get(0));
                    itemPrjType.put("dataValue", selectedPrjType.getProjectTypeCode());
                    items.put(itemPrjType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        item.setItems(items);
    }

    @Override
    public void onItem(Store item) {
        outlet.setNextEnabled(true);
    }

    @Override
    public void loadData(final Context context) {
        // A fresh list is made on each call, so channels from an earlier load are dropped.
        channelNames = new ArrayList<>();
        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(context);
        SalesApi dialogHandler = AppConfig.getInstance().createDialogHandler(context);

        //get store types
        requestHandler.getStoreTypes(new ResultCallback<List<StoreTypeModel>>() {
        @Override
        public void onSuccessResponse(List<StoreTypeModel> storeTypeModelList) {
            // A null or empty result falls back to the master channel list.
            if (storeTypeModelList == null || storeTypeModelList.isEmpty()) {
                showMasterChannels(context);
            } else {
                storeTypes = storeTypeModelList;
                // Channel names are collected in store type order, so a spinner position is also
                // the matching index in storeTypes.
                for (StoreTypeModel item : storeTypeModelList) {
                    channelNames.add(item.getChannel());
                }
                view.showChannels(channelNames);
            }
        }}, new ErrorCallback() {
            // A failed store type request falls back to the options_master channels.
            @Override
            public void onErrorResponseListener() {
                showMasterChannels(context);
            }
        });

        // The loading state covers only the project type request; the store type request does not
        // touch it.
        view.setLoading(true);
        dialogHandler.fetchProjectTypes(response -> {
            ProjectTypeResponse projectTypeResponse = new ProjectTypeResponse(response);
            List<ProjectTypeModel> projectTypes = projectTypeResponse.getProjectTypes();
            // A non-ok response or an empty list still clears loading, but showProjectTypes is not
            // called.
            if (projectTypeResponse.isOk() && ValidationUtils.isNotEmpty(projectTypes)) {
                view.showProjectTypes(projectTypes);
            }
            view.setLoading(false);
        }, error -> {
            view.setLoading(false);
            // On error the view is given null for the project types.
            view.showProjectTypes(null);
        });
    }

    private void showMasterChannels(Context context) {
        String[] options = context.getResources().getStringArray(R.array.options_master);
        // Appended to channelNames, which loadData has just replaced with an empty list.
        Collections.addAll(channelNames, options);
        view.showChannels(channelNames);
    }

    @Override
    public List<SubChannelModel> getSubChannels(int selectedPos) {
        // Server store types take priority; selectedPos must be a valid index into whichever list
        // is in use.
        if(ValidationUtils.isNotEmpty(storeTypes)){
            return storeTypes.get(selectedPos).getSubChannel();
        }else{
            // Otherwise the master channel name at selectedPos is converted through ChannelOption
            // into sub-channel models.
            List<ChannelOption> channelOptions = ChannelOption.fromMasterChannel(channelNames.get(selectedPos));
            List<SubChannelModel> models = new ArrayList<>();
            for (ChannelOption item : channelOptions) {
                models.add(item.toSubChannelModel());
            }
            return models;
        }  
    }

    @Override
    public boolean isReady() {
        return false;
    }

}
