/*
 * Builds a labelled drop-down from a form element's JSON option list and reads back the key of the
 * chosen option. createView parses each array entry into a SpinnerOption, wraps the list in an
 * adapter that shows each option's value text, and installs it in a new Spinner under the label.
 * getValue then maps the selection back to its key, and it returns null until createView has built
 * the spinner.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.form.JSONFormCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinnerFormField extends BaseFormField implements FormField {

    private Spinner spinner;
    public SpinnerFormField(Context context) {
        super(context);
    }

    @Override
    public LinearLayout createView(JSONFormCreator.FormElementConfig formElementConfig) {
        int padding = (int) context.getResources().getDimension(R.dimen.activity_all_margin_half);
        LinearLayout linearLayout = createLabelLayout(formElementConfig.getLabel());
        // If an array entry is not a JSON object, getJSONObject throws, the stack trace is printed
        // and the label column is returned with no spinner added, so getValue returns null unless
        // an earlier call built one.
        try {
            List<SpinnerOption> options = parseOptions(formElementConfig.getValues());
            SpinnerAdapter adapter = createAdapter(options);

            spinner = new Spinner(context);
            spinner.setAdapter(adapter);
            spinner.setBackground(context.getResources().getDrawable(R.drawable.bg_spinner));
            LinearLayout.LayoutParams layoutParams = new LayoutParamsBuilder(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.edit_text_height))
                    .setMargins(0, (int) context.getResources().getDimension(R.dimen.activity_vertical_margin_half), 0, 0)
                    .getParams();
            spinner.setLayoutParams(layoutParams);
            applyPadding(spinner, padding, padding, padding, padding);

            linearLayout.addView(spinner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return linearLayout;
    }

    /**
     * A null array yields an empty list, which gives a spinner with no entries. A missing "key" or
     * "value" member becomes an empty string through optString, so {"value":"Yes"} becomes key ""
     * with the text "Yes".
     */
    private List<SpinnerOption> parseOptions(JSONArray values) throws JSONException {
        List<SpinnerOption> options = new ArrayList<>();
        if (values != null) {
            for (int i = 0; i < values.length(); i++) {
                JSONObject item = values.getJSONObject(i);
                options.add(new SpinnerOption(item.optString("key"), item.optString("value")));
            }
        }
        return options;
    }

    private SpinnerAdapter createAdapter(final List<SpinnerOption> options) {
        // The base adapter inflates simple_dropdown_item_1line and would fill text1 with each
        // item's toString. Both view getters below overwrite that text with the option's value
        // field, once for the closed spinner and once for each drop-down row.
        return new ArrayAdapter<SpinnerOption>(context, android.R.layout.simple_dropdown_item_1line, options ) {
            private void bindText(View target, int position) {
                SpinnerOption spinnerOption = options.get(position);
                if (spinnerOption != null) {
                    ((TextView) target.findViewById(android.R.id.text1)).setText(spinnerOption.value);
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View target = super.getDropDownView(position, convertView, parent);
                bindText(target, position);
                return target;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View target = super.getView(position, convertView, parent);
                bindText(target, position);
                return target;
            }
        };
    }

    @Override
    public Object getValue() {
        // getSelectedItem returns null for an empty list, so this returns null in that case and
        // otherwise the selected option's key rather than its shown text.
        SpinnerOption option = spinner == null ? null : (SpinnerOption) spinner.getSelectedItem();
        return option == null ? null : option.key;
    }
}
