/*
 * Stepper controller over CreateEventModel for an image step. It exposes the selected image, the
 * image list and an item's index in it, a tag-to-string map, a label looked up by context and tag,
 * the form binding and the question list adapter.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import android.content.Context;

import app.databinding3.ListScreenBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.CreateEventModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.HashMap;
import java.util.List;

public interface ImageStep extends StepperController<CreateEventModel> {


    @Override
    void start();

    ImageItem getSelectedImage();


    List<ImageItem> getImages();

    int indexOfImage(ImageItem item);

    HashMap<String, String> getImageTags();

    String getImageLabel(Context context, String tag);

    ListScreenBinding getImageForm();
    RecyclerAdapter getQuestionList();
}
