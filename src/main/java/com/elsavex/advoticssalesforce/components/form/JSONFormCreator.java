/*
 * Builds form fields into a LinearLayout from JSON descriptions, one field per setData and
 * addElement pair, and can dump the fields' current values as JSON. addElement reads name, label,
 * type and values from the data, picks a FormField class for the type, adds its view to the
 * container and stores the field by name. setData must come before each addElement, because a
 * successful add clears the data. toJson later reads each stored field's value.
 */
package com.elsavex.advoticssalesforce.components.form;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elsavex.advoticssalesforce.components.form.b.EditTextFormField;
import com.elsavex.advoticssalesforce.components.form.b.EmptyFormField;
import com.elsavex.advoticssalesforce.components.form.b.FormField;
import com.elsavex.advoticssalesforce.components.form.b.HiddenFormField;
import com.elsavex.advoticssalesforce.components.form.b.SpinnerFormField;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONFormCreator {

    /**
     * Holds the description for the next addElement; it is null after each successful add.
     */
    private JSONObject formData;

    private int wrapperType;
    /***
     * Represent state of the view initialization,
     * is there should be clean up the view, or it's first initialization */
    private final AtomicBoolean initialized = new AtomicBoolean();
    /***
     * As collection of keys holders */
    private final Map<String, FormField> elements = new HashMap();
    private View container;

    public JSONFormCreator(View view, int wrapperType) throws JSONFormCreatorException {
        // only wrapper type 0 (a LinearLayout container) is accepted
        if (wrapperType != 0) {
            throw new JSONFormCreatorException("The wrapper type that attached might be not supported yet, wrapperType = " + wrapperType);
        }
        this.container = view;
        this.wrapperType = wrapperType;
    }

    private void clearFormData() {
        formData = null;
    }

    /**
     * Returns this, so calls can be chained, for example setData(json).addElement().
     */
    public JSONFormCreator setData(JSONObject formData) {
        this.formData = formData;
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray res = new JSONArray();
        // HashMap iteration order is not insertion order, so the array's entries can come out in
        // any order. Example: fields "qty" and "note" give
        // {"data":[{"key":"qty","value":...},{"key":"note","value":...}]} with the two entries in
        // either order.
        for (Map.Entry<String, FormField> entry : elements.entrySet()) {
            JSONObject formItem = new JSONObject();
            Object value = entry.getValue().getValue();
            formItem.put("key", entry.getKey());
            // JSONObject.put removes the key when the value is null, so such an entry has only
            // "key".
            formItem.put("value", value);
            res.put(formItem);
        }
        JSONObject finalForm = new JSONObject();
        finalForm.put("data", res);
        return finalForm;
    }

    public void addElement() throws JSONFormCreatorException {
        try {
            if (wrapperType == 0) {
                // Checked before the data, so with five fields stored a sixth call throws even
                // with valid data; replacing an existing name does not grow the count.
                if (elements.size() >= 5) {
                    throw new JSONFormCreatorException("Currently the form creator is limitated, it's counted by 5 only elements.");
                }
                if (formData == null) {
                    throw new NullPointerException("There is no data set to initiate new form component.");
                }
                LinearLayout vLayout = (LinearLayout) container;
                // getAndSet returns false only on the first call, so views already in the
                // container are removed once per creator, not on later adds.
                if (!initialized.getAndSet(true)) {
                    elements.clear();
                    vLayout.removeAllViews();
                }
                // A missing key or unknown type is only printed, leaving config fields null; a
                // null type makes createElement return null, which is reported as an exception.
                FormElementConfig elementConfig = new FormElementConfig(formData);
                FormField formElement = createElement(elementConfig.getType());
                // Any failure before clearFormData leaves formData set, so the same data can be
                // retried.
                if (formElement == null) {
                    throw new JSONFormCreatorException("Form Element Type is not identified.");
                }
                vLayout.addView(formElement.createView(elementConfig));
                // A repeated name replaces the earlier map entry while its view stays in the
                // layout, so toJson reports only the newer field.
                elements.put(elementConfig.getName(), formElement);
                clearFormData();
            } else {
                try {
                    unsupportedRelativeLayout(1);
                } catch (JSONFormCreatorException e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (JSONFormCreatorException e) {
            // Rethrows the same exception object; the throw keyword only tells the compiler that
            // the method ends here.
            throw sneakyThrow(e);
        }
    }

    private void unsupportedRelativeLayout(int position) throws JSONFormCreatorException {
        RelativeLayout relativeLayout = (RelativeLayout) container;
        throw new JSONFormCreatorException("Relative layout type is not supported yet!");
    }

    private FormField createElement(FormItemType type) {
        Context context = container.getContext();
        // OPTION_ITEM maps to SpinnerFormField, DATE_ITEM to HiddenFormField, CHECKBOX_ITEM to
        // EmptyFormField and FREETEXT_ITEM to EditTextFormField; a null type yields null.
        return type == FormItemType.OPTION_ITEM
                ? new SpinnerFormField(context)
                : (type == FormItemType.DATE_ITEM
                ? new HiddenFormField(context)
                : (type == FormItemType.CHECKBOX_ITEM
                ? new EmptyFormField(context)
                : (type == FormItemType.FREETEXT_ITEM ? new EditTextFormField(context) : null)));
    }

    /***
     * Rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Parses one field description; its getters return null for any key that was missing or, for
     * type, unrecognized.
     */
    public class FormElementConfig {

        private String name;
        private String label;
        private FormItemType type;
        private JSONArray values;

        public FormElementConfig(JSONObject raw) {
            try {
                // Keys are read in this order; a missing name or label stops the rest, leaving them
                // null. Values are optional and stay null when absent.
                this.name = raw.getString("name");
                this.label = raw.getString("label");
                this.values = raw.optJSONArray("values");
                this.parseType(raw.getString("type"));
            } catch (JSONFormCreatorException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getLabel() {
            return this.label;
        }

        public String getName() {
            return this.name;
        }

        public FormItemType getType() {
            return this.type;
        }

        public JSONArray getValues() {
            return this.values;
        }

        /***
         * Resolves the element type from its name in the form data */
        public void parseType(String type) throws JSONFormCreatorException {
            // Matching is exact and case-sensitive, so "Date" or a null type throws and leaves
            // this.type unchanged.
            if (FormItemType.OPTION_ITEM.getWireName().equals(type)) {
                this.type = FormItemType.OPTION_ITEM;
            } else if (FormItemType.CHECKBOX_ITEM.getWireName().equals(type)) {
                this.type = FormItemType.CHECKBOX_ITEM;
            } else if (FormItemType.DATE_ITEM.getWireName().equals(type)) {
                this.type = FormItemType.DATE_ITEM;
            } else if (FormItemType.FREETEXT_ITEM.getWireName().equals(type)) {
                this.type = FormItemType.FREETEXT_ITEM;
            } else {
                throw new JSONFormCreatorException("Form Element Type is not identified, " + type);
            }
        }
    }

    /**
     * Being an inner class, each instance is tied to a JSONFormCreator, and the package-private
     * constructor limits who can create it.
     */
    public class JSONFormCreatorException extends Exception {

        JSONFormCreatorException(String s) {
            super(s);
        }
    }
}
