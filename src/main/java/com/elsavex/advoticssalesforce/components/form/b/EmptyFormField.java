/*
 * A form field that renders nothing: createView returns null instead of a layout and getValue
 * returns null, so the element adds no view and gives no value.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.content.Context;
import android.widget.LinearLayout;

import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;

public class EmptyFormField extends BaseFormField implements FormField {

    public EmptyFormField(Context context) {
        super(context);
    }

    @Override
    public LinearLayout createView(JSONFormCreator.FormElementConfig formElementConfig) {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }
}
