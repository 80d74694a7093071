/*
 * Groups the survey screens' callback interfaces: a selection callback that the list presenter
 * passes to each row binding, and an empty action interface that the detail presenter implements.
 */
package com.elsavex.advoticssalesforce.activities.survey2.contract;

import com.elsavex.advoticssalesforce.activities.survey2.SurveySummary;

public interface SurveyCallbacks {

    public interface SurveySelectionListener {
        void onSurveySelected(SurveySummary survey);
    }

    public interface SurveyActionListener {

    }
}
