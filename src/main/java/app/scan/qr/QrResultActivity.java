/*
 * Redeems a serial number and shows the outcome. processRedeemIntent shows the loading layout and
 * posts the serial from CONTENT_REDEEM_TAG for validation. A 200 reply fetches the last location
 * and sends it with the serial and validity flag, and a 200 reply to that fills the result view. A
 * non-200 validation reply is shown with a message looked up on a background thread, and a failed
 * request goes to SerialErrorListener. showResult touches views, so background threads reach it
 * through runOnUiThread.
 */
package app.scan.qr;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.ListItemBinding3;
import app.scan.model.ScanResult;
import qr.listeners.ItemClickListener;
import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRHistoryActivity;
import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QrResultActivity extends ActivityNavigator implements ItemClickListener {

    private ListItemBinding3 binding;

    private LinearLayout loadingLayout;
    private LinearLayout resultLayout;
    private ScanResult viewModel;

    public QrResultActivity(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void onInitViews() {
        this.binding = DataBindingUtil.setContentView(this.activity, R.layout.activity_qr_result);

        this.loadingLayout = binding.container;
        this.resultLayout = binding.footer;
        this.setTitleRes(R.string.redeem_history_title_label);
    }

    @Override
    protected void onInitData() {
        this.processRedeemIntent();
        this.binding.setListModel(this);
    }

    private void processRedeemIntent() {
        this.toggleLoading(false);
        Intent dataIntent = this.activity.getIntent();
        // A missing intent or extra is shown at once as a status 500 internal error with valid
        // false, and no request is sent.
        if (dataIntent == null || dataIntent.getStringExtra("CONTENT_REDEEM_TAG") == null)
            this.showResult(500, this.activity.getString(R.string.internal_error_label), false);
        else
            this.redeemSerial(dataIntent.getStringExtra("CONTENT_REDEEM_TAG"));
    }

    /**
     * Error listener for the location notification. It takes the status from errorParser, then
     * replaces it with statusCode from the JSON error message, and hands status, statusMessage and
     * the database to ScanQrTask. A message that is not JSON or lacks either field shows a status
     * 500 internal error.
     */
    private Response.ErrorListener forceLogout() {
        return error -> {
            try {
                int[] statusCode = {this.errorParser.getErrorCode(error)};
                JSONObject errorResponse = new JSONObject(error.getMessage());
                statusCode[0] = errorResponse.getInt("statusCode");
                String[] message = {errorResponse.getString("statusMessage")};
                AdvosalesDatabaseDefinition database = AppConfig.getInstance().getDatabase();
                new ScanQrTask(this, database, statusCode, message).start();
            } catch (JSONException | NullPointerException e) {
                this.showResult(500, this.activity.getString(R.string.internal_error_label), false);
                e.printStackTrace();
            }
        };
    }

    /**
     * true hides loading and shows the result; false does the reverse, which is used while a
     * request is pending.
     */
    private void toggleLoading(boolean reload) {
        if (reload) {
            this.loadingLayout.setVisibility(View.GONE);
            this.resultLayout.setVisibility(View.VISIBLE);
        } else {
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.resultLayout.setVisibility(View.GONE);
        }
    }

    public void redeemSerial(String uuid) {
        AdvosalesDatabaseDefinition database = AppConfig.getInstance().getDatabase();
        // Request errors, including status 467, are handled by SerialErrorListener with the same
        // uuid and database.
        AppConfig.getInstance().createFallbackSyncTask().postValidateSerialNumber(uuid, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int statusCode = response.getInt("statusCode");
                    String message = response.getString("statusMessage");
                    if (statusCode == 200) {
                        String serialNumber = response.getString("serialNumber");
                        boolean valid = response.getBoolean("valid");
                        // latitude and longitude stay null when no last location exists, and the
                        // notification is still sent.
                        LocationManager2.getInstance().getLastLocation(activity, new LocationManager2.LastLocationCallback() {
                            @Override
                            public void onLocationReceived(Location location) {
                                Double latitude = null, longitude = null;
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }
                                submitLocation(serialNumber, latitude, longitude, valid);
                            }

                            @Override
                            public void onLocationUnavailable() {

                            }
                        });
                    } else {
                        // The message lookup reads the database, so it runs off the UI thread. A
                        // stored message for this client, endpoint key and status replaces the
                        // server's statusMessage; with no stored message, the server's text is
                        // shown.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                Integer clientId = AppPreferences.getInstance().getClientId();
                                CustomResponseMessage messageDic = database.getCustomResponseMessageDao().getOne(clientId, "/mob/serialNumber-scanQR", statusCode);
                                String retrievedMessage = messageDic != null ? messageDic.getStatusMessage() : message;
                                QrResultActivity.this.activity.runOnUiThread(() -> QrResultActivity.this.showResult(statusCode, retrievedMessage, true));
                            }
                        }.start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new SerialErrorListener(this, uuid, database));
    }

    @Override
    public void onItemClick(View v, int position) {
        this.createIntent(QRHistoryActivity.class);

        // Position 0 just opens the history screen. Any other position adds REPEAT_REDEEM_TAG,
        // which QrHistoryActivity.forceLogout reads, and reorders an existing instance to the
        // front instead of stacking a new one.
        if (position != 0) {
            this.putExtra("REPEAT_REDEEM_TAG", true);
            this.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        this.start2();
    }

    /**
     * Posts the serial, the possibly null coordinates and the validity flag. Only a 200 reply is
     * shown; errors go to the listener from forceLogout.
     */
    final void submitLocation(String serialNumber, Double latitude, Double longitude, boolean valid) {
        AppConfig.getInstance().createFallbackSyncTask().postNotifyValidatedSerialNumber(serialNumber, latitude, longitude, valid, response -> {
            try {
                int statusCode = response.getInt("statusCode");
                String statusMessage = response.getString("statusMessage");
                if (statusCode == 200) {
                    showResult(statusCode, statusMessage, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, forceLogout());
    }

    /**
     * Forces the bindings to apply immediately, so the result is filled in before
     * toggleLoading(true) swaps the loading layout for it.
     */
    final void showResult(int statusCode, String statusMessage, Boolean valid) {
        this.viewModel = new ScanResult(this.activity, statusCode, statusMessage, valid);
        this.binding.setDetailModel(this.viewModel);
        this.binding.executePendingBindings();
        this.toggleLoading(true);
    }
}
