/*
 * Names what a photo is taken for; it picks the camera screen's title, check-in details and
 * back-press behavior.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

public enum CameraActionMode {
    LOGIN,
    CHECKIN,
    PHOTO,
    UPLOADPAYMENT,
    LOGOUT,
    STORE,
    BILLANDINVOICE,
    PLANOGRAM,
    ASSETMANAGEMENT,
    CITIZENSHIP,
    PROJECTTRANSACTION
}
