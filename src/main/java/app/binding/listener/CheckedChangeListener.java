/*
 * Adapts a RadioGroup selection change into a CheckedChangeCallback call that also carries the
 * position fixed at construction, so one callback can serve many items and tell which one changed.
 */
package app.binding.listener;

import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final CheckedChangeCallback callback;
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        callback.onRadioChanged(position, radioGroup, checkedId);
    }

    public interface CheckedChangeCallback {
        void onRadioChanged(int position, RadioGroup radioGroup, int checkedId);
    }
}
