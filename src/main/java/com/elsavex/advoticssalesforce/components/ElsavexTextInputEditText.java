package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Edit field that reports the enclosing TextInputLayout's hint to the input method when its own
 * EditorInfo carries none.
 */
public class ElsavexTextInputEditText extends AppCompatEditText {
    public ElsavexTextInputEditText(Context context) {
        super(context);
    }

    public ElsavexTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElsavexTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // Get the connection from the super class.
        InputConnection ic = super.onCreateInputConnection(editorInfo);

        // Then fix it if it can't find the hint description.
        if (ic != null && editorInfo.hintText == null) {
            // Get the parent view and check if it is an instance of TextInputLayout.
            ViewParent parentView = getParent();
            // Only the direct parent is checked; any wrapper in between leaves hintText null.
            if (parentView instanceof TextInputLayout) {
                // If it is then get the hint text and set it in the editor info.
                editorInfo.hintText = ((TextInputLayout) parentView).getHint();
            }
        }
        return ic;
    }
}
