/*
 * Declares presenter operations to load, upload or cancel product education, plus two Volley
 * listeners: a success listener built for a given image list and an error listener.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

public interface ProductEducationPresenter {

    void loadProductEducation();
    void uploadProductEducation();
    void cancelProductEducation();
    Response.Listener<JSONObject> createUploadRequest(List<ImageItem> images);
    Response.ErrorListener getResponseListener();

}
