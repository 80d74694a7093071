/*
 * An Android IntentService that downloads master data into the local database. It starts eighteen
 * SyncTask objects one after another and shows their progress in a notification. onStartCommand
 * builds fresh tasks when no run is active. onHandleIntent then resets their counters and starts
 * each one from the intent. Nine paged or counted tasks report back through notifyFinished and
 * feed the notifications. The other nine are anonymous lookup tasks built here, and none of them
 * overrides stopSync to report to the service. The static flags are cleared by resetSyncFlags once
 * allTasksDone finds the nine counted tasks stopped.
 */
package com.elsavex.advoticssalesforce.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.api.response.DiscountSetResponse;
import app.api.response.DocumentationCategoryResponse;
import app.api.response.InventoryTypesResponse;
import app.api.response.PopupResponse;
import app.api.response.ProductIdentificationResponse;
import app.api.response.StoreOriginCategoryResponse;
import app.api.response.StoreTypeResponse;
import app.api.response.TaxSetListResponse;
import app.api.response.UnitCategoryResponse;
import app.util.NotificationHelper;
import app.util.SyncPreferences;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;
import com.elsavex.advoticssalesforce.models.UnitCategory;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DbSyncService extends IntentService {
    /**
     * Cleared together with syncInProgress by resetSyncFlags. This class never sets it to true.
     */
    public static boolean syncRunning = false;
    /**
     * Marks an active run. It is set at the start of onHandleIntent, checked there and in
     * onStartCommand, and cleared only by resetSyncFlags. Because it is static, it is shared by
     * every instance of the service.
     */
    public static boolean syncInProgress = false;

    /**
     * These stay null until onStartCommand fills them. allTasksDone, the progress sums and
     * notifyFinished read only nine of them: product, product group, brand, competitor, competitor
     * brand, merchandise, route, planogram type and stock on hand. The rest are only reset and
     * started.
     */
    private SyncTask productTask;
    private SyncTask productGroupTask;
    private SyncTask brandTask;
    private SyncTask competitorTask;
    private SyncTask competitorBrandTask;
    private SyncTask merchandiseTask;
    private SyncTask routeTask;
    private SyncTask docCategoryTask;
    private SyncTask inventoryTypeTask;
    private SyncTask storeTypeTask;
    private SyncTask stoCategoryTask;
    private SyncTask taxSetTask;
    private SyncTask discountSetTask;
    private SyncTask popupTask;
    private SyncTask productIdentificationCategoryTask;
    private SyncTask unitCategoryTask;
    private SyncTask planogramTypeTask;
    private SyncTask stockOnHandTask;

    public DbSyncService() {
        // IntentService uses this name for its worker thread.
        super("DbSyncService");
        String[] taskInQueueForDataTypes = {"SIU", "SIS", "SOR"};
    }

    /**
     * Returns true only when each of the nine counted tasks reports isStopped, and clears both
     * static flags in that case. The lookup tasks are not checked. Besides notifyFinished, every
     * prepareSync catch block and the stock on hand error listener call this and ignore the
     * result, so there it only clears the flags when the nine have already stopped.
     */
    final boolean allTasksDone() {
        if (productTask.isStopped() &&
                productGroupTask.isStopped() &&
                brandTask.isStopped() &&
                competitorTask.isStopped() &&
                competitorBrandTask.isStopped() &&
                merchandiseTask.isStopped() &&
                routeTask.isStopped() &&
                planogramTypeTask.isStopped() &&
                stockOnHandTask.isStopped()
        ) {
            // With the flags cleared, the next onStartCommand rebuilds the tasks and the next
            // onHandleIntent can start a new run.
            DbSyncService.resetSyncFlags();
            return true;
        }

        return false;
    }

    /**
     * Builds an anonymous lookup task for discount sets: one request with no paging, and a thread
     * that stores a non-empty result. The third constructor argument is false, as for every lookup
     * task in this class.
     */
    private SyncTask discountSetTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.DISCOUNT_SET, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getDiscountSets("", createSuccessListener(), createFailureListener());
                } catch (IllegalArgumentException ex) {
                    // Logged, then the run-wide check runs with its result ignored. Nothing here
                    // stops this task.
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                // The thread captures respObj and parses it only when it runs.
                return new Thread() {
                    @Override
                    public void run() {
                        DiscountSetResponse response = new DiscountSetResponse(respObj);
                        List<DiscountSetModel> discountSetList = response.getDiscountSets();
                        // An empty list returns without inserting and without calling stopSync.
                        if (discountSetList.isEmpty()) {
                            return;
                        }

                        // Passes null where the paged download threads pass progressNotifier().
                        // The insert comes after this call.
                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getDiscountSetDao().insertAll(discountSetList);
                    }
                };
            }
        };
    }

    /**
     * Same shape as the discount set factory, but the request carries the company id read from
     * AppPreferences when the request is made.
     */
    private SyncTask docCategoryTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.DOCCAT, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getDocumentationCategories(
                            AppPreferences.getInstance().getCompanyId(),
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        DocumentationCategoryResponse response = new DocumentationCategoryResponse(respObj);
                        List<DocumentationCategory> documentationCategoryList = response.getDocumentationCategories();
                        // An empty list returns with no insert and no stop.
                        if (documentationCategoryList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getDocumentationCategoryDao().insertAll(documentationCategoryList);
                    }
                };
            }
        };
    }

    /**
     * Same shape as the other lookup factories. The inventory type request takes only the two
     * listeners.
     */
    private SyncTask inventoryTypeTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.INVTYPE, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getInventoryTypes(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        InventoryTypesResponse response = new InventoryTypesResponse(respObj);
                        List<InventoryType> inventoryTypeList = response.getInventoryTypes();
                        // An empty result is ignored, and the task is not stopped from here.
                        if (inventoryTypeList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getInventoryTypeDao().insertAll(inventoryTypeList);
                    }
                };
            }
        };
    }

    /**
     * The service is passed twice: once as the owning DbSyncService and once as the Context for
     * the base SyncTask.
     */
    private SyncTask merchandiseTaskFactory() {
        return new MerchandiseSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.MERCH
        );
    }

    /**
     * Uses the four-argument constructor, passing false as the last argument, as
     * stockOnHandTaskFactory does.
     */
    private SyncTask planogramTypeTaskFactory() {
        return new PlanogramTypeSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.PLANOGRAMTYPE,
                false
        );
    }

    /**
     * A lookup task for popups, built like the other anonymous factories, with a request that has
     * no parameters.
     */
    private SyncTask popupTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.POPUP, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getPopups(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        PopupResponse response = new PopupResponse(respObj);
                        List<Popup> popupList = response.getPopups();
                        // Returns with no insert and no stop when the response holds no popups.
                        if (popupList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getPopupDao().insertAll(popupList);
                    }
                };
            }
        };
    }

    /**
     * Brand, competitor brand, competitor, product group, product and route tasks use the
     * three-argument subclasses, each with its own SyncDataType.
     */
    private SyncTask brandTaskFactory() {
        return new BrandSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.BRANDS
        );
    }

    private SyncTask competitorBrandTaskFactory() {
        return new CompetitorBrandSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.COMPBRAND
        );
    }

    private SyncTask competitorTaskFactory() {
        return new CompetitorSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.COMP
        );
    }

    private SyncTask productGroupTaskFactory() {
        return new ProductGroupSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.PRODUCTGROUP
        );
    }

    /**
     * A lookup task for product identification categories with a request that has no parameters.
     */
    private SyncTask productIdentificationCategoryTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.PRODUCTIDENTIFICATIONCATEGORY, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getProductIdentificationCategories(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        ProductIdentificationResponse response = new ProductIdentificationResponse(respObj);
                        List<ProductIdentificationCategory> productIdentificationCategoryList = response.getProductIdentificationCategories();
                        // An empty list ends this thread without writing anything.
                        if (productIdentificationCategoryList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getProductIdentificationCategoryDao().insertAll(productIdentificationCategoryList);
                    }
                };
            }
        };
    }

    private SyncTask productTaskFactory() {
        return new ProductSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.PRODUCT
        );
    }

    private SyncTask routeTaskFactory() {
        return new RouteSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.ROUTE
        );
    }

    /**
     * Like the planogram type task, this uses the four-argument constructor with false.
     */
    private SyncTask stockOnHandTaskFactory() {
        return new StockOnHandSyncTask(
                this,
                this,
                SyncPreferences.SyncDataType.STOCKONHAND,
                false
        );
    }

    /**
     * A lookup task for store origin categories, built like the others in this class.
     */
    private SyncTask stoCategoryTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.STOCATEGORY, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getStoreOriginCategories(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        StoreOriginCategoryResponse response = new StoreOriginCategoryResponse(respObj);
                        List<StoreOriginCategory> stoCategoryList = response.getStoreOriginCategories();
                        if (stoCategoryList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getStoreOriginCategoryDao().insertAll(stoCategoryList);
                    }
                };
            }
        };
    }

    /**
     * A lookup task for store types. The response list is used as a raw List and passed straight
     * to insertAll.
     */
    private SyncTask storeTypeTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.STOTYPE, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getStoreTypes(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        StoreTypeResponse response = new StoreTypeResponse(respObj);
                        List storeTypeList = response.getStoreTypes();
                        if (storeTypeList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getStoreTypeDao().insertAll(storeTypeList);
                    }
                };
            }
        };
    }

    /**
     * A lookup task for tax sets with a request that has no parameters.
     */
    private SyncTask taxSetTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.TAX_SET, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getTaxSets(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        TaxSetListResponse response = new TaxSetListResponse(respObj);
                        List<TaxSetModel> taxSetList = response.getTaxSets();
                        if (taxSetList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getTaxSetDao().insertAll(taxSetList);
                    }
                };
            }
        };
    }

    /**
     * A lookup task for unit categories, the last of the nine anonymous tasks.
     */
    private SyncTask unitCategoryTaskFactory() {
        return new SyncTask(this, SyncPreferences.SyncDataType.UNITCATEGORY, false) {
            @Override
            protected void prepareSync(Intent intent, boolean fromScratch) {
                try {
                    super.prepareSync(intent, fromScratch);
                    worker.getUnitCategories(
                            createSuccessListener(),
                            createFailureListener()
                    );
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                    allTasksDone();
                }
            }

            @Override
            protected Thread createSyncThread(final JSONObject respObj) {
                return new Thread() {
                    @Override
                    public void run() {
                        UnitCategoryResponse response = new UnitCategoryResponse(respObj);
                        List<UnitCategory> unitCategoryList = response.getUnitCategories();
                        if (unitCategoryList.isEmpty()) {
                            return;
                        }

                        completeOrRun(null);
                        AppConfig.getInstance().getDatabase().getUnitCategoryDao().insertAll(unitCategoryList);
                    }
                };
            }
        };
    }

    /**
     * Clears both flags in one statement. It is public and static, so it can be called without a
     * service instance.
     */
    public static void resetSyncFlags() {
        syncRunning = syncInProgress = false;
    }

    /**
     * Runs on the IntentService worker thread. If a run is already active, the intent is dropped.
     * Otherwise the run is marked active, every task's counters are zeroed, and each task is
     * started with the same intent. The flag stays true after this method returns, until
     * allTasksDone sees the nine counted tasks stopped.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (DbSyncService.syncInProgress) {
            return;
        }

        DbSyncService.syncInProgress = true;
        // All eighteen counters are reset before any task starts. A notification raised by an
        // early-finishing task therefore reads zero counts for tasks not yet started.
        productTask.resetCounters();
        productGroupTask.resetCounters();
        brandTask.resetCounters();
        competitorTask.resetCounters();
        competitorBrandTask.resetCounters();
        merchandiseTask.resetCounters();
        routeTask.resetCounters();
        docCategoryTask.resetCounters();
        inventoryTypeTask.resetCounters();
        storeTypeTask.resetCounters();
        stoCategoryTask.resetCounters();
        taxSetTask.resetCounters();
        discountSetTask.resetCounters();
        popupTask.resetCounters();
        productIdentificationCategoryTask.resetCounters();
        unitCategoryTask.resetCounters();
        planogramTypeTask.resetCounters();
        stockOnHandTask.resetCounters();

        // Tasks start in this fixed order. stockOnHandTask, the last one, replaces runFromIntent
        // with a server time request that comes before its data request.
        productTask.runFromIntent(intent);
        productGroupTask.runFromIntent(intent);
        brandTask.runFromIntent(intent);
        competitorTask.runFromIntent(intent);
        competitorBrandTask.runFromIntent(intent);
        merchandiseTask.runFromIntent(intent);
        routeTask.runFromIntent(intent);
        docCategoryTask.runFromIntent(intent);
        inventoryTypeTask.runFromIntent(intent);
        storeTypeTask.runFromIntent(intent);
        stoCategoryTask.runFromIntent(intent);
        taxSetTask.runFromIntent(intent);
        discountSetTask.runFromIntent(intent);
        popupTask.runFromIntent(intent);
        productIdentificationCategoryTask.runFromIntent(intent);
        unitCategoryTask.runFromIntent(intent);
        planogramTypeTask.runFromIntent(intent);
        stockOnHandTask.runFromIntent(intent);
    }

    /**
     * A start command rebuilds all task fields before super.onStartCommand queues the intent, so
     * onHandleIntent never sees a null task. While a run is in progress the running tasks are
     * kept, as onHandleIntent drops the intent and the run's completion checks read them.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (DbSyncService.syncInProgress) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Each factory returns a new task object, so no task from a previous run is reused.
        productTask = productTaskFactory();
        productGroupTask = productGroupTaskFactory();
        brandTask = brandTaskFactory();
        competitorTask = competitorTaskFactory();
        competitorBrandTask = competitorBrandTaskFactory();
        merchandiseTask = merchandiseTaskFactory();
        routeTask = routeTaskFactory();
        docCategoryTask = docCategoryTaskFactory();
        inventoryTypeTask = inventoryTypeTaskFactory();
        storeTypeTask = storeTypeTaskFactory();
        stoCategoryTask = stoCategoryTaskFactory();
        taxSetTask = taxSetTaskFactory();
        discountSetTask = discountSetTaskFactory();
        popupTask = popupTaskFactory();
        productIdentificationCategoryTask = productIdentificationCategoryTaskFactory();
        unitCategoryTask = unitCategoryTaskFactory();
        planogramTypeTask = planogramTypeTaskFactory();
        stockOnHandTask = stockOnHandTaskFactory();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns a new Runnable each call, which the paged download threads pass to completeOrRun.
     * Task fields and counts are read when the Runnable runs, not when it is created.
     */
    final Runnable progressNotifier() {
        return () -> {
            Context context = getApplicationContext();
            String notTitle = context.getString(R.string.service_downloading_products);
            // Stopped tasks count as zero in both sums. For example, products at 200 of 500 and
            // brands stopped at 40 of 40 give 200 of 500.
            int totalItems = getTotalCount(productTask) + getTotalCount(brandTask) + getTotalCount(productGroupTask)
                    + getTotalCount(competitorTask) + getTotalCount(competitorBrandTask) + getTotalCount(merchandiseTask)
                    + getTotalCount(routeTask) + getTotalCount(planogramTypeTask) + getTotalCount(stockOnHandTask);
            int totalSynced = getDoneCount(productTask) + getDoneCount(brandTask) + getDoneCount(productGroupTask)
                    + getDoneCount(competitorTask) + getDoneCount(competitorBrandTask) + getDoneCount(merchandiseTask)
                    + getDoneCount(routeTask) + getDoneCount(planogramTypeTask) + getDoneCount(stockOnHandTask);
            // The per-task lines use raw counts. A stopped task with a positive total still gets
            // its own line even though it drops out of the sums.
            List<String> progressLines = buildProgressLines(context);
            String notDesc = context.getString(R.string.service_downloading_products_description, totalSynced, totalItems);
            // The synced count is passed before the total in this call.
            NotificationHelper.getInstance(getApplicationContext()).showProgressNotification(
                    notTitle,
                    notDesc,
                    totalSynced,
                    totalItems,
                    progressLines.toArray(new String[0])
            );
        };
    }

    /**
     * A stopped task adds 0, so it leaves the overall progress while its own counters stay as they
     * are.
     */
    private Integer getTotalCount(SyncTask syncTask) {
        return syncTask.isStopped() ? 0 : syncTask.getTotalCount();
    }
    /**
     * Same rule as getTotalCount, applied to the synced count.
     */
    private Integer getDoneCount(SyncTask syncTask) {
        return syncTask.isStopped() ? 0 : syncTask.getSyncedCount();
    }

    /**
     * Builds one text line per counted task from its synced count, total and label, all with the
     * same format string. Only tasks with a total above zero are kept, in a fixed order that puts
     * routes last. For example, products 200/500, brands 0/0 and routes 10/10 give two lines:
     * products, then routes.
     */
    private List<String> buildProgressLines(Context context) {
        List<String> progressLines = new ArrayList<>();

        // All nine lines are formatted before filtering, including any that are then dropped.
        String productProgressLine = context.getString(R.string.service_downloading_products_line,
                productTask.getSyncedCount(),
                productTask.getTotalCount(),
                context.getString(R.string.label_product)
        );
        String brandProgressLine = context.getString(R.string.service_downloading_products_line,
                brandTask.getSyncedCount(),
                brandTask.getTotalCount(),
                context.getString(R.string.label_brand)
        );
        String productGroupProgressLine = context.getString(R.string.service_downloading_products_line,
                productGroupTask.getSyncedCount(),
                productGroupTask.getTotalCount(),
                context.getString(R.string.label_product_group)
        );
        String competitorProgressLine = context.getString(R.string.service_downloading_products_line,
                competitorTask.getSyncedCount(),
                competitorTask.getTotalCount(),
                context.getString(R.string.label_product_competitor)
        );
        String competitorBrandProgressLine = context.getString(R.string.service_downloading_products_line,
                competitorBrandTask.getSyncedCount(),
                competitorBrandTask.getTotalCount(),
                context.getString(R.string.label_product_brand_competitor)
        );
        String merchandiseProgressLine = context.getString(R.string.service_downloading_products_line,
                merchandiseTask.getSyncedCount(),
                merchandiseTask.getTotalCount(),
                context.getString(R.string.merchandise)
        );
        String routeProgressLine = context.getString(R.string.service_downloading_products_line,
                routeTask.getSyncedCount(),
                routeTask.getTotalCount(),
                context.getString(R.string.label_routes)
        );
        String planogramTypeProgressLine = context.getString(R.string.service_downloading_products_line,
                planogramTypeTask.getSyncedCount(),
                planogramTypeTask.getTotalCount(),
                context.getString(R.string.label_planogram_types)
        );
        String stockOnHandLine = context.getString(R.string.service_downloading_products_line,
                stockOnHandTask.getSyncedCount(),
                stockOnHandTask.getTotalCount(),
                context.getString(R.string.label_product_stock_on_hand)
        );

        // The order of these checks is the order of the lines in the notification.
        if (productTask.getTotalCount() > 0) {
            progressLines.add(productProgressLine);
        }
        if (brandTask.getTotalCount() > 0) {
            progressLines.add(brandProgressLine);
        }
        if (productGroupTask.getTotalCount() > 0) {
            progressLines.add(productGroupProgressLine);
        }
        if (competitorTask.getTotalCount() > 0) {
            progressLines.add(competitorProgressLine);
        }
        if (competitorBrandTask.getTotalCount() > 0) {
            progressLines.add(competitorBrandProgressLine);
        }
        if (merchandiseTask.getTotalCount() > 0) {
            progressLines.add(merchandiseProgressLine);
        }
        if (planogramTypeTask.getTotalCount() > 0) {
            progressLines.add(planogramTypeProgressLine);
        }
        if (stockOnHandTask.getTotalCount() > 0) {
            progressLines.add(stockOnHandLine);
        }
        if (routeTask.getTotalCount() > 0) {
            progressLines.add(routeProgressLine);
        }

        return progressLines;
    }

    /**
     * Called from the stopSync of each counted task. Only the call that finds all nine stopped
     * shows a notification, and that same allTasksDone call clears the run flags. Which branch
     * runs depends only on that caller's success flag.
     */
    void notifyFinished(boolean successfully) {
        if (allTasksDone()) {
            if (successfully) {
                String notTitle = getApplicationContext().getString(R.string.service_download_finish_title);
                String notDesc = getApplicationContext().getString(R.string.service_download_finish_description);

                // Unlike progressNotifier, this does not zero stopped tasks, so the totals cover
                // every counted task. For example, products 500 of 500 and brands 40 of 40 give
                // 540 and 540.
                int totalItems = productTask.getTotalCount() + brandTask.getTotalCount() + productGroupTask.getTotalCount()
                        + competitorTask.getTotalCount() + competitorBrandTask.getTotalCount() + merchandiseTask.getTotalCount()
                        + routeTask.getTotalCount() + planogramTypeTask.getTotalCount() + stockOnHandTask.getTotalCount();
                int totalSynced = productTask.getSyncedCount() + brandTask.getSyncedCount() + productGroupTask.getSyncedCount()
                        + competitorTask.getSyncedCount() + competitorBrandTask.getSyncedCount() + merchandiseTask.getSyncedCount()
                        + routeTask.getSyncedCount() + planogramTypeTask.getSyncedCount() + stockOnHandTask.getSyncedCount();
                List<String> progressLines = buildProgressLines(getApplicationContext());

                // Total items are passed before the synced count in this call.
                NotificationHelper.getInstance(getApplicationContext()).showDetailedInfoNotification(
                        notTitle,
                        notDesc,
                        totalItems,
                        totalSynced,
                        progressLines.toArray(new String[0])
                );
            } else {
                // On failure only the synced sum is reported, with null as the second argument.
                int totalSynced = productTask.getSyncedCount()
                        + brandTask.getSyncedCount()
                        + productGroupTask.getSyncedCount()
                        + competitorTask.getSyncedCount()
                        + competitorBrandTask.getSyncedCount()
                        + merchandiseTask.getSyncedCount()
                        + routeTask.getSyncedCount()
                        + planogramTypeTask.getSyncedCount()
                        + stockOnHandTask.getSyncedCount();

                NotificationHelper.getInstance(getApplicationContext()).showDownloadFailedNotification(totalSynced, null);
            }
        }
    }
}
