package com.elsavex.advoticssalesforce.marketing.view.activities.news.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.news.presenter.NewsListPresenter;

import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * News list screen; NewsListPresenter builds and drives it.
 */
public class NewsListActivity extends BaseActivity {

    private NewsListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NewsListPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        presenter.setupMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.handleMenuItem(item);
        return true;
    }

    public interface NewsListCallback {
        void onComplete();
    }
}
