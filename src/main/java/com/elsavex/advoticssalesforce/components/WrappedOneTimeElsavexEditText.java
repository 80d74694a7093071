/*
 * Variant of the one-time auto-complete field that opens its suggestions on a plain tap.
 * initAutoComplete sets the threshold to one character. It then adds a touch listener that, when
 * the finger lifts, filters on the current text (or an empty string) and shows the dropdown. Item
 * selection, sibling locking and reset are those of OneTimeElsavexEditText.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class WrappedOneTimeElsavexEditText extends OneTimeElsavexEditText {

    private List<AutoCompleteTextView> autoCompleteTextViews = new ArrayList<>();

    public WrappedOneTimeElsavexEditText(Context context) {
        super(context);
    }

    public WrappedOneTimeElsavexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrappedOneTimeElsavexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAutoComplete(){
        // With a threshold of one, a single typed character starts filtering.
        setThreshold(1);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Nothing happens until an adapter provides a filter.
                    if(getFilter() != null) {
                        if (getText().toString().length() > 0) {
                            getFilter().filter(getText().toString());
                        } else {
                            getFilter().filter("");
                        }
                        // The dropdown is shown straight after the filter request, which runs
                        // asynchronously, so it can open with the previous suggestions before the
                        // new ones arrive.
                        showDropDown();
                    }
                }
                // Returning false leaves the event to the field's normal handling, so focus and
                // cursor placement still happen.
                return false;
            }
        });
    }

}
