/*
 * Downloads reference data from the server and stores each page in the local database: products,
 * competitor brands, product competitors, product groups, the brand list, custom response
 * messages, catalogue pages and a few settings. onStartCommand records the calling thread and
 * resets the page indices. onHandleIntent then sends the first request of each section the user's
 * rights allow and blocks, using that Thread object as a monitor. Each listener stores its page on
 * a new thread, updates the shared static counters that notifyProgress shows, and then either
 * requests the next page or calls finishSync. The waiting thread resumes when finishSync sees
 * every counted section done, or when any failure path notifies it, and then it resets the
 * counters.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.api.response.BrandListResponse;
import app.api.response.CompetitorBrandListResponse;
import app.api.response.CustomResponseListResponse;
import app.api.response.DataResponse;
import app.api.response.ErrorResponse;
import app.api.response.ItemPredefinedAttributesResponse;
import app.api.response.ProductCompetitorResponse;
import app.api.response.ProductGroupListResponse;
import app.api.response.ProductListResponse2;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.NotificationHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ArmDbSyncService extends BaseIntentService {

    /**
     * These done/total counters are static, so every instance shares them; onHandleIntent clears
     * them after its wait.
     */
    private static int productDone, productTotal;
    private static int productPageCount;
    private static int brandDone, brandTotal;
    private static int competitorDone, competitorTotal;
    private static int inventoryDone, inventoryTotal;
    private static int priceSeqDone, priceSeqTotal;
    private static int customResponseCount;
    private static int productGroupDone, productGroupTotal;
    private static AtomicInteger brandListDone = new AtomicInteger(0);
    private static AtomicInteger brandListTotal = new AtomicInteger(0);
    /**
     * Package-private so CatalogueProductListener can update them directly.
     */
    static int catalogueDone, catalogueTotal;

    /**
     * Page indices are 1-based; onStartCommand sets each one to 1 before a run.
     */
    private int productPageIndex;
    private int productPageSize = 10;
    private boolean hasMoreProducts;

    private int competitorPageIndex;
    private int competitorPageSize = 10;

    private int brandPageIndex;
    private int brandPageSize = 10;

    private int productGroupPageIndex;

    private AtomicInteger brandListPageIndex = new AtomicInteger();

    /**
     * Number of sections still expected to call finishSync; onHandleIntent sets it and each
     * finishSync call decrements it.
     */
    private final AtomicInteger pendingSections = new AtomicInteger();

    /**
     * Set by any request error and cleared only in onStartCommand; while it is true,
     * notifyProgress and finishSync show no notifications.
     */
    private boolean failed = false;

    /**
     * The thread captured in onStartCommand, used only as the monitor that onHandleIntent waits on
     * and that the listeners notify.
     */
    Thread syncThread;

    public ArmDbSyncService() {
        super("ArmDbSyncService");
    }

    final void notifyProgress(){
        Context context = getApplicationContext();
        String title = context.getString(R.string.service_downloading_products);

        // Overall progress sums every section, catalogue included. Example: 20 of 25 products plus
        // 10 of 10 brands gives 30 of 35.
        int doneTotal = productDone + brandDone + competitorDone + inventoryDone +
                priceSeqDone + productGroupDone + brandListDone.get() + catalogueDone;

        int total = productTotal + brandTotal + competitorTotal + inventoryTotal
                + priceSeqTotal + productGroupTotal + brandListTotal.get() + catalogueTotal;

        // One line per section; the competitor brand counters (brandDone) and the brand list
        // counters both use the brand label.
        String[] lines = new String[]{
                context.getString(R.string.service_downloading_products_line, productDone, productTotal,
                        context.getString(R.string.label_product)),

                context.getString(R.string.service_downloading_products_line, brandDone, brandTotal,
                        context.getString(R.string.label_brand)),

                context.getString(R.string.service_downloading_products_line, competitorDone, competitorTotal,
                        context.getString(R.string.label_product_competitor)),

                context.getString(R.string.service_downloading_products_line, productGroupDone, productGroupTotal,
                        context.getString(R.string.label_product_group)),

                context.getString(R.string.service_downloading_products_line, brandListDone.get(),
                        brandListTotal.get(), context.getString(R.string.label_brand)),

                context.getString(R.string.service_downloading_products_catalogue,
                    catalogueDone, catalogueTotal, "Catalogue")
        };

        String description = context.getString(R.string.service_downloading_products_description,
                doneTotal, total);

        if (!failed) {
            NotificationHelper.getInstance(getApplicationContext())
                    .showProgressNotification(title, description, doneTotal, total, lines);
        }
    }

    private void syncSalesOrderAttributes(){
        // attempts goes up once for each request sent and goes back down in the matching success
        // or error listener.
        attempts++;
        // The success listener never calls finishSync, so this request is not counted in
        // pendingSections; a failure still wakes the waiting thread through errorListener.
        AppConfig.getInstance().createFallbackSyncTask().getSalesOrderPredefinedAttribute(predefinedAttributeListener(), errorListener("getSalesOrderPredefinedAttribute"));
    }

    private Response.Listener<JSONObject> predefinedAttributeListener(){
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                attempts--;
                ItemPredefinedAttributesResponse soAttributesResponse = new ItemPredefinedAttributesResponse(response);
                if(soAttributesResponse.isOk()){
                    // On a new thread, pending local data is uploaded first, and the predefined
                    // attributes are submitted only after that upload succeeds; the results of
                    // both calls are ignored.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            SalesforceApi salesforceApi = AppConfig.getInstance().createRequestHandler(getApplicationContext());
                            salesforceApi.uploadPending(new ResultCallback<Void>() {
                                @Override
                                public void onSuccessResponse(Void result) {
                                    salesforceApi.submitPredefinedAttributes(soAttributesResponse.getSalesOrderPredefinedAttributes(), new ResultCallback<Void>() {
                                        @Override
                                        public void onSuccessResponse(Void result) {

                                        }
                                    }, new ErrorCallback() {
                                        @Override
                                        public void onErrorResponseListener() {
                                        }
                                    });
                                }
                            }, new ErrorCallback() {
                                @Override
                                public void onErrorResponseListener() {
                                }
                            });
                        }
                    }.start();
                }
            }
        };
    }

    /**
     * Spins until isLowMemory() is false, then requests competitor brand page brandPageIndex with
     * brandPageSize rows; the listener calls this again for each later page.
     */
    private void syncCompetitorBrands() {
        while (isLowMemory()) ;
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().getSearchCompetitorsBrands(-2, brandPageIndex, brandPageSize, null, competitorBrandListener(), errorListener("getSearchCompetitorsBrands"));
    }

    /**
     * Requests product page productPageIndex with no filters; productListener advances the index
     * and calls this again while pages remain.
     */
    private void syncProducts() {
        while (isLowMemory()) ;
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().getSearchProduct(null, null, productPageIndex, productPageSize, productListener(), errorListener("getSearchProduct"));
    }

    /**
     * Same pattern as syncProducts, but for product competitors paged by competitorPageIndex.
     */
    private void syncProductCompetitors() {
        while (isLowMemory()) ;
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().getSearchProductCompetitor(-2, null, null, null, competitorPageIndex,
                competitorPageSize, productCompetitorListener(), errorListener("getSearchProductCompetitor"));
    }

    /**
     * Handles one brand list page and keeps requesting pages until both the page count and the
     * record count are reached.
     */
    private Response.Listener<JSONObject> brandListListener() {
        return new Response.Listener<JSONObject>() {

            boolean silent = false;

            @Override
            public void onResponse(JSONObject response) {

                attempts--;
                BrandListResponse brandListResponse = new BrandListResponse(response);
                // The total is taken even from a failed response, since this runs before isOk is
                // checked.
                brandListTotal.set(brandListResponse.getTotalRecord());
                if (brandListResponse.isOk()) {
                    final List brands = brandListResponse.getBrands();
                    int count = brands.size();
                    if (count > 0) {
                        brandListDone.addAndGet(count);
                        if(!silent) {
                            notifyProgress();
                        }
                        // The index advances before the insert thread starts, so the next request
                        // can go out while this page is still being written.
                        brandListPageIndex.incrementAndGet();
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getBrandDao().insertAll(brands);
                            }
                        }.start();
                        int totalPage = brandListResponse.getTotalPage();
                        int totalRecord = brandListResponse.getTotalRecord();
                        // Paging stops only when both checks are false. Example with 25 records in
                        // 3 pages of 10: after page 1 the index is 2 (more); after page 2 the
                        // index is 3 and done is 20 (incomplete); after page 3 the index is 4 and
                        // done is 25, so finish() runs.
                        boolean more = brandListPageIndex.get() < totalPage;
                        boolean incomplete = brandListDone.get() < totalRecord;
                        if (!more && !incomplete) {
                            finish();
                        } else {
                            syncBrandList();
                        }
                    } else {
                        // An empty page ends this section even if the reported record count has
                        // not been reached.
                        finish();
                    }
                } else {
                    if(!silent) {
                        NotificationHelper.getInstance(getApplicationContext())
                                .showDownloadFailedNotification(brandListDone.get(), null);
                    }
                    // A failed response wakes onHandleIntent directly, without finishSync, while
                    // other sections may still be in flight.
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }
            }

            private void finish() {
                finishSync();
            }

        };
    }

    /**
     * Same paging scheme as brandListListener, applied to competitor brands with the int counters
     * brandDone and brandTotal.
     */
    private Response.Listener<JSONObject> competitorBrandListener() {
        return new Response.Listener<JSONObject>() {

            boolean silent = false;

            @Override
            public void onResponse(JSONObject response) {

                attempts--;
                CompetitorBrandListResponse competitorBrandResponse = new CompetitorBrandListResponse(response);
                brandTotal = competitorBrandResponse.getTotalRow();
                if (competitorBrandResponse.isOk()) {
                    final List competitorBrands = competitorBrandResponse.getProductCompetitorBrands();
                    int count = competitorBrands.size();
                    if (count > 0) {
                        brandDone += count;
                        if(!silent) {
                            notifyProgress();
                        }
                        brandPageIndex += 1;
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getProductCompetitorBrandDao().insertAll(competitorBrands);
                            }
                        }.start();
                        // Stops only once the page index has reached the page count and every row
                        // is counted; if either falls short, another page is requested.
                        if (brandPageIndex >= competitorBrandResponse.getTotalPage() && brandDone >= competitorBrandResponse.getTotalRow()) {
                            finish();
                        } else {
                            syncCompetitorBrands();
                        }
                    } else {
                        finish();
                    }
                } else {
                    if(!silent) {
                        NotificationHelper.getInstance(getApplicationContext())
                                .showDownloadFailedNotification(brandDone, null);
                    }
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }
            }

            private void finish() {
                finishSync();
            }

        };
    }

    /**
     * Both an empty and a non-empty list call finishSync. A non-empty list is stored first.
     */
    private Response.Listener<JSONObject> customResponseListener() {
        return new Response.Listener<JSONObject>() {

            boolean silent = false;

            @Override
            public void onResponse(JSONObject body) {
                attempts--;
                CustomResponseListResponse customResponseListResponse = new CustomResponseListResponse(body);
                if (customResponseListResponse.isOk()) {
                    final List customResponses = customResponseListResponse.getCustomResponses();
                    // No counter changes here, so notifyProgress only redraws the current totals.
                    if (customResponses.size() > 0) {
                        if(!silent) {
                            notifyProgress();
                        }
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getCustomResponseMessageDao().insertAll(customResponses);
                            }
                        }.start();
                        finishSync();
                    } else {
                        finishSync();
                    }
                    //init custom response message
                } else {
                    if(!silent) {
                        NotificationHelper.getInstance(getApplicationContext())
                                .showDownloadFailedNotification(customResponseCount, null);
                    }
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }
            }

        };
    }

    /**
     * Stores the assigned customer price sequence in preferences; it never calls finishSync, so it
     * is not part of pendingSections.
     */
    private Response.Listener<JSONObject> customerPriceSeqListener() {
        return dataResponse -> {
            DataResponse dividedPriceSeqResponse = new DataResponse(dataResponse);
            if (dividedPriceSeqResponse.isOk()) {
                AppPreferences.getInstance().setAssignedCustomerPriceSeq(dividedPriceSeqResponse.getData());
            }
        };
    }

    /**
     * Pages through product competitors like the brand listeners but without progress updates; a
     * failed response wakes the waiting thread without showing a failure notice.
     */
    private Response.Listener<JSONObject> productCompetitorListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                attempts--;
                ProductCompetitorResponse productCompetitorResponse = new ProductCompetitorResponse(response);
                // competitorTotal is updated before isOk is checked.
                competitorTotal = productCompetitorResponse.getTotalRow();
                if (productCompetitorResponse.isOk()) {
                    final List competitors = productCompetitorResponse.getProductCompetitors();
                    int count = competitors.size();
                    if (count > 0) {
                        competitorDone += count;
                        competitorPageIndex += 1;
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getProductCompetitorDao().insertAll(competitors);
                            }
                        }.start();
                        if (competitorPageIndex >= productCompetitorResponse.getTotalPage() && competitorDone >= productCompetitorResponse.getTotalRow()) {
                            finishSync();
                        } else {
                            syncProductCompetitors();
                        }
                    } else {
                        finishSync();
                    }
                } else {
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }
            }
        };
    }

    /**
     * hasMoreProducts is computed before the index advances. Example with 3 pages: index 1 and 2
     * request the next page, and index 3 stops. An empty page does not stop paging. This listener
     * calls finishSync once no more pages are requested.
     */
    private Response.Listener<JSONObject> productListener() {
        return new Response.Listener<JSONObject>() {

            boolean silent = false;

            @Override
            public void onResponse(JSONObject body) {
                attempts--;
                ProductListResponse2 productListResponse = new ProductListResponse2(body);
                if (productListResponse.isOk()) {
                    // Totals are refreshed from every ok page, so the values from the last page
                    // received are the ones kept.
                    productTotal = productListResponse.getTotalRecord();
                    productPageCount = productListResponse.getTotalPage();
                    hasMoreProducts = productPageIndex < productPageCount;
                    final List products = productListResponse.getProductList();
                    int count = products.size();
                    // An empty page is not stored, but it still reaches the paging decision below.
                    if (count > 0) {
                        productDone += count;
                        if(!silent) {
                            notifyProgress();
                        }
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getProductDao().insertAll(products);
                            }
                        }.start();
                    }
                    if (hasMoreProducts) {
                        productPageIndex += 1;
                        syncProducts();
                    } else {
                        finishSync();
                    }
                }else {
                    if(!silent) {
                        NotificationHelper.getInstance(getApplicationContext())
                                .showDownloadFailedNotification(productDone, null);
                    }
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }

            }
        };
    }

    /**
     * Catalogue counters are not included, so catalogue paging does not hold back finishSync.
     * Example: 25/25 products and 10/12 brand list records gives 35 < 37, so this returns false.
     */
    private boolean allDownloaded(){
        int curDone = productDone + brandDone + competitorDone + inventoryDone
                + priceSeqDone + productGroupDone + brandListDone.get();

        int curTotal = productTotal + brandTotal + competitorTotal + inventoryTotal
                + priceSeqTotal + productGroupTotal + brandListTotal.get();

        return curDone >= curTotal;
    }

    /**
     * Does nothing unless every started section has ended and allDownloaded() holds. Only then
     * does it record the sync time, show the finish notice and wake the waiting thread.
     */
    private void finishSync() {
        // The counter is decremented on every call, even when allDownloaded() is false, and the <=
        // 0 test lets any later call finish once the sums match.
        if (pendingSections.decrementAndGet() <= 0 && allDownloaded()) {
            AppPreferences.getInstance().setLastSyncNew(System.currentTimeMillis());

            String downloadComplete = getApplicationContext().getString(R.string.service_download_finish_title);
            String description = getApplicationContext().getString(R.string.service_download_finish_description);
            if (!failed) {
                NotificationHelper.getInstance(getApplicationContext())
                        .showInfoNotification(downloadComplete, description);
            }

            synchronized (syncThread) {
                syncThread.notify();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<String> rights = AppPreferences.getInstance().getRights();
        // One slot for custom responses plus five for each right, matching the listeners that call
        // finishSync. Example: SOV alone gives 6, and SOV with POS gives 11. Catalogue, attribute
        // and price sequence requests are not counted.
        pendingSections.set(1 + (rights.contains("SOV") ? 5 : 0) + (rights.contains("POS") ? 5 : 0));

        // Each call only sends the first request of its section; later pages are chained from the
        // listeners, so the sections download side by side.
        if(rights.contains("SOV")) {
            syncSalesOrderAttributes();
            syncCustomerPriceSeq();
            syncProducts();
            syncCompetitorBrands();
            syncProductCompetitors();
            syncProductGroups("");
            syncBrandList();
        }

        if (rights.contains("POS")) {
            syncProducts();
            syncCompetitorBrands();
            syncProductCompetitors();
            // POS product groups use this product type and SOV groups use an empty one; both share
            // productGroupPageIndex and the other page indices.
            syncProductGroups("RALLYST");
            syncBrandList();
        }

        syncCustomResponse();

        if (rights.contains("PRC")){
            // Catalogue paging starts at page 1 and continues from CatalogueInsertThread.
            syncCatalogueProducts(1);
        }

        try {
            // Blocks until a listener, finishSync or errorListener notifies this monitor; the
            // first notify ends the wait.
            synchronized (syncThread){
                syncThread.wait();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so later code can still see it.
            Thread.currentThread().interrupt();
        }

        // Counters are cleared after the run so the next run's progress starts from zero.
        productDone = productTotal = 0;
        brandDone = brandTotal = 0;
        competitorDone = competitorTotal = 0;
        productGroupDone = productGroupTotal = 0;
        brandListDone.set(0);
        brandListTotal.set(0);
        customResponseCount = 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs before the intent reaches onHandleIntent, so the monitor and the page indices
        // are ready before any request is sent.
        syncThread = Thread.currentThread();
        NotificationHelper.getInstance(getApplicationContext()).showDownloadStartedNotification();
        failed = false;
        productPageIndex = 1;
        competitorPageIndex = 1;
        brandPageIndex = 1;
        productGroupPageIndex = 1;
        brandListPageIndex.set(1);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A new listener is made for each page and carries that page's index.
     */
    private Response.Listener<JSONObject> catalogueListener(int pageIndex){ return new CatalogueProductListener(this, pageIndex);}

    /**
     * Package-private so CatalogueInsertThread can request the next page once the current one is
     * stored.
     */
    final void syncCatalogueProducts(int pageIndex){
        while (isLowMemory());

        attempts++;

        AppConfig.getInstance().createFallbackSyncTask().getCatalogues(pageIndex, catalogueListener(pageIndex), errorListener("getCatalogueProduct"));
    }

    private void syncBrandList() {
        while (isLowMemory()) ;
        attempts++;
        // The page size is fixed at 10 here.
        AppConfig.getInstance().createFallbackSyncTask().getBrandList(brandListPageIndex.get(), 10, brandListListener(), errorListener("getBrandListResponse"));
    }

    private void syncCustomResponse() {
        while (isLowMemory()) ;
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().getCustomResponseMessage(customResponseListener(), errorListener("getCustomResponseMessage"));
    }

    /**
     * productType is captured so every later page keeps the same filter.
     */
    private Response.Listener<JSONObject> productGroupListener(final String productType) {
        return new Response.Listener<JSONObject>() {
            boolean silent = false;
            @Override
            public void onResponse(JSONObject response) {
                attempts--;
                ProductGroupListResponse productGroupListResponse = new ProductGroupListResponse(response);
                productGroupTotal = productGroupListResponse.getTotalRecord();
                if(productGroupListResponse.isOk()) {
                    final List productGroups = productGroupListResponse.getProductGroupList();
                    int count = productGroups.size();
                    if(count > 0) {
                        productGroupDone = productGroupDone + count;
                        if (!silent) {
                            notifyProgress();
                        }
                        productGroupPageIndex += 1;
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                AppConfig.getInstance().getDatabase().getProductGroupDao().insertAll(productGroups);
                            }
                        }.start();
                        int totalPage = productGroupListResponse.getTotalPage();
                        int totalRecord = productGroupListResponse.getTotalRecord();
                        // Same stop rule as brandListListener: another page is requested while
                        // either pages or records remain.
                        boolean hasMore = productGroupPageIndex < totalPage;
                        boolean incomplete = productGroupDone < totalRecord;
                        if (!hasMore && !incomplete) {
                            finish();
                        } else {
                            syncProductGroups(productType);
                        }
                    }else{
                        finish();
                    }
                } else{
                    if (!silent) {
                        NotificationHelper.getInstance(getApplicationContext())
                                .showDownloadFailedNotification(productGroupDone, null);
                    }
                    synchronized (syncThread){
                        syncThread.notify();
                    }
                }
            }

            private void finish(){
                finishSync();
            }
        };
    }

    /**
     * call names the failed request for the switch below; names not listed there only get the
     * error notice.
     */
    private Response.ErrorListener errorListener(final String call) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                attempts--;
                failed = true;

                ErrorResponse errorResponse = new ErrorResponse(error);
                String title = getApplicationContext().getString(R.string.error_server_error);
                String message = errorResponse.getErrorMessage();
                // Falls back to the response's general message when no specific error message was
                // parsed.
                if (message == null) {
                    message = errorResponse.getMessage();
                }

                switch (call) {
                    case "getSearchProduct":
                        notifyProgress();
                        break;
                    case "getBrandListResponse":
                        notifyProgress();
                        break;
                    case "getSearchProductCompetitor":
                        notifyProgress();
                        break;
                    case "getProductGroupListResponse":
                        notifyProgress();
                        break;
                    case "getSnapShotInventory":
                        notifyProgress();
                        break;
                    case "getCatalogueProduct":
                        notifyProgress();
                        break;
                    default:
                        break;
                }

                NotificationHelper.getInstance(getApplicationContext()).showInfoNotification(title, message);
                // Any request error wakes onHandleIntent at once, whatever other sections are
                // still pending.
                synchronized (syncThread){
                    syncThread.notify();
                }
            }
        };

    }

    private void syncProductGroups(String productType) {
        while (isLowMemory());
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().
                getProductGroupList(productType, productGroupPageIndex, 10, productGroupListener(productType), errorListener("getProductGroupListResponse"));
    }

    /**
     * Like syncSalesOrderAttributes, this is a single request with no page loop and is not counted
     * in pendingSections.
     */
    private void syncCustomerPriceSeq() {
        attempts++;
        AppConfig.getInstance().createFallbackSyncTask().getCustomerPriceSeq(customerPriceSeqListener(), errorListener("getCustomerPriceSeq"));
    }
}
