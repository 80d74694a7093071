/*
 * Turns a CompoundButton checked-state change into a call on a shared callback, adding the
 * position given at construction so the receiver knows which item's button changed and to which
 * state.
 */
package app.binding.listener;

import android.widget.CompoundButton;

public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public interface CompoundCheckedCallback {
        void onCompoundChanged(int position, CompoundButton compoundButton, boolean isChecked);
    }

    final CompoundCheckedCallback callback;
    final int position;

    public CompoundCheckedListener(CompoundCheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        callback.onCompoundChanged(position, compoundButton, isChecked);
    }
}
