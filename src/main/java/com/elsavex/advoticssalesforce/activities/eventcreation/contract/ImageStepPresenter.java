/*
 * Stepper binder for an ImageStep that refreshes and provides the selected image, the form binding
 * and a RecyclerAdapter of QuestionFormModel. It also accepts a replacement image list.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import app.databinding3.ListScreenBinding;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QuestionFormModel;

import java.util.List;

public interface ImageStepPresenter extends StepperBinder<ImageStep> {

    void refresh();

    ImageItem getSelectedImage();

    ListScreenBinding getImageForm();

    RecyclerAdapter<QuestionFormModel> getQuestions();

    void setImages(List<ImageItem> images);
}
