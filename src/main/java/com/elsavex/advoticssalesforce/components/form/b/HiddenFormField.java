/*
 * Behaves like the empty field: createView returns null instead of a layout and getValue returns
 * null, so the element shows no view and yields no value.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.content.Context;
import android.widget.LinearLayout;

import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;

public class HiddenFormField extends BaseFormField implements FormField {

    public HiddenFormField(Context context) {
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
