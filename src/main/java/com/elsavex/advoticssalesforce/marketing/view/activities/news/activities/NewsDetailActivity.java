package com.elsavex.advoticssalesforce.marketing.view.activities.news.activities;

import android.os.Bundle;

import app.news.presenter.NewsDetailPresenter;

import com.elsavex.advoticssalesforce.base.BaseActivity;

/**
 * News article screen for the "ARG_NEWS" extra; NewsDetailPresenter builds and drives it.
 */
public class NewsDetailActivity extends BaseActivity {

    private NewsDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NewsDetailPresenter(this);
    }
}
