/*
 * Shows one stored network log. onCreate reads the "uid" extra, binds the views and wires the
 * buttons. It then asks a DetailPresenter, built with this activity as its DetailView and with
 * AppDatabase.getInstance(), to load that log. Text passed to showData is kept in the data field
 * and displayed, and the share button sends whatever that field holds when it is tapped. onDestroy
 * detaches the view from the presenter.
 */
package com.network.logger.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ralvito.IdResources;
import app.ralvito.res.LayoutResources;

import com.network.logger.database.AppDatabase;

public class NetworkLoggerDetailActivity extends AppCompatActivity implements DetailView {

    // Local Variables
    private String data = "";

    // Presenters
    private DetailPresenter presenter;

    // Views
    private ImageView backButton;
    private ImageView shareButton;
    private TextView dataView;

    /**
     * Falls back to 0 when the intent has no "uid" extra, and that 0 is still passed to loadLog.
     */
    private int logId;

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND carrying the current data and wraps it in a
                // chooser with no title, so the user picks the target app on each share; before
                // showData runs, the shared text is the initial empty string.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, data);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });
    }

    private void bindViews() {
        dataView = (TextView) findViewById(IdResources.tvData);
        backButton = (ImageView) findViewById(IdResources.ivBack);
        shareButton = (ImageView) findViewById(IdResources.ivShare);
    }

    @Override
    public void showData(String data) {
        // Kept in a field so the share button sends the same text that is on screen.
        this.data = data;

        dataView.setText(this.data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_network_logger_detail);
        logId = getIntent().getIntExtra("uid", 0);
        // bindViews must run before setListeners, because setListeners dereferences the button
        // fields that bindViews fills.
        bindViews();
        setListeners();
        presenter = new DetailPresenter(this, AppDatabase.getInstance());
        presenter.loadLog(logId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
