/*
 * Receives the filter models chosen in a filter, or its dismissal, each marked by a string tag.
 */
package filter;

import com.elsavex.advoticssalesforce.models.FilterModel;

import java.util.List;

public interface FilterListener {
    void onFilterApplied(List<FilterModel> list, String tag);

    void onFilterDismissed(String tag);
}
