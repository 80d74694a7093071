/*
 * Builds a labelled single text box for a form element and later reads back what the user typed.
 * createView must run before getValue, because the EditText is created only there, and each call
 * to createView replaces the box that the value is read from.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;

public class EditTextFormField extends BaseFormField implements FormField {
    private EditText editText;
    public EditTextFormField(Context context) {
        super(context);
    }

    @Override
    public LinearLayout createView(JSONFormCreator.FormElementConfig formElementConfig) {
        int padding = (int) context.getResources().getDimension(R.dimen.activity_all_margin_half);

        LinearLayout linearLayout = createLabelLayout(formElementConfig.getLabel());
        editText = new EditText(context);
        editText.setBackground(context.getResources().getDrawable(R.drawable.bg_edittext));
        // The box is full width with the fixed height edit_text_height and a half-margin gap below
        // the label, and its padding on all four sides uses activity_all_margin_half.
        LinearLayout.LayoutParams layoutParams = new LayoutParamsBuilder(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.edit_text_height))
                .setMargins(0, (int) context.getResources().getDimension(R.dimen.activity_vertical_margin_half), 0, 0)
                .getParams();
        editText.setLayoutParams(layoutParams);
        applyPadding(editText, padding, padding, padding, padding);

        linearLayout.addView(editText);
        return linearLayout;
    }

    @Override
    public Object getValue() {
        return editText.getText().toString();
    }
}
