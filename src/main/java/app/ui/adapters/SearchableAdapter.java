/*
 * String ArrayAdapter that serves getCount and getItem from its own list rather than
 * ArrayAdapter's internal storage. filter asks the callback to keep or drop each item, reports
 * whether anything matched, and then replaces the list with the result. Repeated filters therefore
 * narrow the previous result, and only setItems brings back the full list. Null or empty text
 * leaves the list unchanged and only redraws.
 */
package app.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public class SearchableAdapter extends ArrayAdapter<String> implements Filterable {
    private FilterCallback<String> callback;
    private List<String> items = new ArrayList<>();

    public SearchableAdapter(Context context, int resource, FilterCallback<String> callback) {
        super(context, resource);
        this.callback = callback;
    }

    public void setItems(List<String> items) {
        // Stores the given list itself rather than a copy.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    public interface FilterCallback<T> {
        /**
         * A non-null return keeps the item, and the value returned is what goes into the filtered
         * list.
         */
        T matchItem(T item, String s);

        void onNoMatch(String filter);

        void onMatched(ArrayList<T> filteredList);
    }

    public void filter(String text) {
        if (text != null && !text.isEmpty()) {
            ArrayList<String> filteredList = new ArrayList<>();
            // For example, filtering with "AP" passes "ap" to matchItem, while onNoMatch receives
            // the original "AP".
            String matchString = text.toLowerCase();

            for (String item : items) {
                if (callback != null) {
                    String match = callback.matchItem(item, matchString);
                    if (match != null) {
                        filteredList.add(match);
                    }
                }
            }

            if (filteredList.isEmpty()) {
                if (callback != null) {
                    callback.onNoMatch(text);
                }
            } else {
                if (callback != null) {
                    callback.onMatched(filteredList);
                }
            }
            // With a null callback nothing is added, so the list becomes empty.
            this.items = filteredList;
        }
        notifyDataSetChanged();
    }
}
