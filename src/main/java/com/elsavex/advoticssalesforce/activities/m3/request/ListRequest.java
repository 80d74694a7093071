package com.elsavex.advoticssalesforce.activities.m3.request;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import app.databinding3.FloatingActionBinding;

/**
 * Paging state of the project event tabs, the variable of the floating-action binding. It also
 * holds the list fragment the events tab shows in the binding's content container.
 */
public class ListRequest<F extends Fragment> extends BaseObservable {
    private final FloatingActionBinding binding;
    private final F filter;
    private String channel;
    private String keyword;
    private String orderBy;
    private int page = 1;
    private int pageSize = 10;
    private boolean loading;

    public ListRequest(FloatingActionBinding binding, F filter) {
        this.binding = binding;
        this.filter = filter;
    }

    public F getFilter() {
        return filter;
    }

    public String getChannel() {
        return channel;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
