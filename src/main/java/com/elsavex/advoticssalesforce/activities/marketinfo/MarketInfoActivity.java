/*
 * Runs a three-step flow in one fragment container. Each step's fragment is built from the
 * products already saved for it. Its onSave stores the list under its tag and opens the next step,
 * and the review step's onNext opens a dialog whose choice comes back through handleStep. Store
 * origin categories are fetched once before the first step, which is shown whether the fetch
 * succeeds or fails. Sending posts both saved lists with a request id built from the user id and
 * the current time.
 */
package com.elsavex.advoticssalesforce.activities.marketinfo;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.marketinfo.productdetail.ProductDetail;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Market info of the current visit in three steps: own products ("product_f"), competitor products
 * ("competitor_f") and their review ("review_f"). The review's next button asks for confirmation
 * and sends both lists; with nothing entered it asks for the reason instead.
 */
public class MarketInfoActivity extends BaseActivity implements StepHandler,
        MarketInfoProductFragment.OnSaveListener, MarketInfoReviewFragment.ProductSelectionListener {
    /**
     * Passed to the send listeners so they can reach this activity after the post returns.
     */
    private final MarketInfoActivityHandler handler = new MarketInfoActivityHandler(this);
    /**
     * Filled once by the category fetch and passed to every step built afterwards; it stays empty
     * if the fetch failed or returned null.
     */
    private final ArrayList<StoreOriginCategory> storeOrigins = new ArrayList<>();
    /** The products of each step, keyed by the step's tag. */
    private final Map<String, ArrayList<ProductDetail>> savedProducts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_info);
        setTitle(R.string.market_info);
        // On recreation the fragment manager restores the current step, so the fetch and first
        // step are skipped. The product map and categories are new fields, though, and start
        // empty.
        if (savedInstanceState != null) return;
        AppConfig.getInstance().createRequestHandler(this).getStoreOriginCategories(new ResultCallback<List<StoreOriginCategory>>() {
            @Override
            public void onSuccessResponse(List<StoreOriginCategory> result) {
                if (result != null) storeOrigins.addAll(result);
                // The first step is added without a back stack entry, so back from it leaves the
                // screen.
                showStep("product_f", false);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                showStep("product_f", false);
            }
        });
    }

    private void showStep(String tag, boolean keepPrevious) {
        final Fragment fragment;
        if ("review_f".equals(tag)) {
            // The review step gets both saved lists and the categories, with "send" as its next
            // action.
            MarketInfoReviewFragment review = MarketInfoReviewFragment.newInstanceWithSplitProducts(
                    products("product_f"), products("competitor_f"), storeOrigins, tag, "send");
            review.setListener(this);
            fragment = review;
        } else {
            // The own-products step leads to competitor_f and any other tag leads to review_f; for
            // example, showStep("competitor_f", true) builds a step whose next is review_f.
            MarketInfoProductFragment step = MarketInfoProductFragment.newInstance(products(tag), storeOrigins, tag,
                    "product_f".equals(tag) ? "competitor_f" : "review_f");
            step.setListener(this);
            fragment = step;
        }
        // Committing after state is saved throws, so the step is dropped when the activity is
        // finishing or its state is already saved.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.market_info_container, fragment, tag);
        // Later steps are pushed on the back stack so back returns to the previous step.
        if (keepPrevious) transaction.addToBackStack(tag);
        transaction.commit();
    }

    private ArrayList<ProductDetail> products(String tag) {
        ArrayList<ProductDetail> products = savedProducts.get(tag);
        // An absent tag yields a fresh empty list, so a step that was never saved starts empty.
        return products != null ? products : new ArrayList<>();
    }

    @Override
    public void onSave(String from, String to, List<ProductDetail> products) {
        // The list is copied so later changes in the fragment's list do not change what is stored,
        // and a null list is stored as empty.
        savedProducts.put(from, products != null ? new ArrayList<>(products) : new ArrayList<>());
        // Only these two targets navigate; any other value of to just stores the list.
        if ("competitor_f".equals(to) || "review_f".equals(to)) showStep(to, true);
    }

    @Override
    public void onNext(String tag, String tagNext, List<ProductDetail> productList) {
        // A tagNext of "empty" marks a review with nothing entered.
        if ("empty".equals(tagNext))
            ReasonInputDialogFragment.newInstance().show(getSupportFragmentManager(), "reason");
        else
            ConfirmationDialogFragment.newInstance().show(getSupportFragmentManager(), "confirmation");
    }

    @Override
    public void handleStep(int step) {
        // Dialog choices: 0 sends, 1 closes the screen and 4 shows a generic error; other values
        // do nothing.
        if (step == 0) {
            send();
        } else if (step == 1) {
            getDismissCallback().run();
        } else if (step == 4) {
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show();
        }
    }

    private void send() {
        // For example, user id 7 at time 1000 gives "7-1000". The post reads the clock again, so
        // its time can differ slightly from the one in the id.
        final String requestId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        final ResultCallback<Void> sent = new SendDataSuccessListener(handler);
        final ErrorCallback failed = new SendDataErrorListener(handler);
        // Both lists go as JSON strings, and success or error is handed to the matching listener,
        // which works through the handler.
        AppConfig.getInstance().createFeatureHandler(this).postCreateMarketInfo(requestId, System.currentTimeMillis(),
                AppPreferences.getInstance().getVisitId(), toJson(products("product_f")), toJson(products("competitor_f")),
                response -> sent.run(), error -> failed.onErrorResponseListener());
    }

    private static String toJson(List<ProductDetail> products) {
        JSONArray array = new JSONArray();
        // A product that fails to serialize is skipped and the rest are kept; an empty list gives
        // "[]".
        for (ProductDetail product : products) {
            try {
                array.put(product.getAsJsonObjectForCreation());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    /** Closes the screen once the sent dialog is dismissed. */
    public Runnable getDismissCallback() {
        // Used by handleStep for choice 1.
        return this::finish;
    }

    /** Hands the screen to the send listeners. */
    static class MarketInfoActivityHandler {
        final MarketInfoActivity activity;

        MarketInfoActivityHandler(MarketInfoActivity activity) {
            this.activity = activity;
        }
    }
}
