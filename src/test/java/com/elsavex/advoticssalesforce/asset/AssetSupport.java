package com.elsavex.advoticssalesforce.asset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import server.StandInServer;

/** The stand-in server, a signed-in sales user with the asset rights, and screens started by intent. */
final class AssetSupport {

    private AssetSupport() {
    }

    /** Starts the server and signs the sales user in, outside a visit, with the event-list right. */
    static StandInServer start() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        AppPreferences.getInstance().setChannel("AST");
        AppPreferences.getInstance().setVisitId(null);
        // Online: the screens send their requests themselves instead of queueing them.
        AppPreferences.getInstance().setOfflineMode(false);
        AppFlags.setEnabled(false);
        return server;
    }

    /** Stops the server and clears the error-dialog flag the screens set. */
    static void stop(StandInServer server) {
        AppFlags.setEnabled(false);
        server.stop();
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Stores an event manifest for customer 77 through the API, as the event stepper sends it. */
    static int manifest(int eventTypeSeq, String assetIds) throws Exception {
        return StandInCalls.call(StandInCalls.token(), "CreateEventManifest", "createAssetEventManifest", new JSONObject()
                .put("eventTypeSeq", eventTypeSeq).put("assetIds", assetIds).put("customerId", 77)
                .put("channel", "AST")).getInt("eventId");
    }

    /** The shown view under the root whose text is the given one, or its nearest clickable parent. */
    static View clickable(View root, String text) {
        View view = StandInCalls.withText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

}
