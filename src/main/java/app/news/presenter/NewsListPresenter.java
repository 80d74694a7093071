/*
 * Drives the news list screen: it loads article pages from ApiServiceImpl, filtered by type and
 * search text, and pages with a swipe layout that works from the top and the bottom. Each
 * request's response listener keeps the swipe direction, so updateList replaces the list for TOP
 * responses and takes the add path for others. An empty response shows the footer panel only when
 * pageNo is at most 1. The three filter panels highlight one choice and reload page 1, a submitted
 * search first resets the type filter to both types, and pageNo is the paging state that filters,
 * search and swipes reset or advance.
 */
package app.news.presenter;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mock.ApiServiceImpl;
import app.databinding3.BaseNewsBinding;
import app.news.adapter.NewsListAdapter;
import app.notification.article.ArticleModel;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;
import com.android.volley.Response;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListPresenter extends ActivityNavigator implements NewsListActivity.NewsListCallback, SwipyRefreshLayout.OnRefreshListener {

    private BaseNewsBinding binding;
    private NewsListAdapter adapter;

    /**
     * Holds the models of the latest response; on the first response and on TOP responses this is
     * also the list handed to the adapter.
     */
    private List<ArticleModel> items = new ArrayList<>();

    /**
     * Comma-separated type codes in upper case, sent as the type parameter; both types by default.
     */
    private String typeFilter = "NWS,TUT";

    /**
     * Sent as the search value. It stays empty until a search is submitted and is cleared by a
     * type filter change.
     */
    private String searchText = "";

    /**
     * Last page requested; a bottom swipe asks for the next one. It starts at 1, and a top swipe,
     * filter or search resets it.
     */
    private Integer pageNo = 1;

    /**
     * Never reassigned here, so startup, filter and search loads all go out as TOP requests, which
     * replace the list.
     */
    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;

    public NewsListPresenter(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Captures the request's direction, so each response is applied as a refresh or as a next page
     * according to the swipe that started it.
     */
    private Response.Listener<JSONObject> createResponseListener(SwipyRefreshLayoutDirection direction) {
        return response -> {

            // Starts empty, so a response without an articles key falls into the no-data branch.
            JSONArray articleResults = new JSONArray();

            this.binding.emptyView.setVisibility(View.GONE);

            if (response.has("articles")) {
                articleResults = response.optJSONArray("articles");
            }

            if (articleResults.length() > 0) {

                items.clear();

                this.binding.footerPanel.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);

                for (int i = 0; i < articleResults.length(); i++) {
                    try {
                        JSONObject jsonObject = articleResults.getJSONObject(i);
                        ArticleModel item = new ArticleModel(jsonObject);
                        items.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The first non-empty response creates the adapter inside updateList, and
                // setAdapter below is what attaches it; it is set again on every later non-empty
                // response.
                updateList(items, direction == SwipyRefreshLayoutDirection.TOP ? true : false);
                adapter.notifyDataSetChanged();
                binding.recyclerView.setAdapter(adapter);

            } else if (pageNo <= 1) {

                // An empty result while pageNo is at most 1 shows the footer panel in place of the
                // list; an empty later page leaves the shown rows as they are.
                this.binding.footerPanel.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);

            }

            // Runs for both branches, so the spinner stops whether or not any articles came back.
            binding.swipeRefresh.setRefreshing(false);

        };
    }


    private Response.ErrorListener createNewsErrorListener() {
        // Hides the loading view and stops the spinner as its cleanup step, then hands the error
        // to the listener built by the inherited createErrorListener.
        return error -> {
            super.createErrorListener(() -> {
                this.binding.emptyView.setVisibility(View.GONE);
                this.binding.swipeRefresh.setRefreshing(false);
            }).onErrorResponse(error);
        };
    }

    /**
     * Upper-cases the code, so "nws,tut" becomes "NWS,TUT", then drops any search text and loads
     * page 1 with 10 items.
     */
    public void applyTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter.toUpperCase();
        this.searchText = "";
        this.pageNo = 1;
        this.loadNews(this.direction, this.typeFilter, this.searchText, 1, 10);
    }

    public void selectTypeFilter(String typeFilter) {

        // Matches the lower-case codes the panels pass. An unknown code highlights the left panel
        // like "nws,tut" but loads nothing.
        switch (typeFilter) {
            case "nws,tut":
                this.binding.leftPanel.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundrect_all_green_2));
                this.binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                this.binding.centerPanel.setBackground(null);
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                this.binding.rightPanel.setBackground(null);
                this.binding.timeView.setTextColor(ContextCompat.getColor(activity, R.color.black30));

                applyTypeFilter(typeFilter);
                break;
            case "nws":
                this.binding.leftPanel.setBackground(null);
                this.binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                this.binding.centerPanel.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundrect_all_green_2));
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                this.binding.rightPanel.setBackground(null);
                this.binding.timeView.setTextColor(ContextCompat.getColor(activity, R.color.black30));

                applyTypeFilter(typeFilter);
                break;
            case "tut":
                this.binding.leftPanel.setBackground(null);
                this.binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                this.binding.centerPanel.setBackground(null);
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                this.binding.rightPanel.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundrect_all_green_2));
                this.binding.timeView.setTextColor(ContextCompat.getColor(activity, R.color.white));

                applyTypeFilter(typeFilter);
                break;
            default:
                this.binding.leftPanel.setBackground(ContextCompat.getDrawable(activity, R.drawable.roundrect_all_green_2));
                this.binding.titleView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                this.binding.centerPanel.setBackground(null);
                this.binding.subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                this.binding.rightPanel.setBackground(null);
                this.binding.timeView.setTextColor(ContextCompat.getColor(activity, R.color.black30));
                break;
        }
    }

    @Override
    protected void onInitData() {

        super.onInitData();

        this.typeFilter = "NWS,TUT";

        // loadNews uses binding, so onInitViews must have run before this first page-1 load.
        this.loadNews(this.direction, this.typeFilter, this.searchText, 1, 10);

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_news_list);

        // Exposes this presenter to the layout's data binding expressions.
        this.binding.setPresenter(this);

        this.setHomeAsUpEnabled(true);
        this.setTitleRes(R.string.cms_title);

        this.binding.leftPanel.setOnClickListener(view -> {
            this.selectTypeFilter("nws,tut");
        });

        this.binding.centerPanel.setOnClickListener(view -> {
            this.selectTypeFilter("nws");
        });

        this.binding.rightPanel.setOnClickListener(view -> {
            this.selectTypeFilter("tut");
        });

        // Both swipe directions arrive in onRefresh.
        this.binding.swipeRefresh.setOnRefreshListener(this);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

    }

    public void closeScreen() {
        activity.finish();
    }

    public void loadNews(SwipyRefreshLayoutDirection direction, String type, String searchVal, Integer pageNo, Integer pageSize) {

        // Shown while the request runs; the response listener and the error listener both hide it
        // again.
        this.binding.emptyView.setVisibility(View.VISIBLE);

        new ApiServiceImpl().getNewsList(
                pageNo, pageSize, "", "", type, searchVal,
                createResponseListener(direction), createNewsErrorListener());

    }

    @Override
    public void onComplete() {

        // Reloads page 1 with the current type filter and search text.
        this.loadNews(this.direction, this.typeFilter, this.searchText, 1, 10);

    }

    public void search(String searchText) {

        // Keeps the current type filter; the search view's submit handler resets it to both types
        // before calling this.
        this.searchText = searchText;
        this.pageNo = 1;
        this.loadNews(this.direction, this.typeFilter, this.searchText, 1, 10);

    }

    public void updateList(List<ArticleModel> items, boolean clearData) {
        // Keeps the given list as the presenter's items whether or not it is shown.
        this.items = items;

        if (this.adapter != null) {
            if (clearData) {
                // if new data source replace all previous data
                this.adapter.setItems(this.items);
            } else {
                // if new data source add to previous data
                int startIndex = this.adapter.getItemCount();
                // An empty adapter receives nothing on this path. With 10 rows already shown, the
                // new models are inserted at index 10, after them.
                if (startIndex > 0) {
                    this.adapter.getItems().addAll(startIndex, items);
                }
            }

            // Notifies after either path; createResponseListener notifies again after this
            // returns.
            this.adapter.notifyDataSetChanged();
        } else {

            // The first call only creates the adapter with this list, and the caller attaches it
            // to the RecyclerView.
            this.adapter = new NewsListAdapter(this.activity, items);
        }


    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Shows the spinner for both directions; the response listener and the error listener turn
        // it off.
        this.binding.swipeRefresh.setRefreshing(true);
        Logger.getInstance().logDebug("customPageNo", String.valueOf(this.pageNo));

        // TOP resets to page 1. BOTTOM advances the page and then requests it; from 1, the
        // first bottom swipe asks for page 2 and leaves pageNo at 2.
        if (direction.equals(SwipyRefreshLayoutDirection.TOP)) {
            // refresh by swipe down
            this.pageNo = 1;
            this.loadNews(direction, this.typeFilter, this.searchText, this.pageNo, 10);
        } else {
            // load next data by swipe up
            this.pageNo = this.pageNo + 1;
            this.loadNews(direction, this.typeFilter, this.searchText, this.pageNo, 10);
        }
    }

    public void setupMenu(Menu menu) {
        inflateMenu(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        if (searchView != null) {
            searchView.setQueryHint(this.activity.getString(R.string.cms_search_hint));
            // Only a submitted query searches. Returning false on text changes lets the SearchView
            // apply its default handling to them.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Resets the type filter to both types, and search then keeps it; the panel
                    // highlight is not changed here.
                    typeFilter = "NWS,TUT";
                    search(query);
                    return true;
                }
            });

        } else {
            Logger.getInstance().logDebug("svStatus", "is null");
        }

    }

    public void handleMenuItem(MenuItem item) {

        // The search item needs no handling here; any other item id closes the screen.
        switch (item.getItemId()) {
            case R.id.action_search:
                break;
            default:
                closeScreen();
                break;
        }
    }

}
