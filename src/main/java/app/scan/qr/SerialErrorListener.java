/*
 * Handles a failed serial validation request. The status comes from the activity's errorParser,
 * and the error message is parsed as JSON. Status 467 reads valid and sends the last location
 * through LocationResultCallback; any other status starts SerialLookupThread to show a stored or
 * server message. A non-JSON message, a missing field or a null status shows a status 500 internal
 * error.
 */
package app.scan.qr;

import app.util.LocationManager2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

class SerialErrorListener implements Response.ErrorListener {

    /**
     * Read by LocationResultCallback and SerialLookupThread to reach the activity, the serial and
     * the database.
     */
    final QrResultActivity resultActivity;
    final String serialNumber;
    final AdvosalesDatabaseDefinition database;

    SerialErrorListener(QrResultActivity resultActivity, String serialNumber,
                        AdvosalesDatabaseDefinition database) {
        this.resultActivity = resultActivity;
        this.serialNumber = serialNumber;
        this.database = database;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            Integer statusCode = this.resultActivity.errorParser.getErrorCode(error);
            JSONObject response = new JSONObject(error.getMessage());
            if (statusCode.equals(467)) {

                boolean valid = response.getBoolean("valid");
                LocationManager2.getInstance().getLastLocation(this.resultActivity.activity, new LocationResultCallback(this, valid));
            } else {
                new SerialLookupThread(this, statusCode, response).start();
            }
        } catch (JSONException | NullPointerException e) {
            resultActivity.showResult(500, resultActivity.activity.getString(R.string.internal_error_label), false);
            e.printStackTrace();
        }
    }
}
