/*
 * Runs a paged article list inside a DiscussionListFragment. It binds itself and its adapter into
 * the fragment's binding, requests articles ten at a time with the subscription status fixed at
 * "YES", and handles pull-down and pull-up refreshes. Each response is parsed into Article rows: a
 * TOP load replaces the list and a BOTTOM load appends. Tapping a row's actions view opens the
 * article detail screen, and onComplete opens the discussion creation screen.
 */
package app.community.view;

import android.content.Intent;
import android.view.View;

import app.databinding3.SelectorBinding;
import app.models.Article;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import community.ui.DiscussionListFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCommunityPresenter implements CommunityActivity.CommunityCallback, SwipyRefreshLayout.OnRefreshListener {
    private List<Article> articles = new ArrayList<>();
    /**
     * Next page to request; a TOP refresh resets it to 1.
     */
    private Integer page = 1;
    private DiscussionListFragment fragment;
    private CommunityActivity activity;
    private RecyclerAdapter<Article> adapter;
    private Article latestArticle;
    /**
     * Direction of the latest refresh, captured by each listener when its request is built.
     */
    private SwipyRefreshLayoutDirection loadMode = SwipyRefreshLayoutDirection.TOP;
    private String subscriptionStatus = "YES";

    public HomeCommunityPresenter(DiscussionListFragment frag) {
        fragment = frag;
        // The fragment's activity must be a CommunityActivity, since it is cast here.
        activity = (CommunityActivity) fragment.getActivity();
        fragment.getBinding().setCommunityState(this);
        initView();
        setupRefresh();
    }

    private void initView() {
        loadArticles();
        // Every row hides its container view and opens the detail screen from its actions view.
        adapter = new RecyclerAdapter<>(articles, R.layout.item_home_community_list, (holder, item) -> {
            SelectorBinding binding = (SelectorBinding)holder.getBinding();
            binding.setCartItem(item);
            binding.actions.setOnClickListener(view -> openArticleDetail(item));
            binding.container.setVisibility(View.GONE);
        });
    }

    private void setupRefresh() {
        fragment.getBinding().refreshLayout.setOnRefreshListener(this);
        fragment.getBinding().setFilterModel(adapter);
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, CreateDiscussionActivity.class));
    }

    private void loadArticles() {
        // The retry runnable given to the error listener re-sends this request with whatever page
        // and mode hold at retry time.
        AppConfig.getInstance().createFallbackSyncTask().getArticleList(page, 10, subscriptionStatus, "", createArticlesListener(loadMode), createErrorListener(() -> loadArticles()));
    }

    private Response.Listener<JSONObject> createArticlesListener(SwipyRefreshLayoutDirection mode) {
        return response -> {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            JSONArray subArray = new JSONArray();
            if (response.has("articleList")) {
                subArray = response.optJSONArray("articleList");
            }
            if (subArray != null) {
                if (subArray.length() > 0) {
                    // Only a non-empty TOP page clears the list.
                    if (mode == SwipyRefreshLayoutDirection.TOP) {
                        articles.clear();
                    }

                    fragment.getBinding().emptyLayout.setVisibility(View.GONE);
                    fragment.getBinding().listContainer.setVisibility(View.VISIBLE);
                    // Entries that fail to parse are skipped; latestArticle ends as the last
                    // parsed row.
                    for (int i = 0; i < subArray.length(); i++) {
                        try {
                            JSONObject object = subArray.getJSONObject(i);
                            latestArticle = new Article(object);
                            articles.add(latestArticle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // page is read when the response arrives, not when the request was sent. After
                    // a bottom pull page is already past 1, so an empty page leaves the list
                    // shown. A TOP refresh with no results shows emptyLayout but does not clear
                    // articles.
                    if (page <= 1) {
                        fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                        fragment.getBinding().listContainer.setVisibility(View.GONE);
                    }
                }
            } else {
                if (page <= 1) {
                    fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().listContainer.setVisibility(View.GONE);
                }
            }

            fragment.getBinding().refreshLayout.setRefreshing(false);
        };
    }

    /**
     * Stops both loading indicators before delegating to the fragment's own error listener with
     * the retry runnable.
     */
    private Response.ErrorListener createErrorListener(Runnable callback) {
        return error -> {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            fragment.getBinding().refreshLayout.setRefreshing(false);
            fragment.createErrorListener(callback).onErrorResponse(error);
        };
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        fragment.getBinding().refreshLayout.setRefreshing(true);
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            loadMode = SwipyRefreshLayoutDirection.TOP;
            fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
            page = 1;
            loadArticles();
        } else {
            loadMode = SwipyRefreshLayoutDirection.BOTTOM;
            // The first bottom pull skips to page 2, since page 1 is on screen. page advances
            // after the request because loadArticles reads it immediately. Example: page 1
            // requests page 2 and ends at 3.
            if (page == 1) page++;
            loadArticles();
            page++;
        }
    }

    private void openArticleDetail(Article item) {
        Intent detailIntent = new Intent(fragment.getContext(), DetailArticleActivity.class);
        detailIntent.putExtra("BUNDLE_OBJECT", item);
        // IS_SUBSCRIBED is always true from this list. VISIBLE is put as an int, but
        // ArticleDetailFragment checks only that the key exists.
        detailIntent.putExtra("IS_SUBSCRIBED", true);
        detailIntent.putExtra("VISIBLE", View.VISIBLE);
        fragment.getContext().startActivity(detailIntent);
    }
}
