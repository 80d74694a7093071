/*
 * Builds a small badge: a white 10sp TextView centred in a LinearLayout whose background is the
 * badge_bg drawable, tinted with a chosen colour. Builder collects the text, colour and width.
 * build creates every view at once in the constructor, so the badge is complete before attachTo
 * adds its container to a parent. The container can have only one parent, so a second attachTo
 * throws because the container is already attached.
 */
package com.elsavex.advoticssalesforce.components.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elsavex.advmulia.R;

public class BadgeView {
    private Context context;
    private LinearLayout container;
    private int width;
    private int color;
    private String text;

    /**
     * Width is in dp and is scaled to pixels by screen density relative to 160 dpi; for example,
     * width 40 on a 480 dpi screen gives 40 × 3 = 120 px. WRAP_CONTENT is passed through unscaled
     * so the badge fits its text, and the height always wraps.
     */
    private LinearLayout.LayoutParams createContainerParams() {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        int expectHeight = width == LinearLayout.LayoutParams.WRAP_CONTENT ? width : (int) (width * densityDpi);

        return new LinearLayout.LayoutParams(expectHeight, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private LinearLayout.LayoutParams createWrapParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void buildView() {
        TextView textView = new TextView(context);
        textView.setLayoutParams(createWrapParams());
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setTextSize(10);

        LinearLayout.LayoutParams params = createContainerParams();
        container = new LinearLayout(context);
        container.setLayoutParams(params);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.badge_bg));
        container.addView(textView);

        // Runs after the background is set, because it recolours that same drawable.
        applyBackgroundColor();
    }

    private void applyBackgroundColor() {
        // The cast requires badge_bg to inflate to a GradientDrawable, such as a shape drawable;
        // any other drawable type throws ClassCastException.
        GradientDrawable bgShape = (GradientDrawable) container.getBackground();
        // color is a colour resource id, not an ARGB value, because it is resolved through
        // ContextCompat.getColor.
        bgShape.setColor(ContextCompat.getColor(context, color));
    }

    private BadgeView(Context context, Builder builder) {
        this.context = context;
        this.text = builder.text;
        this.color = builder.color;
        this.width = builder.width;
        buildView();
    }

    public void attachTo(ViewGroup viewGroup) {
        viewGroup.addView(container);
    }

    public static class Builder {
        private String text;
        private int color;
        /**
         * Defaults to WRAP_CONTENT, so a badge with no width set sizes itself to its text.
         */
        private int width = LinearLayout.LayoutParams.WRAP_CONTENT;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * The context is supplied here rather than to the Builder, and the views are created
         * immediately.
         */
        public BadgeView build(Context context) {
            return new BadgeView(context, this);
        }
    }
}
