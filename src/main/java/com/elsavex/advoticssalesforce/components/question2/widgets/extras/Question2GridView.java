/*
 * A GridView subclass whose constructors and onMeasure all pass straight through to GridView, so
 * it measures and lays out like a plain GridView.
 */
package com.elsavex.advoticssalesforce.components.question2.widgets.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class Question2GridView extends GridView {

    public Question2GridView(Context context) {
        super(context);
    }

    public Question2GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Question2GridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left entirely to GridView.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
