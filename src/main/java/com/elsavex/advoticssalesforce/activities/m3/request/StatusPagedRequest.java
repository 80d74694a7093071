package com.elsavex.advoticssalesforce.activities.m3.request;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import app.databinding3.AppBarBinding;

/**
 * Paging state of the project list screen, the variable of its app-bar binding. It also holds the
 * list fragment the screen shows; the loading indicator is visible while a page is requested.
 */
public class StatusPagedRequest<F extends Fragment> extends BaseObservable {
    private final AppBarBinding binding;
    private final F sortOption;
    private String statusCode;
    private int page = 1;
    private int pageSize = 10;
    private int loadingVisibility = View.GONE;

    public StatusPagedRequest(AppBarBinding binding, F sortOption) {
        this.binding = binding;
        this.sortOption = sortOption;
    }

    public F getSortOption() {
        return sortOption;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public int getLoadingVisibility() {
        return loadingVisibility;
    }

    public void setLoading(boolean loading) {
        this.loadingVisibility = loading ? View.VISIBLE : View.GONE;
        notifyChange();
    }
}
