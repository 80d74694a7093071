/*
 * Shared base for the form field widgets: it holds the Context that subclasses use for views and
 * resources, and builds the labelled vertical column that each field's createView starts from and
 * then appends its own input to. LayoutParamsBuilder wraps LinearLayout params so margins can be
 * set in a chain, and SpinnerOption pairs a stored key with the text that is shown.
 */
package com.elsavex.advoticssalesforce.components.form.b;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavex.advmulia.R;

public class BaseFormField {
    protected Context context;

    public BaseFormField(Context context) {
        this.context = context;
    }

    /**
     * Returns a full-width, wrap-height vertical column that holds only the label, with a top
     * margin taken from activity_vertical_margin (getDimension gives pixels as a float, and the
     * cast truncates them); callers add their input view below it.
     */
    public LinearLayout createLabelLayout(String label) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LayoutParamsBuilder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setMargins(0, (int) context.getResources().getDimension(R.dimen.activity_vertical_margin), 0, 0)
                .getParams()
        );

        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(label);
        layout.addView(textView);

        return layout;
    }

    protected void applyPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public class LayoutParamsBuilder {
        private LinearLayout.LayoutParams params;

        public LayoutParamsBuilder(int width, int height) {
            params = new LinearLayout.LayoutParams(width, height);
        }

        public LayoutParamsBuilder setMargins(int left, int top, int right, int bottom) {
            params.setMargins(left, top, right, bottom);
            return this;
        }

        public LinearLayout.LayoutParams getParams() {
            return this.params;
        }
    }

    public class SpinnerOption {
        /**
         * key is what SpinnerFormField.getValue returns, and value is the text shown in the list.
         */
        String key;
        String value;

        public SpinnerOption(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
