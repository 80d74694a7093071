/*
 * Runs the paged article list inside a HomeCommunityFragment and routes detail access through
 * subscription. The constructor binds itself and the adapter into the fragment's binding, reads
 * the IS_SUBSCRIBED extra to choose the subscription filter, then sends the first request. Pages
 * of ten arrive in a listener that replaces the list on TOP loads and appends on BOTTOM loads.
 * Tapping a row's container opens a subscribe confirmation for an unsubscribed article, and the
 * detail screen otherwise. Confirming sends the subscribe request, and the detail screen opens
 * once a response comes back.
 */
package app.community.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding3.SelectorBinding;
import app.models.Article;
import community.ui.HomeCommunityFragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CommunityActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.CreateDiscussionActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.community.activities.DetailArticleActivity;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribedArticlePresenter implements CommunityActivity.CommunityCallback, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Most recently built subscribe confirmation sheet.
     */
    private CountdownBottomAlert subscribeSheet;
    private List<Article> articles = new ArrayList<>();
    private Integer page = 1;
    private HomeCommunityFragment fragment;
    private CommunityActivity activity;
    private RecyclerAdapter<Article> adapter;
    private Article latestArticle;
    /**
     * Forwarded as IS_SUBSCRIBED to the detail screen. It is set by readSubscriptionExtra, not by
     * the tapped article.
     */
    private boolean subscribed;
    private SwipyRefreshLayoutDirection loadMode = SwipyRefreshLayoutDirection.TOP;
    /**
     * Subscription filter sent with each list request: "YES", an empty string, or still null when
     * extras exist without IS_SUBSCRIBED.
     */
    private String subscribedFlag;

    public SubscribedArticlePresenter(HomeCommunityFragment frag) {
        fragment = frag;
        activity = (CommunityActivity) fragment.getActivity();
        fragment.getBinding().setCommunityPage(this);
        setupAdapter();
        setupRefresh();
    }

    private void setupAdapter() {
        adapter = new RecyclerAdapter<>(articles, R.layout.item_home_community_list, (holder, item) -> {
            SelectorBinding binding = (SelectorBinding)holder.getBinding();
            binding.setCartItem(item);
            // The actions view opens the detail screen directly, whatever the article's
            // subscription state.
            binding.actions.setOnClickListener(view -> openArticleDetail(item));
            binding.container.setOnClickListener(view -> {
                if (!item.getSubscribed()) {
                    showSubscribeDialog(item);
                } else {
                    openArticleDetail(item);
                }

            });
        });
        // The filter must be read before the first request, which sends subscribedFlag.
        readSubscriptionExtra();
        loadArticles();
    }

    private void setupRefresh() {
        fragment.getBinding().refreshLayout.setOnRefreshListener(this);
        fragment.getBinding().setListFilter(adapter);
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, CreateDiscussionActivity.class));
    }


    private void loadArticles() {
        // The retry runnable re-sends this request with the page, mode and filter current at retry
        // time.
        AppConfig.getInstance().createFallbackSyncTask().getArticleList(page, 10, subscribedFlag, "", createArticlesListener(loadMode), createErrorListener(() -> loadArticles()));
    }

    private Response.ErrorListener fragmentErrorListener() {
        // Used only for the subscribe request; list errors go through createErrorListener instead.
        return fragment.defaultErrorListener();
    }

    private Response.Listener<JSONObject> createArticlesListener(SwipyRefreshLayoutDirection mode) {
        return response -> {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            JSONArray subArray = new JSONArray();
            if (response.has("articleList")) {
                subArray = response.optJSONArray("articleList");
            }
            // A missing, non-array or empty articleList all fall through to the else branch.
            if (subArray != null && subArray.length() > 0) {
                if (mode == SwipyRefreshLayoutDirection.TOP) {
                    articles.clear();
                }

                fragment.getBinding().emptyLayout.setVisibility(View.GONE);
                fragment.getBinding().listContainer.setVisibility(View.VISIBLE);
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
                // page is read when the response arrives, so only a first-page result shows
                // emptyLayout. An empty TOP result shows it without clearing articles.
                if (page <= 1) {
                    fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    fragment.getBinding().listContainer.setVisibility(View.GONE);
                }
            }
            fragment.getBinding().refreshLayout.setRefreshing(false);
        };
    }

    private void showSubscribeDialog(Article item) {
        CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();
        builder.setIconResId(R.drawable.ic_community_join);
        builder.setTitle(fragment.getActivity().getResources().getString(R.string.txt_subscribe_article));
        builder.setDescription("\"" + item.getTitle() + "\"" + " ?");
        builder.setConfirmText(fragment.getActivity().getResources().getString(R.string.txt_subscribe_article_confirm_yes));
        builder.setCancelText(fragment.getActivity().getResources().getString(R.string.txt_subscribe_article_confirm_no));
        builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
                // The subscribe call uses the tapped item's id. The sheet closes immediately,
                // without waiting for the response.
                AppConfig.getInstance().createFallbackSyncTask().postSubscribeArticle(item.getArticleId(), createSubscribeListener(item), fragmentErrorListener());
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onCancel(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
                bottomSheetDialog.dismiss();
            }
        });
        subscribeSheet = builder.create(fragment.getContext());
        subscribeSheet.show();
    }

    private Response.Listener<JSONObject> createSubscribeListener(Article item) {
        return response -> {
            // Opens the detail screen on any successful response, without checking its statusCode.
            openArticleDetail(item);
        };
    }

    /**
     * Stops the progress bar and refresh spinner, then hands the error and the retry runnable to
     * the fragment's own listener.
     */
    private Response.ErrorListener createErrorListener(Runnable callback) {
        return error -> {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            fragment.getBinding().refreshLayout.setRefreshing(false);
            fragment.createErrorListener(callback).onErrorResponse(error);
        };
    }

    private void readSubscriptionExtra() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // Extras present but without this key leave subscribed false and subscribedFlag null.
            if (extras.containsKey("IS_SUBSCRIBED")) {
                subscribed = extras.getBoolean("IS_SUBSCRIBED");
                if (subscribed) {
                    subscribedFlag = "YES";
                } else {
                    subscribedFlag = "";
                }
            }
        } else {
            // With no extras at all, subscribedFlag is an empty string and detail screens are
            // opened with IS_SUBSCRIBED true.
            subscribed = true;
            subscribedFlag = "";
        }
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
            // The first bottom pull jumps from page 1 to 2, and page then advances past the
            // requested one. Example: page 1 requests page 2 and ends at 3.
            if (page == 1) page++;
            loadArticles();
            page++;
        }
    }

    private void openArticleDetail(Article item) {
        Intent detailIntent = new Intent(fragment.getContext(), DetailArticleActivity.class);
        detailIntent.putExtra("BUNDLE_OBJECT", item);
        // VISIBLE is put as an int, but ArticleDetailFragment checks only that the key exists.
        detailIntent.putExtra("IS_SUBSCRIBED", subscribed);
        detailIntent.putExtra("VISIBLE", View.VISIBLE);
        fragment.getContext().startActivity(detailIntent);
    }
}
