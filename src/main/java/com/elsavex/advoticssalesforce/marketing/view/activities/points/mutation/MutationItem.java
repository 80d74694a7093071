package com.elsavex.advoticssalesforce.marketing.view.activities.points.mutation;

/**
 * One row of the point balance list: a title and its already formatted value.
 */
public class MutationItem {
    private final String title;
    private final String value;

    public MutationItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
