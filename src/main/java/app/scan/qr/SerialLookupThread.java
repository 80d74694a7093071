package app.scan.qr;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves the message for a failed serial check off the main thread. A stored client-specific
 * message for the status code wins over the response's statusMessage.
 */
class SerialLookupThread extends Thread {

    final SerialErrorListener listener;
    final Integer statusCode;
    final JSONObject response;

    SerialLookupThread(SerialErrorListener listener, Integer statusCode, JSONObject response) {
        this.listener = listener;
        this.statusCode = statusCode;
        this.response = response;
    }

    @Override
    public void run() {
        super.run();
        Integer clientId = AppPreferences.getInstance().getClientId();
        // The lookup runs before parsing, so it happens even when the response lacks
        // statusMessage; in that case the stored message is shown, or nothing if there is none.
        CustomResponseMessage messageDic = this.listener.database.getCustomResponseMessageDao().getOne(clientId, "/mob/serialNumber-scanQR", statusCode);
        try {
            String lastMessage = messageDic != null ? messageDic.getStatusMessage() : response.getString("statusMessage");
            listener.resultActivity.activity.runOnUiThread(() -> listener.resultActivity.showResult(statusCode, lastMessage, true));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
