// Stand-in for com.github.lzyzsd:circleprogress DonutProgress (not served by any registry): a plain text view showing the text; the progress value is accepted, not drawn.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DonutProgress extends TextView {

    private float progress;

    public DonutProgress(Context context) {
        super(context);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDonut_progress(String percent) {
        progress = Float.parseFloat(percent);
    }
}
