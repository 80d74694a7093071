/*
 * Lists stored network logs and opens one in NetworkLoggerDetailActivity when it is tapped.
 * onCreate binds the views, creates the adapter and attaches it to the RecyclerView, and wires the
 * listeners. It then builds a ListPresenter over AppDatabase.getInstance() and loads page 0, and
 * the presenter answers through showLoading, showLogs and hideLoading. Swipe-to-refresh and the
 * delete button both clear the adapter first, then reload or delete through the presenter.
 * onDestroy detaches the activity from the presenter.
 */
package com.network.logger.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ralvito.IdResources;
import app.ralvito.res.LayoutResources;

import com.network.logger.database.AppDatabase;
import com.network.logger.database.NetworkLog;
import com.network.logger.detail.NetworkLoggerDetailActivity;

import java.util.List;

public class NetworkLoggerListActivity extends AppCompatActivity implements LogListView {

    // Presenters
    private ListPresenter presenter;

    // Views
    private SwipeRefreshLayout refreshLayout;
    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView recyclerView;

    // Adapters
    private LogAdapter adapter;

    private void setListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first matters because showLogs appends. Without it, a refresh would add
                // the same logs after the old ones and double the list.
                adapter.clearLogs();

                presenter.loadLogs(0);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is emptied on screen at once. The delete itself runs in the background
                // and sends back no result, so nothing refills the list.
                adapter.clearLogs();
                presenter.deleteAllLogs();
            }
        });

        adapter.setOnItemClickListener(new LogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, NetworkLog item) {
                Intent intent = new Intent(NetworkLoggerListActivity.this, NetworkLoggerDetailActivity.class);
                // "uid" is the key NetworkLoggerDetailActivity reads, so both sides must use the
                // same string; if the key is missing there, the id becomes 0.
                intent.putExtra("uid", item.getUid());
                startActivity(intent);
            }
        });
    }

    private void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(IdResources.refreshLayout);
        backButton = (ImageView) findViewById(IdResources.ivBack);
        deleteButton = (ImageView) findViewById(IdResources.ivDelete);
        recyclerView = (RecyclerView) findViewById(IdResources.rvVolleyLogger);

        // The adapter is created here because setListeners, which runs next, registers the item
        // click listener on it.
        adapter = new LogAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_network_logger_list);

        bindViews();
        setListeners();

        presenter = new ListPresenter(this, AppDatabase.getInstance());
        presenter.loadLogs(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLogs(List<NetworkLog> logs) {
        // Appends rather than replaces, so anyone wanting a fresh list must call clearLogs first,
        // as the refresh and delete handlers do.
        adapter.addLogs(logs);
    }
}
