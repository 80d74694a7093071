package com.elsavex.advoticssalesforce.points;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.VoucherViewModel;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.StandInServer;

/** The stand-in server, a signed-in user without PIN rights, and the points screens started by intent. */
final class PointsSupport {

    private PointsSupport() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        AppPreferences.getInstance().setPinRights(new ArrayList<>());
        AppPreferences.getInstance().setHasPin(false);
        return server;
    }

    /** The point balance the server keeps. */
    static int balance() throws Exception {
        return StandInCalls.call(StandInCalls.token(), "getPointBalance", "getBalance", new JSONObject()).getInt("totalPointBalance");
    }

    /** The redeem option of one vendor, as the vendor list gives it. */
    static VoucherViewModel option(String vendorCode) throws Exception {
        JSONArray vendors = StandInCalls.call(StandInCalls.token(), "getListVendors", "listVendors", new JSONObject()).getJSONArray("vendorListResponse");
        for (int i = 0; i < vendors.length(); i++) {
            if (vendorCode.equals(vendors.getJSONObject(i).getString("vendorCode"))) {
                return new VoucherViewModel(StandInCalls.app(), vendors.getJSONObject(i), null);
            }
        }
        throw new AssertionError("no vendor " + vendorCode);
    }

    /**
     * Starts the screen by its intent.
     */
    static Activity launch(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The nearest view with a click listener around the text view that holds the text. */
    static View clickable(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            while (view != null && !view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the latest dialog is showing and one of its text views holds the text. */
    static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    /** Whether a text view under the view holds the text. */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signed in at outlet 1 of advocate 77, the device at a known position (the test's fused-location stand-in). */
    static StandInServer startAtOutlet() throws Exception {
        StandInServer server = start();
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowFusedLocation.at(-6.2, 106.8);
        AppPreferences.getInstance().setClientId(1);
        AppPreferences.getInstance().setAdvocateId(77);
        return server;
    }

    static void leaveOutlet(StandInServer server) {
        AppPreferences.getInstance().setClientId(null);
        AppPreferences.getInstance().setAdvocateId(null);
        ShadowFusedLocation.clear();
        server.stop();
    }

    /** A photo file the camera screen would have written, as the image item it hands back. */
    static ImageItem photo(String name) throws Exception {
        File file = new File(StandInCalls.app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        ImageItem photo = new ImageItem();
        photo.setLocalImageUrl(file.getAbsolutePath());
        return photo;
    }
}
