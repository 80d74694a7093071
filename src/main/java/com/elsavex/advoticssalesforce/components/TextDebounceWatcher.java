/*
 * Delays reporting text edits until typing pauses for one second, then passes the trimmed text to
 * the TextListener on the UI thread. Each edit cancels the pending java.util.Timer and starts a
 * new one, and the activity's ON_DESTROY cancels the current timer.
 */
package com.elsavex.advoticssalesforce.components;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Timer;
import java.util.TimerTask;

public class TextDebounceWatcher implements TextWatcher {

    private Timer timer = new Timer();

    public TextListener listener;

    private FragmentActivity activity;

    public TextDebounceWatcher(FragmentActivity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    timer.cancel();
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        this.timer.cancel();
        // A new Timer is needed because a cancelled one rejects further schedules.
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Without an activity there is no UI thread to post to, so the text is dropped.
                if (activity == null) {
                    return;
                }
                // Reads the text when the delay ends, so edits made within that second are
                // included.
                activity.runOnUiThread(() -> listener.onSearch(editable.toString().trim()));
            }
        }, 1000);
    }

    public void setListener(TextListener listener) {
        this.listener = listener;
    }

    public interface TextListener {
        public void onSearch(String textToSearch);
    }
}
