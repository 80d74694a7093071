/*
 * Fetches the popups tagged LGI after the selfie and shows them one at a time, skipping those
 * whose battery thresholds are met. Each dialog's button shows the next popup and asks the
 * activity to go home, which happens only once no dialog is showing. The activity also uses
 * isDialogShowing and dismissDialog for the back button.
 */
package com.elsavex.advoticssalesforce.advowork.login;

import androidx.annotation.Nullable;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.PopupAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class PopupManager {

    private LoginActivity activity;
    private PopupAlert popupAlert;
    private SalesforceApi popupApi;
    /**
     * Position of the next popup to consider; it advances before each popup is shown or skipped
     * and is not reset by fetchPopups.
     */
    private int popupIndex = 0;

    PopupManager(LoginActivity activity) {
        this.activity = activity;
        popupApi = AppConfig.getInstance().createRequestHandler(activity);
    }

    /**
     * Walks the list recursively through popupIndex. Once it passes the end, list.get throws
     * IndexOutOfBoundsException, which is caught and printed, and that ends the chain.
     */
    private void showPopups(List<Popup> listPopup) {

        try {
            Popup popup = listPopup.get(popupIndex);
            popupIndex++;
            boolean showPopup = shouldShowPopup(popup);
            if (showPopup) {
                showDialog(popup.getDescription(), "LGI", "OK", () -> showPopups(listPopup));
            } else {
                showPopups(listPopup);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    void fetchPopups() {
        popupApi.getPopups("LGI", new ResultCallback<List<Popup>>() {
            @Override
            public void onSuccessResponse(List<Popup> responseObject) {
                // An empty or failed fetch shows nothing, and the activity's delayed navigation
                // goes ahead.
                if (ValidationUtils.isNotEmpty(responseObject)) {
                    showPopups(responseObject);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() { }
        });
    }

    private boolean shouldShowPopup(Popup popup) {
        boolean showPopup = true;

        // An attribute list of exactly "[]" means no conditions, so the popup is shown. Otherwise
        // each element is wrapped in brackets and parsed, and its first object becomes a map;
        // elements that fail to parse are skipped.
        if (!popup.getAttrList().equals("[]")) {
            List<?> results = popup.getAttJsonArray();
            List<Map<String, String>> formattedResults = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                try {
                    formattedResults.add(popup.getMapFromJsonObj(
                            new JSONArray("[" + results.get(i).toString() + "]").getJSONObject(
                                    0)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The first map's dataValue names the check; only BatteryCheck can hide a popup, and
            // the remaining maps supply its thresholds.
            String action = formattedResults.get(0).get("dataValue");
            if (action.equals("BatteryCheck")) {
                String batteryLevel = AppPreferences.getInstance().getBatteryLevel();

                // Hidden once the battery level reaches any of the listed thresholds
                for (int i = 1; i < formattedResults.size(); i++) {
                    // Example: battery "40" with thresholds "50" then "30": the first comparison
                    // fails, the second sets showPopup false, and no later threshold sets it back.
                    if (Integer.valueOf(batteryLevel) >= Integer.valueOf(formattedResults.get(i).get("dataValue"))) {
                        showPopup = false;
                    }
                }
            }
        }
        return showPopup;
    }

    private void showDialog(String message, String popupTitle, String popupBtnTitle, @Nullable Runnable callback) {
        PopupAlert.PopupAlertBuilder popupBuilder = new PopupAlert.PopupAlertBuilder();
        popupBuilder.setDescription(message);
        popupBuilder.setTitle(popupTitle);
        popupBuilder.setSubtitle(popupBtnTitle);
        // The button first runs the callback, which shows the next popup when there is one and so
        // replaces popupAlert. It then schedules the move home and dismisses this dialog, so
        // navigateToHome's check one second later sees the new popup and waits.
        popupBuilder.setActionListener((v, dialog) -> {
            if (callback != null) callback.run();

            activity.navigateToHome();


            dialog.dismiss();
        });
        popupAlert = popupBuilder.create(activity);

        if (callback != null) {
            popupAlert.showWithCallback(callback);
        } else {
            popupAlert.show();
        }
    }

    boolean isDialogShowing() {
        if (popupAlert == null) return false;

        return popupAlert.isShowing();
    }

    void dismissDialog() {
        if (popupAlert != null) {
            popupAlert.dismiss();
        }
    }
}
