/*
 * Data-binding helpers for two-way binding of a Spinner's selected String. bindSpinnerSelection
 * reports every selection change, including a cleared selection, to the InverseBindingListener. It
 * then moves the spinner to the bound string when one is given. getSelectedText reads the current
 * value back.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;

public class SpinnerBinder {

    public static void bindSpinnerSelection(
            Spinner spinner,
            final String selection,
            final InverseBindingListener listener) {
        // Installed before the selection is applied, so later changes, whether from the user or
        // from code, reach the binding listener.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View v,
                    int position,
                    long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
        // A null selection leaves the spinner's current selection unchanged.
        if (selection != null) {
            @SuppressWarnings("unchecked")
            ArrayAdapter<String> adapter =
                    (ArrayAdapter<String>) spinner.getAdapter();
            // The spinner's adapter must be an ArrayAdapter of Strings, or the cast fails. A
            // string missing from it gives position -1.
            int pos = adapter.getPosition(selection);
            spinner.setSelection(pos, true);
        }
    }

    public static String getSelectedText(Spinner view) {
        // The selected item must be a String for this cast to work. The result is null when
        // nothing is selected.
        return (String) view.getSelectedItem();
    }
}
