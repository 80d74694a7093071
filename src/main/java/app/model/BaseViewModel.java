package app.model;

import android.view.View;

import androidx.databinding.BaseObservable;

import org.json.JSONObject;

/**
 * Base of the screen view models. While loading, the info/progress area shows and the content
 * (panel, scroll view, swipe-refresh list) hides; subclasses push themselves to their binding in
 * refreshBinding.
 */
public class BaseViewModel extends BaseObservable {

    private boolean loading;

    /**
     * With invalidate, every bound property is re-read.
     */
    public void refreshBinding(boolean invalidate) {
        if (invalidate) {
            notifyChange();
        }
    }

    public JSONObject toJson() {
        return new JSONObject();
    }

    /**
     * Text for display: "-" stands in for a missing or empty value.
     */
    public String formatValue(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyChange();
    }

    public int getRecyclerInfoVisibility() {
        return loading ? View.VISIBLE : View.GONE;
    }

    public int getSwipeRefreshVisibility() {
        return loading ? View.GONE : View.VISIBLE;
    }

    public int getPanelVisibility() {
        return loading ? View.GONE : View.VISIBLE;
    }

    public int getScrollVisibility() {
        return loading ? View.GONE : View.VISIBLE;
    }
}
