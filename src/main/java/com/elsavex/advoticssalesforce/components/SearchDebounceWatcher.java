/*
 * Debounces text edits: each change restarts a one-second java.util.Timer, and only when it runs
 * out does the trimmed text reach the SearchListener on the UI thread. The activity's ON_DESTROY
 * cancels whichever timer is current at that moment.
 */
package com.elsavex.advoticssalesforce.components;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Timer;
import java.util.TimerTask;

public class SearchDebounceWatcher implements TextWatcher {

    private Timer timer = new Timer();

    public SearchListener listener;

    private FragmentActivity activity;

    public SearchDebounceWatcher(FragmentActivity activity) {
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
        // A cancelled Timer cannot schedule again, so each edit needs a fresh one. Typing a, ab,
        // abc 300 ms apart gives one onSearch("abc") a second after the last key.
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (activity == null) {
                    return;
                }
                // The timer runs on its own thread, so the callback is posted to the UI thread;
                // the text is read then, not at the time of the edit.
                activity.runOnUiThread(() -> listener.onSearch(editable.toString().trim()));
            }
        }, 1000);
    }

    /**
     * Returns this so the call can be chained where a TextWatcher is expected.
     */
    public TextWatcher setListener(SearchListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SearchListener {
        public void onSearch(String textToSearch);
    }
}
