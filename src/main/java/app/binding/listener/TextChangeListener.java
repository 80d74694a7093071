/*
 * Implements the data-binding AfterTextChanged hook by passing the edited text, with the position
 * captured at construction, to a TextChangeCallback, so one handler can serve the text fields of
 * many bound items.
 */
package app.binding.listener;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
    public interface TextChangeCallback {
        void onTextChanged(int position, Editable editable);
    }

    public TextChangeListener(final TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    final TextChangeCallback callback;

    final int position;

    @Override
    public void afterTextChanged(Editable editable) {
        this.callback.onTextChanged(this.position, editable);
    }
}
