/*
 * Makes an auto-complete field and a set of sibling auto-complete fields read-only once the user
 * picks a suggestion. Call setup to empty the sibling list, then addSibling for each related
 * field. When an item is clicked, the listener locks this field and each sibling that holds text,
 * and closes every dropdown. reset unlocks the siblings again, and isEditable reports whether they
 * are all still enabled. The sibling list is the only state the methods share.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class OneTimeElsavexEditText extends ElsavexEditText {

    /**
     * Sibling fields that lock and unlock together with this one. The list only grows through
     * addSibling and only shrinks through setup.
     */
    List<AutoCompleteTextView> registeredViews = new ArrayList<>();

    public OneTimeElsavexEditText(Context context) {
        super(context);
    }

    public OneTimeElsavexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneTimeElsavexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSibling(AutoCompleteTextView view){
        registeredViews.add(view);
    }

    public void setup(){
        registeredViews.clear();
    }

    /**
     * Re-enables only the registered siblings. This field itself is left as the item click
     * listener set it.
     */
    public void reset(){
        for(AutoCompleteTextView entry : registeredViews){
            entry.setEnabled(true);
            entry.setFocusable(true);
            entry.setFocusableInTouchMode(true);
        }
    }

    /**
     * Returns true when the list is empty. Otherwise it stops at the first disabled sibling and
     * returns false. For example, with siblings enabled, disabled and enabled, it returns false
     * after the second one. This field's own state is not checked.
     */
    public boolean isEditable(){
        boolean isEnabled = true;
        for(AutoCompleteTextView entry : registeredViews){
            if (!(isEnabled = entry.isEnabled())) {
                break;
            }
        }
        return isEnabled;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener(){
        // A field is locked only if it has text, so an empty sibling stays editable after a pick.
        // The dropdown is dismissed either way.
        return (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            if (getText().length() > 0) {
                setEnabled(false);
                setFocusable(false);
                setFocusableInTouchMode(false);
            }
            dismissDropDown();

            for(AutoCompleteTextView entry : registeredViews){
                if (entry.getText().length() > 0) {
                    entry.setEnabled(false);
                    entry.setFocusable(false);
                    entry.setFocusableInTouchMode(false);
                }
                entry.dismissDropDown();
            }
        };
    }

    public void performFilter(String value) {
        getFilter().filter(value);
    }

}
