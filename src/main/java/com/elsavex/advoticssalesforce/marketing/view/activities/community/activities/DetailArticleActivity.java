/*
 * Shows an article through an ArticleDetailFragment presenter and acts as the comment dialog's
 * listener, passing submitted text and dismissals straight to the presenter. Back closes this
 * screen and reopens the community screen.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.community.activities;

import android.content.Intent;
import android.os.Bundle;

import app.community.listener.CommentDialogListener;
import app.community.view.ArticleDetailFragment;

import com.elsavex.advoticssalesforce.base.BaseActivity;

public class DetailArticleActivity extends BaseActivity implements CommentDialogListener {

    private ArticleDetailFragment presenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starting CommunityActivity and then calling finish() brings the community screen to the
        // front and removes this one.
        startActivity(new Intent(this, CommunityActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ArticleDetailFragment(this);
    }

    @Override
    public void onCommentSubmitted(String comment) {
        presenter.submitComment(comment);
    }

    @Override
    public void onDismiss() {
        presenter.dismissComments();
    }

    public interface ArticleCallback {
        void onArticleClosed();
    }
}
