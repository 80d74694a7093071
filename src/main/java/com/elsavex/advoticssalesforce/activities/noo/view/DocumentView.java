/*
 * View contract for the documents step; showImages receives the presenter's image list, which
 * later additions and removals change.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.List;

public interface DocumentView extends StepperBinder<DocumentPresenter> {

    void showImages(List<ImageItem> images);
}
