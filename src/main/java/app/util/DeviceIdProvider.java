/*
 * Reads a hardware device identifier through TelephonyManager and fetches the advertising ID off
 * the main thread. initTelephonyManager must run before getDeviceId, which otherwise throws a
 * RuntimeException; the TelephonyManager is then kept in the singleton. getDeviceId needs
 * READ_PHONE_STATE; when the context is an Activity that lacks it on API 23 or later, the method
 * requests it and returns null, so the caller has to try again after the permission result.
 * AdvertisingIdTask delivers its result through DeviceIdCallback.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DeviceIdProvider {

  private static final DeviceIdProvider instance = new DeviceIdProvider();
  private TelephonyManager telephonyManager;

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        return instance;
    }

    /**
     * A non-Activity context always yields false, so getDeviceId returns null for it without
     * requesting anything. Below API 23, an Activity counts as granted.
     */
    private boolean checkOrRequestPhoneStatePermission(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, and its outcome arrives in the Activity's
                // onRequestPermissionsResult with request code 112, not here.
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.READ_PHONE_STATE}, 112);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the private check, this one never requests the permission and accepts any Context.
     */
    public boolean hasPhoneStatePermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public void initTelephonyManager(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getDeviceId(Context context) {
        // The context's toString is used only to name the caller in the exception message.
        ensureTelephonyManager(context.toString());

        String deviceId = null;
        boolean hasPermission = checkOrRequestPhoneStatePermission(context);

        if (hasPermission) {
            // Below API 26, getImei and getMeid do not exist, so the older getDeviceId call is
            // used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getDeviceId();
            }
            else {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }

                try {
                    // Phone types other than GSM and CDMA leave deviceId null.
                    if (telephonyManager.getPhoneType() == telephonyManager.PHONE_TYPE_GSM) {
                        deviceId = telephonyManager.getImei();
                    }
                    else if (telephonyManager.getPhoneType() == telephonyManager.PHONE_TYPE_CDMA) {
                        deviceId = telephonyManager.getMeid();
                    }
                } catch (SecurityException e) {
                    return null;
                }
            }
        }

        return deviceId;
    }

    private void ensureTelephonyManager(String context) {
        if (telephonyManager == null) {
            throw new RuntimeException(context + " must run initTelephonyManager before running this function!");
        }
    }

    /**
     * Holds the Context for the task's whole lifetime. doInBackground runs on a worker thread
     * because getAdvertisingIdInfo blocks and may not be called on the main thread.
     */
    public static class AdvertisingIdTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private AdvertisingIdClient.Info advertisingIdInfo;
        private DeviceIdCallback callback;

        public AdvertisingIdTask(Context context, DeviceIdCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        protected String doInBackground(String... params) {
            String adId = null;

            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // When the user has limited ad tracking, the result is null instead of the ID.
                if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                    return null;
                } else {
                    adId = advertisingIdInfo.getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return adId;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread. The callback is skipped if either the context or the
            // callback was null at construction.
            if (this.context != null && this.callback != null) {
                this.callback.onResult(result);
            }
        }
    }

    public interface DeviceIdCallback {
        void onResult(String advertisingId);
    }
}
