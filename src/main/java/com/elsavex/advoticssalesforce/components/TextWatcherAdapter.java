/*
 * Reduces TextWatcher to one optional callback: each text change passes the new text to the
 * listener set last, and the before and after hooks do nothing. With no listener set, changes are
 * dropped.
 */
package com.elsavex.advoticssalesforce.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that passes only the changed text on to one listener.
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s);
    }

    private OnTextChangedListener onTextChangedListener;

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only the new text is passed on; start, before and count are not forwarded.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (onTextChangedListener != null) {
            onTextChangedListener.onTextChanged(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
