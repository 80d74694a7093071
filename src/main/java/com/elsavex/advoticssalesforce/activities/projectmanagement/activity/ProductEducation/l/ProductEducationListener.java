/*
 * Declares callbacks for a product education activity: looking up a title by activity id,
 * receiving loaded products, persons in charge, images and a server response, saving images for an
 * activity and company, and signalling completion.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l;

import android.content.Context;

import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ResponModel;

import java.util.ArrayList;
import java.util.List;

public interface ProductEducationListener {

    String getProductEducationTitle(Context context, Integer activityId);

    void onProductEducationResult(Context context, Integer activityId, ArrayList<Product> products, ArrayList<PersonInChargeModel> picList, List<ImageItem> images, ResponModel response);

    void saveProductEducationImages(Context context, List<ImageItem> images, Integer activityId, Long companyId);

    void onProductEducationDone();
}
