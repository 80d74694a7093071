/*
 * Provides an auto-complete text field that keeps its suggestion popup open while the text is
 * empty and shows it again on each tap. The dismissRequested flag ties the back key to
 * dismissDropDown: back sets it so the next dismiss goes through, and an actual dismiss clears it.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class ElsavexEditText extends AppCompatAutoCompleteTextView {

    /**
     * Set only by the back key, and cleared once the popup has actually closed.
     */
    private boolean dismissRequested = false;

    public ElsavexEditText(final Context context) {
        super(context);
    }

    @Override
    public void dismissDropDown() {
        // With empty text the popup stays open unless the back key asked for the close.
        if (getText().length() > 0 || dismissRequested) {
            super.dismissDropDown();
            dismissRequested = false;
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing()) {
            dismissRequested = true;
            dismissDropDown();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Back is consumed only when hiding the keyboard succeeded; otherwise the parent
            // handles the key.
            if (imm != null && imm.hideSoftInputFromWindow(findFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)) {
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void showDropDown() {
        if (isEnabled())
            super.showDropDown();
    }

    protected void initAutoComplete() {
        // A threshold of 1 starts suggestions after one typed character.
        this.setThreshold(1);
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up the current text is filtered again and the popup shown; returning
                // false keeps normal touch handling such as focus and cursor placement.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (getFilter() != null) {
                        if (getText().toString().length() > 0) {
                            getFilter().filter(getText().toString());
                        } else {
                            getFilter().filter("");
                        }
                        showDropDown();
                    }
                }
                return false;
            }
        });
        this.setMaxLines(1);
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Only this constructor runs initAutoComplete; the other two build the view without that
     * setup.
     */
    public ElsavexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutoComplete();
    }

    public ElsavexEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
