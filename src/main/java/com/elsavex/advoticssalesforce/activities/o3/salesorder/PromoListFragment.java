/*
 * Shows a paged list of active promotions valid today, with pull-to-refresh and infinite scroll.
 * loadPage sends the request, and the two listener factories update the shared promos list, page
 * counter and endReached/loading flags, then switch the visible layouts. The scroll listener
 * raises page while more data may exist and no request is running, and the refresh listener starts
 * again from page 1. Tapping a row opens a detail sheet.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.SalesApi;
import app.api.response.PromoListResponse;
import app.databinding3.ItemValueBinding;
import app.databinding3.RefreshListBinding3;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.PromoDetailSheet;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.PaginatedAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Promo;
import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PromoListFragment extends ActivityNavigator {

    private RefreshListBinding3 binding;
    private PaginatedAdapter<Promo> promoAdapter;
    private LinearLayoutManager layoutManager;
    private SalesApi promoService;
    /**
     * A static formatter is shared by every instance. Its pattern gives, for example, 05-03-2024.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Grows page by page. The same list instance is handed to the adapter on each successful load.
     */
    private List<Promo> promos = new ArrayList<>();
    private int page = 1;
    /**
     * Set when a page comes back empty, which stops further scroll-driven loads until a later page
     * returns items.
     */
    private boolean endReached = false;
    /**
     * True from the moment loadPage is called until either listener runs, which keeps the scroll
     * listener from firing duplicate requests.
     */
    private boolean loading = false;
    private PromoDetailSheet promoDetailFragment;

    public PromoListFragment(AppCompatActivity activity) {
        super(activity);
    }

    // Today's date as dd-MM-yyyy.
    private String forceLogout() {
        return dateFormat.format(new Date());
    }

    /**
     * A failure clears the loading flag and spinner, then shows contentLayout in place of both the
     * list and the empty view.
     */
    private Response.ErrorListener createErrorListener12() {
        return error -> {
            loading = false;
            binding.refreshLayout.setRefreshing(false);
            binding.loadingBar.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        };
    }

    /**
     * Both listeners touch binding and promoAdapter, so onInitViews must have created them before
     * a response arrives.
     */
    private Response.Listener<JSONObject> createSuccessListener() {
        return object -> {
                    binding.loadingBar.setVisibility(View.GONE);
                    loading = false;
                    PromoListResponse promoListResponse = new PromoListResponse(object);
                    // A non-empty page is appended to the rows already held. A refresh empties
                    // promos first, so it starts over.
                    if (ValidationUtils.isNotEmpty(promoListResponse.getPromotions())) {
                        promos.addAll(promoListResponse.getPromotions());
                        promoAdapter.setItems(promos);
                        promoAdapter.notifyDataSetChanged();
                        endReached = false;
                        binding.refreshLayout.setRefreshing(false);
                        binding.itemList.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        endReached = true;
                        binding.refreshLayout.setRefreshing(false);
                        // An empty later page keeps the rows already shown. Only an empty first
                        // page switches to the empty view.
                        if (page == 1) {
                            binding.itemList.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                };
    }

    private void initScrollListener() {
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.itemList.getLayoutManager();
                // Despite its name, visibleItemCount is the position of the last fully visible
                // row. For example, with 20 rows, position 14 gives 20 > 19 and no load, while
                // position 15 gives 20 > 20, which is false, so page 2 (or the next page) is
                // requested.
                int visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Load the next page once the list is within 5 items of its end.
                if ((totalItemCount > visibleItemCount + 5) || endReached || loading) {
                    return;
                }

                // page is raised before the request, so the success listener's page == 1 check
                // sees the page being loaded.
                page++;
                loadPage(page);
            }
        });
    }

    private void initRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // promos is cleared at once, but the adapter keeps showing the old rows until the
                // first page's response calls setItems again.
                promos.clear();
                page = 1;
                loadPage(1);
            }
        });
    }

    private void setupAdapter() {
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.itemList.setLayoutManager(layoutManager);

        // Each row binds name, description and colours. The anonymous subclass supplies stable ids
        // from the promo id.
        promoAdapter = new PaginatedAdapter<Promo>(new ArrayList<>(), R.layout.item_sales_order_promo,
                (holder, item) -> {
                    final ItemValueBinding b = (ItemValueBinding) holder.getBinding();
                    b.setSubtitle(item.getPromotionName());
                    b.setTitle(item.getDescription());

                    // GWP and DIS are checked against the same type code, so at most one of the
                    // two blocks changes the icon.
                    if (item.getPromotionTypeCode().equalsIgnoreCase("GWP")) {
                        b.rootView.setBackgroundColor(activity.getResources().getColor(R.color.yellowFFA740));
                        b.firstIcon.setImageResource(R.drawable.ic_gift_yellow);
                    } else {
                        b.rootView.setBackgroundColor(activity.getResources().getColor(R.color.green21A445));
                        b.firstIcon.setImageDrawable(null);
                    }

                    // For DIS, PER shows a percentage icon and AMN a currency icon. Any other code
                    // shows no icon.
                    if (item.getPromotionTypeCode().equalsIgnoreCase("DIS")) {
                        if (item.getDiscountValueTypeCode().equalsIgnoreCase("PER")) {
                            b.firstIcon.setImageResource(R.drawable.ic_discount_percentage);
                        } else if (item.getDiscountValueTypeCode().equalsIgnoreCase("AMN")) {
                            b.firstIcon.setImageResource(R.drawable.ic_discount_currency);
                        }
                    }

                    // A new detail sheet is created on each tap and kept in promoDetailFragment,
                    // replacing the previous reference.
                    b.valueCard.setOnClickListener(v -> {
                        promoDetailFragment = PromoDetailSheet.newInstance(item, false);
                        promoDetailFragment.show(activity.getSupportFragmentManager(), "promo_detail_fragment");
                    });

                }, new FilterableListAdapter.FilterListener<Promo>() {
            @Override
            public Promo matchItem(Promo item, String query) {
                return null;
            }

            @Override
            public void onNoMatch(String s) {

            }

            @Override
            public void onMatched(ArrayList<Promo> arrayList) {

            }
        }) {
            @Override
            public long getItemId(int position) {
                // Long.parseLong throws NumberFormatException if a promo id is not a decimal
                // number.
                return Long.parseLong(items.get(position).getPromoId());
            }
        };

        this.binding.itemList.setAdapter(promoAdapter);
        initScrollListener();
        initRefreshListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onInitData() {
        super.onInitData();
        // The service must exist before loadPage, which calls it immediately.
        promoService = AppConfig.getInstance().createDialogHandler(activity);
        loadPage(1);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // setContentView with data binding both inflates the screen and returns the binding that
        // every other method uses.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_sales_order_promo_list);

        this.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        setupAdapter();
    }

    private void loadPage(int page) {
        // Flagged before the request so scroll events that arrive while it is in flight are
        // ignored.
        loading = true;
        // Requests 10 items per page sorted by name. forceLogout supplies today's date as both
        // date arguments.
        promoService.getTradePromoList(
                "Active",
                "SOR",
                page,
                10,
                "name ASC",
                forceLogout(),
                forceLogout(),
                createSuccessListener(),
                createErrorListener12()
        );
    }
}
