/*
 * Contract for form widgets: createView builds the element's layout from its config, and getValue
 * reads the entered value afterwards.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.widget.LinearLayout;

import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;

public interface FormField {
    LinearLayout createView(JSONFormCreator.FormElementConfig formElementConfig);
    Object getValue();
}
