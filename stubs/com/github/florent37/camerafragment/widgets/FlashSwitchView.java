// Stand-in for com.github.florent37:camerafragment FlashSwitchView (not served by any registry): a plain image button.
package com.github.florent37.camerafragment.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FlashSwitchView extends ImageButton {

    public FlashSwitchView(Context context) {
        super(context);
    }

    public FlashSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayFlashAuto() {
    }

    public void displayFlashOn() {
    }

    public void displayFlashOff() {
    }
}
