/*
 * Narrows a list of asset events by the selected filter categories and a date window, orders the
 * result by event time, and separately matches events by name. filterAssetEvents collects the
 * names of the selected filter items. It keeps events whose name is one of those names and whose
 * date falls inside the window, then passes the result to sortByDate. Bounds are parsed with the
 * lenient dash parser and event dates with the minute-precision parser, both from the shared
 * DateFormatter. No state is kept between calls.
 */
package com.elsavex.advoticssalesforce.activities.assetevent.filter;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.components.filter.item.FilterItem;
import com.elsavex.advoticssalesforce.models.AssetEventModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AssetEventFilter {
    public List<AssetEventModel> filterAssetEvents(List<AssetEventModel> events, ArrayList<FilterItem> items,
                                                   String sortingOrder, String beginDate, String endDate) {

        List<String> selectedCategories = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSelected()){
                selectedCategories.add(items.get(i).getName());
            }
        }

        List<AssetEventModel> filteredModels = new ArrayList<>();

        // With no category selected, every event is kept and the date window is never checked; the
        // window only applies together with a category match.
        if (selectedCategories.isEmpty()) {
            filteredModels.addAll(events);
        } else {
            for (int i = 0; i < events.size(); i++) {
                if (selectedCategories.contains(events.get(i).getEventName())
                        && isWithinDateRange(beginDate, endDate, events.get(i).getEventDate())) {
                    filteredModels.add(events.get(i));
                }
            }
        }

        return sortByDate(sortingOrder, filteredModels);
    }

    /**
     * Both bounds are parsed again for each event checked. The sign product is also positive when
     * begin is later than end and the event lies between them.
     */
    private boolean isWithinDateRange(String beginDate, String endDate, String eventDate) {
        Date begin = DateFormatter.getInstance().parseDashDateLenient(beginDate);
        Date end = DateFormatter.getInstance().parseDashDateLenient(endDate);
        Date target = DateFormatter.getInstance().parseDashDateMinute(eventDate);

        // Positive only when the target lies strictly between the two bounds
        return begin.compareTo(target) * target.compareTo(end) > 0;
    }

    public List<AssetEventModel> sortByDate(String sortOrder, List<AssetEventModel> filteredEvents) {
        // Sorting works on a copy, so the caller's list keeps its order. Any value other than
        // "ASC", in any letter case, gives newest first.
        List<AssetEventModel> sortedList = new ArrayList<>(filteredEvents);
        if (sortOrder.equalsIgnoreCase("ASC")) {
            Collections.sort(sortedList, (model, t1) -> {
                // Event dates are parsed again on every comparison, not once per event.
                Date a = DateFormatter.getInstance().parseDashDateMinute(model.getEventDate());
                Date b = DateFormatter.getInstance().parseDashDateMinute(t1.getEventDate());
                return a.compareTo(b);
            });
        } else {
            Collections.sort(sortedList, (model, t1) -> {
                Date a = DateFormatter.getInstance().parseDashDateMinute(model.getEventDate());
                Date b = DateFormatter.getInstance().parseDashDateMinute(t1.getEventDate());
                return b.compareTo(a);
            });
        }
        return sortedList;
    }

    public List<AssetEventModel> filterByName(List<AssetEventModel> events, String searchQuery) {
        // An empty query returns the very list passed in, not a copy. Otherwise matching is a
        // case-insensitive substring test: query "ins" keeps an event named "Asset Inspection".
        if (searchQuery.isEmpty()) {
            return events;
        } else {
            List<AssetEventModel> filteredList = new ArrayList<>();
            for (int i = 0; i < events.size(); i++) {
                if (events.get(i).getEventName().toLowerCase().contains(searchQuery.toLowerCase())) {
                    filteredList.add(events.get(i));
                }
            }
            return filteredList;
        }
    }
}
