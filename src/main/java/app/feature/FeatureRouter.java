/*
 * Chooses which screen each app feature opens, based on a feature list stored under REMOTE_CONFIG
 * in shared preferences. getEnabledFeatures parses that JSON on every call, with no caching. Each
 * public method checks one feature name and returns the newer screen when it is listed, or an
 * older screen when it is not. Intent getters only build the intent and leave starting it to the
 * caller. The two fragment getters start a fallback activity themselves when the feature is off.
 */
package app.feature;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.sync.queue.SyncFragment;

import com.elsavex.advoticssalesforce.activities.HomeActivity;
import com.elsavex.advoticssalesforce.activities.SalesLoginActivity;
import com.elsavex.advoticssalesforce.activities.assignment.AssignmentActivity;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkListActivity;
import com.elsavex.advoticssalesforce.activities.workticket.WorkTicketActivity;
import com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.advowork.login.LoginActivity;
import com.elsavex.advoticssalesforce.advowork.notification.NotificationActivity;
import com.elsavex.advoticssalesforce.advowork.notification.NotificationFragment;
import com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActivity;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeatureRouter {
    // Falls back to every v3 feature when no remote config is stored.
    private List<String> getEnabledFeatures(Context context) {
        // Stays empty when the config has no "v3" key or fails to parse before its first element,
        // which sends every getter to its fallback.
        List<String> supportedFeatures = new ArrayList<>();
        // The default is a JSON object whose "v3" array names all eight features that the getters
        // below test.
        String configuredFeatures = SharedPrefsHelper.getInstance(context).getString("REMOTE_CONFIG",
                "{\n" +
                "   \"v3\":[\n" +
                "      \"login\",\n" +
                "      \"home\",\n" +
                "      \"sync\",\n" +
                "      \"notification\",\n" +
                "      \"checkIn\",\n" +
                "      \"storeMenu\",\n" +
                "      \"camera\",\n" +
                "      \"task\"\n" +
                "   ]\n" +
                "}");

        try {
            JSONObject obj = new JSONObject(configuredFeatures);
            // A stored config without "v3" counts as no features enabled, not as the default.
            if (!obj.has("v3")) {
               return supportedFeatures;
            }
            JSONArray features = obj.getJSONArray("v3");

            // Names are matched exactly and case-sensitively by contains() in the getters, so
            // "checkIn" and "storeMenu" must keep this casing in the stored config.
            for(int i = 0; i < features.length(); i++) {
                supportedFeatures.add(features.getString(i));
            }
        } catch (Exception ex) {
            // A parse failure is only logged; names added before the bad element stay in the
            // returned list.
            ex.printStackTrace();
        }

        return supportedFeatures;
    }

    /**
     * When notification is off, this starts WorkTicketActivity as a side effect and returns an
     * empty placeholder Fragment, so callers get a non-null fragment either way.
     */
    public Fragment getNotificationFragment(Context context) {
        if (getEnabledFeatures(context).contains("notification")) {
            return new NotificationFragment();
        } else {
            context.startActivity(new Intent(context, WorkTicketActivity.class));
            return new Fragment();
        }
    }

    /**
     * Same pattern as the notification fragment: when sync is off, QueueWorkListActivity is
     * launched and an empty Fragment is returned.
     */
    public Fragment getSyncFragment(Context context) {
        if (getEnabledFeatures(context).contains("sync")) {
            return new SyncFragment();
        } else {
            context.startActivity(new Intent(context, QueueWorkListActivity.class));
            return new Fragment();
        }
    }

    /**
     * The fallback is the activity of the same simple name in the older activities package;
     * check-in and store menu follow the same pattern.
     */
    public Intent getCameraIntent(Context context) {
        if (getEnabledFeatures(context).contains("camera")) {
            return new Intent(context, CameraActivity.class);
        } else {
            return new Intent(context, com.elsavex.advoticssalesforce.activities.CameraActivity.class);
        }
    }

    public Intent getCheckInIntent(Context context) {
        if (getEnabledFeatures(context).contains("checkIn")) {
            return new Intent(context, StoreCheckInActivity.class);
        } else {
            return new Intent(context, com.elsavex.advoticssalesforce.activities.StoreCheckInActivity.class);
        }
    }

    public Intent getHomeIntent(Context context) {
        if (getEnabledFeatures(context).contains("home")) {
            return new Intent(context, MainActivity.class);
        } else {
            return new Intent(context, HomeActivity.class);
        }
    }

    public Intent getLoginIntent(Context context) {
        if (getEnabledFeatures(context).contains("login")) {
            return new Intent(context, LoginActivity.class);
        } else {
            return new Intent(context, SalesLoginActivity.class);
        }
    }

    /**
     * Both this and getTaskIntent fall back to WorkTicketActivity when their feature is off.
     */
    public Intent getNotificationIntent(Context context) {
        if (getEnabledFeatures(context).contains("notification")) {
            return new Intent(context, NotificationActivity.class);
        } else {
            return new Intent(context, WorkTicketActivity.class);
        }
    }

    public Intent getStoreMenuIntent(Context context) {
        if (getEnabledFeatures(context).contains("storeMenu")) {
            return new Intent(context, StoreMenuActivity.class);
        } else {
            return new Intent(context, com.elsavex.advoticssalesforce.activities.StoreMenuActivity.class);
        }
    }

    public Intent getTaskIntent(Context context) {
        if (getEnabledFeatures(context).contains("task")) {
            return new Intent(context, AssignmentActivity.class);
        } else {
            return new Intent(context, WorkTicketActivity.class);
        }
    }
}
