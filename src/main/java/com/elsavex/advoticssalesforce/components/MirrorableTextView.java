/*
 * Draws its text flipped left to right while mirrored is set: onDraw moves the canvas origin to
 * the right edge and scales x by -1 before the normal drawing runs. setMirrored only stores the
 * flag, so the change shows at the next redraw.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MirrorableTextView extends AppCompatTextView {

    private boolean mirrored = false;

    public MirrorableTextView(Context context) {
        super(context);
    }

    public MirrorableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MirrorableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mirrored) {
            canvas.translate(getWidth(), 0);
            canvas.scale(-1, 1);
        }

        super.onDraw(canvas);
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }
}
