/*
 * Runs on its own thread and swaps a scan status for a locally stored custom message, looked up by
 * client id, the scan endpoint path and the status code. It then hands the result to the owning
 * screen on the UI thread.
 */
package app.scan.qr;

import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;

class ScanQrTask extends Thread {
    final QrResultActivity owner;
    final AdvosalesDatabaseDefinition database;
    /**
     * One-slot arrays shared with the caller. run overwrites index 0 in place, so the caller sees
     * the replaced values too.
     */
    final int[] statusCodes;
    final String[] statusMessages;

    ScanQrTask(QrResultActivity owner, AdvosalesDatabaseDefinition database, int[] statusCodes, String[] statusMessages) {
        this.owner = owner;
        this.database = database;
        this.statusCodes = statusCodes;
        this.statusMessages = statusMessages;
    }

    @Override
    public void run() {
        // Replace the status with the locally stored message for this code, if there is one
        CustomResponseMessage customResponseMessage = database
                .getCustomResponseMessageDao()
                .getOne(AppPreferences.getInstance().getClientId(), "/mob/serialNumber-scanQR", statusCodes[0]);

        if (customResponseMessage != null){
            statusCodes[0] = customResponseMessage.getResponseStatusCode();
            statusMessages[0] = customResponseMessage.getStatusMessage();
        }

        // The database read stays on this thread. showResult touches views, so it is posted to the
        // UI thread, always with status true.
        owner.activity.runOnUiThread(() -> {
            owner.showResult(statusCodes[0], statusMessages[0], true);
        });
    }
}
