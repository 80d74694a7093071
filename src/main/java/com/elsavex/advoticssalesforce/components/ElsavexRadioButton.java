/*
 * A radio button that adds nothing to the AppCompat one; its three constructors pass code, layout
 * and style creation straight to the parent.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.util.AttributeSet;

public class ElsavexRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public ElsavexRadioButton(Context context) {
        super(context);
    }

    public ElsavexRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElsavexRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
