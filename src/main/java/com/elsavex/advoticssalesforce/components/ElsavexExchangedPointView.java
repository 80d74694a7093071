/*
 * Draws a white card shape behind the layout's content: a rectangle with rounded bottom corners,
 * square top corners and a notch cut into the middle of the bottom edge. The shape is painted into
 * an offscreen mask bitmap that onSizeChanged sizes to the view, and onDraw redraws it each frame
 * before the normal layout drawing.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ElsavexExchangedPointView extends LinearLayout {
    public ElsavexExchangedPointView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * CLEAR mode turns the pixels it covers transparent, which is how the notch is cut.
     */
    private Paint clearPaint;
    private Canvas maskCanvas;
    private Bitmap maskBitmap;

    private void initPaint() {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = null;
        // Needs onSizeChanged to have created the bitmap first; erasing it removes the previous
        // frame's shape.
        maskBitmap.eraseColor(Color.TRANSPARENT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        int widthView = this.getWidth();
        int heightView = this.getHeight();

        // 7 dp in pixels, for example 14 px at density 2.
        float radius = dpToPixels(7);
        maskCanvas.drawRoundRect(new RectF(0, 0, widthView, heightView), radius, radius, paint);

        // square off the top corners
        maskCanvas.drawRect(0, 0, widthView / 2, heightView / 2, paint);
        // With integer halving, a width of 301 gives 150 for both rectangles, so they meet without
        // a gap.
        maskCanvas.drawRect(widthView / 2, 0, widthView, heightView / 2, paint);

        // cut a notch at the bottom centre
        maskCanvas.drawCircle(this.getWidth() / 2, this.getHeight(), 30, clearPaint);

        // The notch circle is centred on the bottom edge with a 30 px radius that ignores density,
        // so only its upper half falls inside the view.
        canvas.drawBitmap(maskBitmap, 0, 0, null);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            // Bitmap creation fails for a zero size, so each side is at least 1 px, and a new
            // bitmap is made only when the size really changed.
            maskBitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public ElsavexExchangedPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public float dpToPixels(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public ElsavexExchangedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
}
