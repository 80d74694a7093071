/*
 * Serves the app's screens from the local database. Each asynchronous method starts a new thread,
 * runs one or a few DAO calls on the AppConfig database, passes any loaded value to a
 * ResultCallback with setResult, and then runs that callback. When the constructor received an
 * Activity, many methods post the callback to the UI thread; otherwise, or in the methods that
 * skip that step, it runs on the worker thread. Calls share no thread or lock, so two calls made
 * back to back can finish in either order, and a read started right after a write may see the old
 * data. Queue reads expand queues into chains of dependants, and addQueue stamps image checksums
 * into queue bodies before storing them.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.util.Logger;
import app.util.ImageHasher;

import com.elsavex.advoticssalesforce.activities.salesorder.sort.SortOrder;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AdvosalesDatabaseDefinition;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;
import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.PlanogramType;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;
import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;
import com.elsavex.advoticssalesforce.models.UnitCategory;
import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements SalesforceApi with local DAO calls only; no method here opens a network connection.
 */
public class AsyncDataRepository implements SalesforceApi {

    /**
     * Set only when the constructor is given an Activity, and used to post callbacks to the UI
     * thread. When it is null, methods with an else branch run the callback directly on their
     * worker thread, so those callbacks must not touch views.
     */
    private Activity activity;
    /**
     * One database handle, captured at construction and shared by every worker thread this
     * instance starts. Later changes to the AppConfig database are not picked up by an existing
     * repository.
     */
    private AdvosalesDatabaseDefinition database;

    /**
     * Accepts any Context. A null context or a non-Activity context is not an error; it just
     * leaves activity null, which changes where callbacks run.
     */
    public AsyncDataRepository(Context context) {
        if (context != null && context instanceof Activity)
            this.activity = (Activity) context;
        // Resolved once here rather than per call, so this instance keeps using whatever database
        // AppConfig returned at construction time.
        this.database = AppConfig.getInstance().getDatabase();
    }

    /**
     * Returns own and competitor products together as one list typed only as BaseModel, read from
     * the planogram all-brand DAO. Callers that need the concrete model must check each element's
     * runtime type.
     */
    public void loadAllOwnAndCompetitorProducts(final ResultCallback<List<BaseModel>> callback, ErrorCallback errorCallback) {
        // A new Thread per call keeps the DAO query off the caller's thread. Nothing pools or
        // limits these threads, so rapid repeated calls start one thread each.
        new Thread() {
            @Override
            public void run () {
                // The query runs synchronously on this worker thread; an exception thrown by the
                // DAO ends the thread before the callback is reached.
                List<BaseModel> productCompetitors = database.getPlanogramAllBrandDao().getAllOwnAndCompetitorProduct();
                // The result is set before dispatch so that the callback already holds it when
                // run() executes, whether on the UI thread or here.
                callback.setResult(productCompetitors);

                // With an Activity, runOnUiThread queues the callback on the main thread; without
                // one, the callback runs right here on the worker thread. The same pattern repeats
                // through the class.
                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Same load, set and dispatch pattern as above, reading every planogram type through the
     * planogram type DAO's getAll.
     */
    public void loadPlanogramTypes(final ResultCallback<List<PlanogramType>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<PlanogramType> productCompetitors = database.getPlanogramTypeDao().getAll();
                callback.setResult(productCompetitors);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Loads the product identification categories with getAll and reports them with the usual
     * dispatch, choosing the UI or the worker thread.
     */
    public void loadProductIdentificationCategories(final ResultCallback<List<ProductIdentificationCategory>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<ProductIdentificationCategory> obj = database.getProductIdentificationCategoryDao().getAll();
                callback.setResult(obj);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Loads every unit category through the unit category DAO and hands the list to the callback
     * with the usual dispatch.
     */
    public void loadUnitCategories(final ResultCallback<List<UnitCategory>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<UnitCategory> unitCategoryList = database.getUnitCategoryDao().getAll();
                callback.setResult(unitCategoryList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reads the unsaved order stored for storeId from the same DAO that submitUnfinishedSalesOrder
     * writes with saveSalesOrder and clearSession empties with clearUnfinishedSalesOrder.
     */
    @Override
    public void getUnfinishedSalesOrder2(final Integer storeId, final ResultCallback<UnfinishedSalesOrder> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                UnfinishedSalesOrder unfinishedSalesOrder = database.getUnfinishedSalesOrderDao().getUnfinishedSalesOrder(storeId);
                callback.setResult(unfinishedSalesOrder);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Fire-and-forget with no callback, so the caller gets no signal when the change is stored. A
     * getPredefinedAttributes call started right afterward may still read the old value.
     */
    @Override
    public void clearLastSubmissionValue(final Integer storeId, final String attributeType) {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderPredefinedAttributesDao().clearLastSubmissionValue(storeId, attributeType);
            }

        }.start();
    }

    /**
     * Runs the caller-built SimpleSQLiteQuery through getFeasibleProductGroupName unchanged. The
     * SQL and its bind arguments are entirely the caller's, and no company filter is added here.
     */
    @Override
    public void getAccountNames(final SimpleSQLiteQuery rawQuery, final ResultCallback<List<String>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<String> accountNames = database.getProductDao().getFeasibleProductGroupName(rawQuery);

                callback.setResult(accountNames);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reads the market info stored for storeId, the same DAO that submitLastSubmissionMarketInfo
     * writes through insertLastSubmissionMarketInfo.
     */
    @Override
    public void getLastSubmissionMarketInfo2(final Integer storeId, final ResultCallback<LastSubmissionMarketInfo> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                LastSubmissionMarketInfo lastSubmissionMarketInfo = database.getLastSubmissionMarketInfoDao().getLastSubmissionMarketInfo(storeId);
                callback.setResult(lastSubmissionMarketInfo);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Pages products in fixed blocks, where the argument is a page index rather than a row offset.
     */
    @Override
    public void getProductsByStore(final Integer offset, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // The page index is scaled to a row offset with a page size of 10000: page 0
                // starts at row 0 and page 2 at row 20000. The offset must not be null, since
                // unboxing it for the multiply throws NullPointerException, and indexes above
                // 214748 overflow the int product.
                Integer offsetTemp = offset;
                offsetTemp *= 10000;

                List<Product> productModelList = database.getProductDao().getAllProductPaginated(offsetTemp);

                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Finds one queue whose body contains the code, using a wildcard pattern built from the code.
     */
    @Override
    public void getQueueByCode(final String code, final ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback) {
        new Thread(() -> {
            // In the format, %% emits a literal percent sign and %1$s inserts the code, so "SO-7"
            // becomes "%SO-7%", which matches a body containing SO-7 anywhere. Percent or
            // underscore characters inside the code act as SQL LIKE wildcards too.
            QueueModel queueModel = database.getQueueDao().getQueueWhereBodyLike(String.format("%%%1$s%%", code));
            resultCallback.setResult(queueModel);

            if (activity != null)
                activity.runOnUiThread(resultCallback);
            else
                resultCallback.run();
        }).start();
    }

    /**
     * Removes the in-progress POS entry matched by code through deleteDonePos, then runs the
     * callback without calling setResult, so no POS model is handed back from this lookup.
     */
    @Override
    public void getPosModelByCode(final String code, final ResultCallback<InProgressPosModel> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getInProgressPosDao().deleteDonePos(code);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();
            }

        }.start();
    }

    /**
     * Finds a queue whose stored body already mentions the given name, such as an image file path.
     */
    @Override
    public void getQueueByName(final String name, final ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // Slashes are rewritten as "\/" after the pattern is built, so "img/a.jpg" becomes
                // "%img\/a.jpg%". This lets it match bodies serialized by org.json on Android,
                // which writes '/' escaped as '\/'.
                QueueModel queueModelTemp = database.getQueueDao().getExistedImageItem(String.format("%%%1$s%%", name).replace("/", "\\/"));
                resultCallback.setResult(queueModelTemp);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }

        }.start();
    }

    /**
     * Finds a competitor brand by code within the current company.
     */
    @Override
    public void getCompetitorBrandByCode(final String code, final ResultCallback<ProductCompetitorBrand> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // The company id is read when the thread runs, not when the method is called, so a
                // company change in between is picked up. A null id is passed to the DAO as it is.
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                ProductCompetitorBrand competitorBrand = database.getProductCompetitorBrandDao().findByBrand(code, companyId);
                callback.setResult(competitorBrand);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Deletes the assignment matched by code and then runs the callback without setting a result.
     */
    @Override
    public void deleteByCode(String code, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // Calling super.run() on an anonymous Thread subclass that was built without a
                // Runnable does nothing; the work is the lines after it.
                super.run();
                database.getAssignmentDao().delete(code);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Loads every store type through getAll on the store type DAO and reports the list with the
     * usual dispatch.
     */
    @Override
    public void getStoreTypes(final ResultCallback<List<StoreTypeModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<StoreTypeModel> storeTypeModel = database.getStoreTypeDao().getAll();
                callback.setResult(storeTypeModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Looks the keyword up with the product DAO's findByBarcode, scoped to the current company id,
     * and reports a single Product.
     */
    @Override
    public void getProductByName(final String keyword, final ResultCallback<Product> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                Product productModelTemp = database.getProductDao().findByBarcode(keyword, companyId);
                callback.setResult(productModelTemp);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Loads the catalogue product attributes through the DAO's getaLL and reports them with the
     * usual dispatch.
     */
    @Override
    public void getCatalogueAttributes(final ResultCallback<List<CatalogueProductAttribute>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<CatalogueProductAttribute> catalogueProductAttributeList = database.getCatalogueProductAttributeDao().getaLL();
                callback.setResult(catalogueProductAttributeList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Returns every stored assignment from getAllAssignment, including those that submitAssignment
     * has marked as read.
     */
    @Override
    public void getAssignments(final ResultCallback<List<Assignment>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // As in deleteByCode, this super.run() call has no effect.
                super.run();
                List<Assignment> getAllRAssignment = database.getAssignmentDao().getAllAssignment();
                callback.setResult(getAllRAssignment);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }


        }.start();
    }

    /**
     * The code is matched against the mobile temp id, which is the id that deleteSalesOrder fills
     * in before it inserts an order.
     */
    @Override
    public void getSalesOrderByCode(final String code, final ResultCallback<SalesOrder> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                SalesOrder orders = database.getSalesOrderDao().findSalesOrderWithMobTempId(code);
                callback.setResult(orders);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }


        }.start();
    }

    /**
     * Loads every inventory type through getAll on the inventory type DAO and reports the list
     * with the usual dispatch.
     */
    @Override
    public void getInventoryTypes(final ResultCallback<List<InventoryType>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<InventoryType> inventoryType = database.getInventoryTypeDao().getAll();
                callback.setResult(inventoryType);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Passes popupCondition to findAllPopupByCond unchanged and reports the matching popups.
     */
    @Override
    public void getPopups(final String popupCondition, final ResultCallback<List<Popup>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<Popup> popups = database.getPopupDao().findAllPopupByCond(popupCondition);
                callback.setResult(popups);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Empties only the unfinished sales order table. The cached reference tables are emptied by
     * flushQueue instead.
     */
    @Override
    public void clearSession(final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getUnfinishedSalesOrderDao().clearUnfinishedSalesOrder();

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Loads every sales order through the sales order DAO's getAll and reports the list with the
     * usual dispatch.
     */
    @Override
    public void getSalesOrders(final ResultCallback<List<SalesOrder>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<SalesOrder> salesOrders = database.getSalesOrderDao().getAll();
                callback.setResult(salesOrders);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Housekeeping only: removes expired queues locally and then reports completion. Nothing is
     * sent or fetched.
     */
    @Override
    public void syncData(final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread(() -> {
            // Do Expire Old Queues
            List<QueueModel> oldQueueModels = database.getQueueDao().getExpiredQueues();
            // The expired rows are fetched first and then deleted as one list, so deleting rows
            // while getExpiredQueues is still selecting them cannot happen.
            database.getQueueDao().delete(oldQueueModels);

            // Dispatch Callback
            if (activity != null)
                activity.runOnUiThread(callback);
            else
                callback.run();

        }).start();
    }

    /**
     * Delegates to getQueuePage with rowCount 0, which picks the unpaged query. It therefore
     * returns every queue with its accepted dependants, and the callback runs on the worker
     * thread.
     */
    @Override
    public void getPendingQueues(final ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback) {
        getQueuePage(0, 0, callback, errorCallback);
    }

    /**
     * Clears the sales order predefined attributes table and reports completion; no queue is
     * processed here.
     */
    @Override
    public void uploadPending(final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderPredefinedAttributesDao().clearSalesOrderPredefinedAttributeTable();

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Fire-and-forget counterpart of clearLastSubmissionValue. It stores value for the storeId and
     * attributeType pair with no callback to confirm completion.
     */
    @Override
    public void updateLastSubmissionValue(final Integer storeId, final String attributeType, final String value) {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderPredefinedAttributesDao().updateLastSubmissionValue(storeId, attributeType, value);
            }

        }.start();
    }

    /**
     * Loads every documentation category through getAll and reports the list with the usual
     * dispatch.
     */
    @Override
    public void getDocumentationCategories(final ResultCallback<List<DocumentationCategory>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<DocumentationCategory> documentationCategories = database.getDocumentationCategoryDao().getAll();
                callback.setResult(documentationCategories);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();
            }

        }.start();
    }

    /**
     * Wipes the cached reference data in eighteen DAO calls, one table after another. The queue,
     * sales order, payment, assignment and store tables are not touched.
     */
    @Override
    public void flushQueue(final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // The deletes run one by one with no enclosing transaction in this code. If one
                // throws, the tables before it stay emptied, the rest keep their data, and the
                // callback does not run.
                database.getProductDao().deleteAllProducts();
                database.getProductGroupDao().deleteAll();
                database.getBrandDao().deleteAllBrands();
                database.getProductCompetitorDao().deleteAllProductCompetitors();
                database.getProductCompetitorBrandDao().deleteAllProductCompetitorBrands();
                database.getMerchandiseDao().deleteAllMerchandise();
                database.getRouteDao().deleteAllCache();
                database.getDocumentationCategoryDao().deleteAllDocumentationCategory();
                database.getInventoryTypeDao().deleteAllInventoryType();
                database.getStoreTypeDao().deleteAllStoreTypes();
                database.getStoreOriginCategoryDao().deleteAll();
                database.getTaxSetDao().deleteAllTaxSet();
                database.getDiscountSetDao().deleteAllDiscountSet();
                database.getPopupDao().deleteAllPopup();
                database.getProductIdentificationCategoryDao().deleteAllProductIdentificationCategory();
                database.getUnitCategoryDao().deleteAllUnitCategory();
                database.getPlanogramTypeDao().deleteAllPlanogramType();
                database.getStockOnHandDao().deleteAllStockOnHand();

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Returns every competitor brand through getAllBrand, with no company filter passed to the
     * DAO.
     */
    @Override
    public void getCompetitorBrands(final ResultCallback<List<ProductCompetitorBrand>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                List<ProductCompetitorBrand> productCompetitorBrand = database.getProductCompetitorBrandDao().getAllBrand();
                callback.setResult(productCompetitorBrand);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Builds the full queue history in ascending order, with each queue followed by its dependant
     * chain when appendDependentQueues accepts that chain.
     */
    @Override
    public void getQueueHistory(final ResultCallback<List<QueueModel>> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // A separate output list is used because appendDependentQueues adds to it while
                // the loop walks queueModels. Appending to the list being iterated would throw
                // ConcurrentModificationException.
                List<QueueModel> queues = new ArrayList<>();
                List<QueueModel> queueModels = database.getQueueDao().getAllQueueOrderByAsc();

                if (queueModels.size() > 0)
                    for (QueueModel queueModel : queueModels) {
                        queues.add(queueModel);
                        // The parent queue is added unconditionally, but its dependants are added
                        // only if the last queue of the expanded chain has one of the accepted
                        // closing types.
                        appendDependentQueues(queues, queueModel.getId());
                    }


                resultCallback.setResult(queues);
                // The callback runs directly on this worker thread even when an Activity is
                // available, so any UI work inside it must be posted by the callback itself.
                resultCallback.run();

            }

        }.start();
    }

    /**
     * Returns own and competitor brands as one BaseModel list from the planogram all-brand DAO,
     * the brand counterpart of loadAllOwnAndCompetitorProducts.
     */
    public void loadOwnAndCompetitorBrands(final ResultCallback<List<BaseModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<BaseModel> productCompetitors = database.getPlanogramAllBrandDao().getAllOwnAndCompetitorBrand();
                callback.setResult(productCompetitors);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Passes startDate and endDate straight to the in-progress POS DAO's getAll and reports the
     * entries it selects.
     */
    @Override
    public void getInProgressPosByRange(final long startDate, final long endDate, final ResultCallback<List<InProgressPosModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<InProgressPosModel> inProgressPosModels = database.getInProgressPosDao().getAll(startDate, endDate);
                callback.setResult(inProgressPosModels);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Runs the caller's raw query through getProductWithQuery. Any company or stock filtering must
     * already be part of that query.
     */
    @Override
    public void getProductsByAccount(final SimpleSQLiteQuery rawQuery, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<Product> products = database.getProductDao().getProductWithQuery(rawQuery);
                callback.setResult(products);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Builds store details from the route table rather than the store table.
     */
    @Override
    public void getStore2(final Integer storeId, final ResultCallback<Store> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // The route for storeId is converted with getAsStoreDetail. When no route comes
                // back, the callback's result is set to null explicitly instead of calling a
                // method on null.
                Route route = database.getRouteDao().getStore(storeId);

                if (route == null)
                    callback.setResult(null);
                else
                    callback.setResult(route.getAsStoreDetail());

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * No server is contacted. The value is the last sync time kept by the stock-on-hand DAO, which
     * is null or stale until a sync has stored one.
     */
    @Override
    public void getServerTime(final ResultCallback<Long> callback, ErrorCallback errorCallback) {
        new Thread(() -> {
            Long lastSyncTime = database.getStockOnHandDao().getLastSyncTime();
            callback.setResult(lastSyncTime);

            if (activity != null)
                activity.runOnUiThread(callback);
            else
                callback.run();

        }).start();

    }

    /**
     * Passes the code to getAllBySelectedDate together with the current company id and reports the
     * matching routes.
     */
    @Override
    public void getRoutesByCode(final String code, final ResultCallback<List<Route>> callback, ErrorCallback errorCallback) {
        new Thread(() -> {
            Integer companyId = AppPreferences.getInstance().getCompanyId();
            List<Route> routes = database.getRouteDao().getAllBySelectedDate(code, companyId);
            callback.setResult(routes);

            if (activity != null)
                activity.runOnUiThread(callback);

        }).start();
    }

    /**
     * Reads the planogram stored for storeId, the same DAO that submitPlanogram writes through
     * saveSubmittedPlanogram.
     */
    @Override
    public void getSubmittedPlanogram(final Integer storeId, final ResultCallback<SubmittedPlanogram> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                super.run();
                SubmittedPlanogram submittedPlanogram = database.getSubmittedPlanogramDao().findSubmitedPlanogramByStoreid(storeId);
                callback.setResult(submittedPlanogram);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }


        }.start();
    }

    /**
     * Returns every product competitor through getAllProductCompetitor; no company id reaches the
     * DAO.
     */
    @Override
    public void getAllProductCompetitors(final ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                List<ProductCompetitor> productModelList = database.getProductCompetitorDao().getAllProductCompetitor();
                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Returns the queues chosen by findAllWhereStatusIsNotOk as a flat list, without the dependant
     * expansion that the history and page reads apply.
     */
    @Override
    public void getAllQueues(final ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<QueueModel> queueModels = database.getQueueDao().findAllWhereStatusIsNotOk();
                callback.setResult(queueModels);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reads product groups for the current company, or across companies when no company id is
     * stored.
     */
    @Override
    public void getProductGroups(final ResultCallback<List<ProductGroupModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<ProductGroupModel> productGroups = null;
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                // A null company id selects the unscoped getAll overload; otherwise only rows for
                // that company are read.
                if (companyId == null) {
                    productGroups = database.getProductGroupDao().getAll();
                } else {
                    productGroups = database.getProductGroupDao().getAll(companyId);
                }
                callback.setResult(productGroups);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reports the table size of the product competitor table as the result.
     */
    @Override
    public void getCount(final ResultCallback<Integer> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer count = database.getProductCompetitorDao().getTableSize();

                callback.setResult(count);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Passes productName to the merchandise DAO's findByCode together with the company id and
     * reports the single merchandise model it returns.
     */
    @Override
    public void getMerchandiseItem(final String productName, final ResultCallback<MerchandiseModel> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                MerchandiseModel merchandiseModel = database.getMerchandiseDao().findByCode(productName, companyId);

                callback.setResult(merchandiseModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Same company fallback as getProductGroups: a null id reads all merchandise, otherwise only
     * that company's merchandise.
     */
    @Override
    public void getAllMerchandise(final ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<MerchandiseModel> merchandiseModels = null;
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                if (companyId == null) {
                    merchandiseModels = database.getMerchandiseDao().getAll();
                } else {
                    merchandiseModels = database.getMerchandiseDao().getAll(companyId);
                }

                callback.setResult(merchandiseModels);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Delegates to getProductByCodeFlag with withQtyOnHand false, so the label is looked up as a
     * product code without stock figures.
     */
    @Override
    public void getProductByLabel(final String productName, final ResultCallback<Product> callback, ErrorCallback errorCallback) {
        getProductByCodeFlag(productName, false, callback, errorCallback);
    }

    /**
     * Inserts the model through insertInProgressPos and runs the callback without calling
     * setResult, so the model is not echoed back through the callback.
     */
    @Override
    public void savePosModel(final InProgressPosModel inProgressPosModel, final ResultCallback<InProgressPosModel> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getInProgressPosDao().insertInProgressPos(inProgressPosModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reads every predefined attribute row written by submitPredefinedAttributes or
     * updateLastSubmissionValue and reports them.
     */
    @Override
    public void getPredefinedAttributes(final ResultCallback<List<SalesOrderPredefinedAttributes>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<SalesOrderPredefinedAttributes> predefinedAttributesResultSubmission = database.getSalesOrderPredefinedAttributesDao().getAllSalesOrderPredefinedAttributes();
                callback.setResult(predefinedAttributesResultSubmission);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Loads every tax set through the tax set DAO's getAll and reports the list with the usual
     * dispatch.
     */
    @Override
    public void getTaxSets(final ResultCallback<List<TaxSetModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<TaxSetModel> taxSetModels = database.getTaxSetDao().getAll();
                callback.setResult(taxSetModels);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }
        }.start();
    }

    /**
     * Runs the caller's raw query through getFeasibleBrand, a separate string query from
     * getAccountNames and getAccountIds.
     */
    @Override
    public void getAccountLabels(final SimpleSQLiteQuery rawQuery, final ResultCallback<List<String>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<String> productGroupName = database.getProductDao().getFeasibleBrand(rawQuery);
                callback.setResult(productGroupName);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();

    }

    /**
     * Reports the queues chosen by getAvailableExecutedQueues as a flat list.
     */
    @Override
    public void getQueues(final ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<QueueModel> queueModels = database.getQueueDao().getAvailableExecutedQueues();
                callback.setResult(queueModels);
                // The callback runs on this worker thread regardless of whether an Activity is
                // available.
                callback.run();

            }

        }.start();
    }

    /**
     * Loads every store through the store DAO's getAll and reports the list.
     */
    @Override
    public void getStores(final ResultCallback<List<Store>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<Store> storeList = database.getStoreDao().getAll();
                callback.setResult(storeList);

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * Stores the market info through insertLastSubmissionMarketInfo, which
     * getLastSubmissionMarketInfo2 later reads by store id.
     */
    @Override
    public void submitLastSubmissionMarketInfo(final LastSubmissionMarketInfo info, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getLastSubmissionMarketInfoDao().insertLastSubmissionMarketInfo(info);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }
        }.start();
    }

    /**
     * Searches stores by a fragment that is matched against name or code.
     */
    @Override
    public void getStoresByCode(final String code, final ResultCallback<List<Store>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // A char plus a String concatenates, so code "ab" becomes "%ab%", and a null code
                // becomes the literal "%null%".
                String keyword = '%' + code + '%';
                List<Store> storeList = database.getStoreDao().findAllByNameOrCode(keyword);
                callback.setResult(storeList);

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * The keyword is passed as a queue type to getQueueByType, with no wildcards added, unlike
     * getQueueByCode.
     */
    @Override
    public void getQueuesByCode(final String keyword, final ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<QueueModel> queueModel = database.getQueueDao().getQueueByType(keyword);
                callback.setResult(queueModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Finds one product competitor by name within the current company.
     */
    @Override
    public void getProductCompetitorByCode(final String code, final ResultCallback<ProductCompetitor> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                ProductCompetitor productCompetitor = database.getProductCompetitorDao().findByName(code, companyId);
                callback.setResult(productCompetitor);
                // The callback runs here on the worker thread, not through the Activity.
                callback.run();

            }

        }.start();
    }

    /**
     * Searches gifts by name through the product DAO's getGiftByName, scoped to the current
     * company id.
     */
    @Override
    public void getMerchandiseByCode(final String query, final ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback) {
        // Wraps a Runnable in a plain Thread instead of subclassing Thread, but it behaves the
        // same as the other methods.
        new Thread(new Runnable() {
            @Override
            public void run () {
                List<MerchandiseModel> productCollectionList = database.getProductDao().getGiftByName(query, AppPreferences.getInstance().getCompanyId());

                callback.setResult(productCollectionList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }).start();
    }

    /**
     * Saves the draft order that getUnfinishedSalesOrder2 later reads back by store id.
     */
    @Override
    public void submitUnfinishedSalesOrder(final UnfinishedSalesOrder unfinishedSalesOrder, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getUnfinishedSalesOrderDao().saveSalesOrder(unfinishedSalesOrder);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Writes the changed queue model through the queue DAO's update and then reports completion.
     */
    @Override
    public void updateQueue(final QueueModel queueModel, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getQueueDao().update(queueModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Start and rowCount reach getAllGift unscaled, unlike the page index used by
     * getProductsByStore; for example, start 20 with rowCount 10 requests the rows from 20 onward.
     */
    @Override
    public void getMerchandise(final Integer start, final Integer rowCount, final ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<MerchandiseModel> merchandiseModelList = database.getProductDao().getAllGift(start, rowCount, AppPreferences.getInstance().getCompanyId());
                callback.setResult(merchandiseModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Pages products joined with their stock on hand, ordered by the sort label.
     */
    @Override
    public void getProductsByCategory(final Integer start, final Integer limit, final String sortOrder, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                // Starts as an empty list, so a non-empty but unrecognised sortOrder ends with an
                // empty result rather than null.
                List<ProductOnHand> productOnHands = new ArrayList<>();
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                List<Product> products = new ArrayList<>();

                // hasValue decides whether a sort label was given; when it was not, the default
                // query below applies.
                if (ValidationUtils.hasValue(sortOrder)) {

                    // This if stands apart from the chain that follows. For the AZ label it loads
                    // the ascending rows, then every test in the chain fails, so those rows are
                    // kept.
                    if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                        productOnHands = database.getProductDao().getProductWithStockOnHand(start, limit, companyId);
                    }

                    if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                        productOnHands = database.getProductDao().getProductWithStockOnHandDesc(start, limit, companyId);
                    } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                        productOnHands = database.getProductDao().getProductWithStockOnHandLowestPrice(start, limit, companyId);
                    } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                        productOnHands = database.getProductDao().getProductWithStockOnHandHighestPrice(start, limit, companyId);
                    }

                } else {
                    // Having no sort order gives the same query as AZ.
                    productOnHands = database.getProductDao().getProductWithStockOnHand(start, limit, companyId);
                }

                // Each joined row's stock is copied onto its Product, so callers receive plain
                // Product objects with onHand filled in.
                for (ProductOnHand productOnHand : productOnHands) {
                    Product product = productOnHand.getProduct();
                    product.setOnHand(productOnHand.getStockOnHand());
                    products.add(product);
                }

                callback.setResult(products);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();
            }

        }.start();
    }

    /**
     * Stores incoming assignments without resetting ones the user has already read.
     */
    @Override
    public void submitAssignments(final List<Assignment> assignments, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                super.run();

                // An assignment that is stored under the same task id and already marked read is
                // skipped. New or unread ones are inserted, so reading an assignment survives a
                // later resubmission of the same list.
                for (Assignment assignment : assignments) {
                    Assignment assignment2 = database.getAssignmentDao().findAssignmentById(assignment.getTaskId());
                    if (assignment2 != null && assignment2.isRead()) {
                        continue;
                    }
                    database.getAssignmentDao().insert(assignment);
                }

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }

        }.start();
    }

    /**
     * Runs the caller's raw query through getCustomFilterFeasible and reports the resulting
     * strings.
     */
    @Override
    public void getAccountIds(final SimpleSQLiteQuery rawQuery, final ResultCallback<List<String>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<String> productGroupName = database.getProductDao().getCustomFilterFeasible(rawQuery);
                callback.setResult(productGroupName);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Marks the given assignment as read through setAssignmentIsRead; submitAssignments later
     * relies on that read flag to skip it.
     */
    @Override
    public void submitAssignment(final com.elsavex.advoticssalesforce.models.Assignment assignment, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                super.run();
                database.getAssignmentDao().setAssignmentIsRead(assignment);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }

        }.start();
    }

    /**
     * Inserts the whole list in one DAO call through insertAllSalesOrderPRedefinedAttributes.
     */
    @Override
    public void submitPredefinedAttributes(final List<SalesOrderPredefinedAttributes> orderPredefinedAttributes, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderPredefinedAttributesDao().insertAllSalesOrderPRedefinedAttributes(orderPredefinedAttributes);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Runs the caller's raw query against the catalogue product DAO and reports the rows.
     */
    @Override
    public void getCatalogueProducts(final SimpleSQLiteQuery rawQuery, final ResultCallback<List<CatalogueProduct>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<CatalogueProduct> catalogueProduct = database.getCatalogueProductDao().getAllByRawQuery(rawQuery);
                callback.setResult(catalogueProduct);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }
        }.start();
    }

    /**
     * Searches products by name fragment, optionally with stock on hand.
     */
    @Override
    public void getProductsByCodeFlag(final String keyword, final boolean withQtyOnHand, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // Wraps the keyword in percent signs as in getStoresByCode: "tea" becomes "%tea%",
                // and a null keyword becomes "%null%".
                String query = '%' + keyword + '%';
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                List<Product> productList = new ArrayList<>();

                // With stock requested, joined rows are unpacked into Products carrying onHand;
                // without it, plain products are copied into the list.
                if (withQtyOnHand) {
                    List<ProductOnHand> productOnHandList = database.getProductDao().findAllByNameWithOnHand(query, companyId);
                    for (ProductOnHand productOnHand : productOnHandList) {
                        Product product = productOnHand.getProduct();
                        product.setOnHand(productOnHand.getStockOnHand());
                        productList.add(product);
                    }
                } else {
                    productList.addAll(database.getProductDao().findAllByName(query, companyId));
                }

                callback.setResult(productList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Saves the planogram that getSubmittedPlanogram later reads by store id.
     */
    @Override
    public void submitPlanogram(final SubmittedPlanogram submittedPlanogram, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                super.run();
                database.getSubmittedPlanogramDao().saveSubmittedPlanogram(submittedPlanogram);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }

        }.start();
    }

    /**
     * Same company fallback as getProductGroups: a null company id reads every brand, otherwise
     * only that company's brands.
     */
    @Override
    public void getBrands(final ResultCallback<List<BrandModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<BrandModel> brandModels = null;
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                if (companyId == null) {
                    brandModels = database.getBrandDao().getAll();
                } else {
                    brandModels = database.getBrandDao().getAll(companyId);
                }

                callback.setResult(brandModels);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Pages products from one of sixteen queries chosen by three inputs.
     */
    @Override
    public void getProductsFiltered(final Integer start, final Integer rowCount, final String sortOrder, final boolean withQtyOnhand, final boolean excludeZeroPrice, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                // Logs the raw sort label before it is matched, which helps when a label matches
                // none of the SortOrder values.
                Logger.getInstance().logDebug("Sort By", sortOrder);
                List<Product> productModelList = null;

                // The two flags choose one of four query families, the company id chooses the
                // scoped or unscoped overload, and sortOrder chooses among name-ascending,
                // name-descending, price-ascending and price-descending orders.
                if (!withQtyOnhand && !excludeZeroPrice) {
                    if (companyId == null) {
                        // A null sortOrder and the AZ label run the same query, so the default
                        // order is the same as A to Z.
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(start, rowCount);
                        }
                    } else {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(companyId, start, rowCount);
                        }
                    }
                } else if (withQtyOnhand && !excludeZeroPrice) {
                    // Same sort mapping as the block above, using the query family for
                    // stock-on-hand totals without the zero-price variant.
                    if (companyId == null) {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHand(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHand(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByNameDesc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByPriceAsc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByPriceDesc(start, rowCount);
                        }
                    } else {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHand(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHand(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByNameDesc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByPriceAsc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllLimitedTotalOnHandSortByPriceDesc(companyId, start, rowCount);
                        }
                    }
                } else if (!withQtyOnhand && excludeZeroPrice) {
                    // Same sort mapping, using the exclude-zero-price family without stock-on-hand
                    // totals.
                    if (companyId == null) {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllExcludeZeroPrice(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPrice(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByNameDesc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByPriceAsc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByPriceDesc(start, rowCount);
                        }
                    } else {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAllExcludeZeroPrice(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPrice(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByNameDesc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByPriceAsc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllExcludeZeroPriceSortByPriceDesc(companyId, start, rowCount);
                        }
                    }
                } else {
                    // The remaining case, both flags set, uses the plain getAll family with the
                    // same sort mapping.
                    if (companyId == null) {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAll(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAll(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByNameDesc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByPriceAsc(start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByPriceDesc(start, rowCount);
                        }
                    } else {
                        if (sortOrder == null) {
                            productModelList = database.getProductDao().getAll(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.AZ.getLabel())) {
                            productModelList = database.getProductDao().getAll(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.ZA.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByNameDesc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.LOWEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByPriceAsc(companyId, start, rowCount);
                        } else if (sortOrder.equals(SortOrder.HIGHEST_PRICE.getLabel())) {
                            productModelList = database.getProductDao().getAllSortByPriceDesc(companyId, start, rowCount);
                        }
                    }
                }

                // A non-null label that matches none of the four SortOrder values leaves
                // productModelList null, and the callback receives null rather than an empty list.
                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * Pages product competitors for the current company in blocks of 10000 rows.
     */
    @Override
    public void getProductCompetitorsByRoute(final Integer offsetSource, final ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer offset = offsetSource;
                // The page index is scaled like in getProductsByStore: index 1 becomes row offset
                // 10000. A null index throws when unboxed.
                offset *= 10000;
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                List<ProductCompetitor> productModelList = database.getProductCompetitorDao().getAllProductCompetitorsPaginated(offset, companyId);
                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Unpaged version of getProductsFiltered: the same flag and company choices, with no sort
     * order and no paging.
     */
    @Override
    public void getProducts(final boolean withQtyOnHand, final boolean excludeZeroPrice, final ResultCallback<List<Product>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                List<Product> productModelList = null;

                if (!withQtyOnHand && !excludeZeroPrice) {
                    if (companyId == null) {
                        productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice();
                    } else {
                        productModelList = database.getProductDao().getAllLimitedTotalOnHandExcludeZeroPrice(companyId);
                    }
                } else if (withQtyOnHand && !excludeZeroPrice) {
                    if (companyId == null) {
                        productModelList = database.getProductDao().getAllLimitedTotalOnHand();
                    } else {
                        productModelList = database.getProductDao().getAllLimitedTotalOnHand(companyId);
                    }
                } else if (!withQtyOnHand && excludeZeroPrice) {
                    if (companyId == null) {
                        productModelList = database.getProductDao().getAllExcludeZeroPrice();
                    } else {
                        productModelList = database.getProductDao().getAllExcludeZeroPrice(companyId);
                    }
                } else {
                    if (companyId == null) {
                        productModelList = database.getProductDao().getAll();
                    } else {
                        productModelList = database.getProductDao().getAll(companyId);
                    }
                }

                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);

            }

        }.start();
    }

    /**
     * Deletes only this queue row; queues that depend on it are not removed here.
     */
    @Override
    public void removeQueue(final QueueModel queueModel, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread(() -> {
            database.getQueueDao().delete(queueModel);

            if (activity != null)
                activity.runOnUiThread(callback);

        }).start();
    }

    /**
     * Finds one product by exact code, optionally with its stock on hand.
     */
    @Override
    public void getProductByCodeFlag(final String code, final boolean withQtyOnHand, final ResultCallback<Product> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();
                Product product = null;

                // The company id picks the overload, and withQtyOnHand picks between a plain
                // lookup and a joined lookup whose stock is copied onto the Product.
                if (companyId == null) {

                    if (!withQtyOnHand) {
                        product = database.getProductDao().findByCode(code);
                    } else {
                        ProductOnHand productOnHand = database.getProductDao().findByCodeWithOnHand(code);
                        product = productOnHand.getProduct();
                        product.setOnHand(productOnHand.getStockOnHand());
                    }
                } else {

                    if (!withQtyOnHand) {
                        product = database.getProductDao().findByCode(code, companyId);
                    } else {
                        ProductOnHand productOnHand = database.getProductDao().findByCodeWithOnHand(code, companyId);
                        product = productOnHand.getProduct();
                        product.setOnHand(productOnHand.getStockOnHand());
                    }
                }

                callback.setResult(product);

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * Gives the order a mobile temp id when it has none, then inserts it through insert. The id is
     * set on the caller's object, so it is visible once the callback runs.
     */
    @Override
    public void deleteSalesOrder(final SalesOrder salesOrder, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                if (salesOrder.getMobTempId() == null)
                    salesOrder.generateMobTempId();

                database.getSalesOrderDao().insert(salesOrder);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Looks the code up with findByName, scoped to the current company id.
     */
    @Override
    public void getProductByCode(final String code, final ResultCallback<Product> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                Integer companyId = AppPreferences.getInstance().getCompanyId();

                Product productModelTemp = database.getProductDao().findByName(code, companyId);
                callback.setResult(productModelTemp);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Writes the route through the route DAO's update, the same route table that getStore2 builds
     * store details from.
     */
    @Override
    public void submitRoute(final Route route, final ResultCallback<Void> callback, final ResultCallback err) {
        new Thread(() -> {
            database.getRouteDao().update(route);

            if (activity != null)
                activity.runOnUiThread(callback);
        }).start();
    }

    /**
     * Persists the order through the sales order DAO's update call, then posts the callback
     * through the Activity when one exists.
     */
    @Override
    public void submitSalesOrder(final SalesOrder salesOrder, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderDao().update(salesOrder);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
            }

        }.start();
    }

    /**
     * Inserts the store through insertStore; getStores and getStoresByCode read from the same DAO.
     */
    @Override
    public void submitStore(final Store store, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getStoreDao().insertStore(store);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
            }
        }.start();
    }

    /**
     * Pages queues in the DAO's descending order and expands each one with its accepted dependant
     * chain.
     */
    @Override
    public void getQueuePage(final int offset, final int rowCount, final ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<QueueModel> queues = new ArrayList<>();
                List<QueueModel> queueModels = null;
                // A rowCount of zero or less selects the unpaged query; getPendingQueues relies on
                // this by passing 0. Offset is ignored in that case.
                if (rowCount > 0) {
                    queueModels = database.getQueueDao().getAllQueueOrderByDesc(offset, rowCount);
                } else {
                    queueModels = database.getQueueDao().getAllQueueOrderByDesc();
                }

                // Dependants go into the output right after their parent, so a page can hold more
                // entries than rowCount.
                if (queueModels.size() > 0)
                    for (QueueModel queueModel : queueModels) {
                        queues.add(queueModel);
                        appendDependentQueues(queues, queueModel.getId());
                    }


                callback.setResult(queues);
                // Like getQueueHistory, the callback runs on the worker thread, not through the
                // Activity.
                callback.run();
            }

        }.start();
    }

    /**
     * Adds to queues the chain of queues that depend on id, but only when the whole chain ends in
     * a closing type. Example: queue 5 has dependants A (postCreateTransaction) and B
     * (postEndVisit), and A has dependant C (uploadTransactionImage). The list grows from [A, B]
     * to [A, C, B]; B is last and is a postEndVisit, so A, C and B are all appended after queue 5.
     */
    private void appendDependentQueues(List<QueueModel> queues, Long id) {
        List<QueueModel> dependantQueues = database.getQueueDao().getAllWhereDependantId(id);

        // Queues of these types have dependants of their own, inserted right after them
        for (int dependantQueueIdx = 0; dependantQueueIdx < dependantQueues.size(); dependantQueueIdx++) {
            QueueModel dependantQueue = dependantQueues.get(dependantQueueIdx);
            // addAll inserts the child queues at idx + 1 and the loop re-reads size on each pass,
            // so the inserted queues are visited next. Their own dependants are expanded in turn,
            // giving depth-first nesting to any depth.
            if (dependantQueue.getQueueType().equals("postCreateProject") ||
                    dependantQueue.getQueueType().equals("postCreateTransaction") ||
                    dependantQueue.getQueueType().equals("uploadTransactionImage") ||
                    dependantQueue.getQueueType().equals("postEditProject") ||
                    dependantQueue.getQueueType().equals("postCreateProductEducation"))
                dependantQueues.addAll(dependantQueueIdx + 1, database.getQueueDao().getAllWhereDependantId(dependantQueue.getId()));
        }

        // An empty chain adds nothing; the caller has already added the parent itself.
        if (dependantQueues.size() > 0) {
            QueueModel lastDependantQueue = dependantQueues.get(dependantQueues.size() - 1);
            // Only the last queue of the expanded chain decides the outcome. If it is not a
            // postEndVisit, uploadTransactionImage or uploadProductEducationImg queue, the whole
            // chain is left out, not just its tail.
            boolean isShowDependantQueue = lastDependantQueue.getQueueType().equals("postEndVisit") ||
                    lastDependantQueue.getQueueType().equals("uploadTransactionImage") ||
                    lastDependantQueue.getQueueType().equals("uploadProductEducationImg");

            if (isShowDependantQueue)
                queues.addAll(dependantQueues);
        }
    }

    /**
     * Finds the queue of type queueTypeCode whose dependant id is queueId, which is the link that
     * appendDependentQueues follows, and reports it.
     */
    @Override
    public void processQueue(final Long queueId, final String queueTypeCode, final ResultCallback<QueueModel> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                QueueModel queueModel = database.getQueueDao().getQueueByQueueTypeAndDependantId(queueTypeCode, queueId);
                callback.setResult(queueModel);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Stores a new queue and reports its generated row id as the result.
     */
    @Override
    public void addQueue(final QueueModel queueModel, final ResultCallback<Long> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // Runs before the insert, on this worker thread, because decoding the image file
                // and hashing it are too slow for the UI thread. The checksum is then part of the
                // stored body.
                prepareQueueBody(queueModel);
                Long id = database.getQueueDao().insert(queueModel);

                callback.setResult(id);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();
            }
        }.start();
    }

    /**
     * Rewrites an image queue's body so that its checksum field holds a hash of the local image
     * file. It runs synchronously on the caller's thread, so calling it directly from UI code
     * blocks on file decoding.
     */
    public void prepareQueueBody(QueueModel queueModel) {
        try {
            JSONObject jsonObject = new JSONObject(queueModel.getBody());
            // Only bodies whose JSON already has a checksum key are treated as image items; other
            // bodies are left unchanged.
            if (jsonObject.has("checksum")) {
                ImageItem imageItem = new ImageItem(jsonObject);
                // The bitmap is decoded from the item's local image path. BitmapFactory.decodeFile
                // returns null when the file is missing or cannot be decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(imageItem.getLocalImageUrl());
                String checksum = ImageHasher.getInstance().computeHash(bitmap);
                imageItem.setChecksum(checksum);
                // The body is rebuilt from the ImageItem rather than patched, so it becomes
                // whatever getAsJsonObject writes out.
                queueModel.setBody(imageItem.getAsJsonObject().toString());
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not JSON, is printed and ignored. The body keeps
            // its earlier value, and addQueue still inserts the queue.
            e.printStackTrace();
        }
    }

    /**
     * Deletes every store row matching both name and address through
     * deleteAllStoresByNameAndAddress and then reports completion.
     */
    @Override
    public void submitValue(final String name, final String address, final ResultCallback<Void> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getStoreDao().deleteAllStoresByNameAndAddress(name, address);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }


        }.start();
    }

    /**
     * Loads every store origin category through getAll and reports the list with the usual
     * dispatch.
     */
    @Override
    public void getStoreOriginCategories(final ResultCallback<List<StoreOriginCategory>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<StoreOriginCategory> storeOriginCategories = database.getStoreOriginCategoryDao().getAll();
                callback.setResult(storeOriginCategories);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Passes storeId to getAllProductCompetitorByGroup and reports the matching competitors.
     */
    @Override
    public void getProductCompetitorsByStore(final Integer storeId, final ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<ProductCompetitor> productModelList = database.getProductCompetitorDao().getAllProductCompetitorByGroup(storeId);
                callback.setResult(productModelList);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Passes the discount set values and the account name to searchDiscountSet together and
     * reports the matches.
     */
    @Override
    public void getDiscountSets(final List<String> discountSetValues, final String accountName, final ResultCallback<List<DiscountSetModel>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {

                List<DiscountSetModel> discountSetModels = database.getDiscountSetDao().searchDiscountSet(discountSetValues, accountName);
                callback.setResult(discountSetModels);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }

    /**
     * Reads one queue by its row id.
     */
    @Override
    public void getQueueById(final Long queueId, final ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // A null queueId is looked up as 0 rather than passed through, so the DAO always
                // receives a non-null id.
                Long id = 0L;
                if (queueId != null)
                    id = queueId;

                QueueModel queueModel = database.getQueueDao().getById(id);

                resultCallback.setResult(queueModel);

                if (activity != null)
                    activity.runOnUiThread(resultCallback);
                else
                    resultCallback.run();

            }

        }.start();
    }

    /**
     * Fire-and-forget call to the sales order DAO's deleteAllCache. No callback confirms it, so a
     * sales order read started right after may still see rows.
     */
    @Override
    public void clearCache() {
        new Thread() {
            @Override
            public void run () {
                database.getSalesOrderDao().deleteAllCache();
            }

        }.start();
    }

    /**
     * Stores a payment, giving it a payment number first when it has none.
     */
    @Override
    public void submitPaymentDetail(final PaymentDetailNew paymentDetailNew, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                // The generated number is set on the caller's object before the insert, so the
                // caller can use it later, for example with submitValueWithCount.
                if (paymentDetailNew.getPaymentNumber() == null)
                    paymentDetailNew.generatePaymentNumber();
                database.getPaymentDao().insertPayment(paymentDetailNew);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();
            }

        }.start();
    }

    /**
     * Updates the stored payment through updateUploadedPayment, identified by paymentNumber, with
     * the order's mobile temp id and the payment volume.
     */
    @Override
    public void submitValueWithCount(final String paymentNumber, final String orderMobTempId, final Integer paymentVolume, final ResultCallback<Void> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                database.getPaymentDao().updateUploadedPayment(paymentNumber, orderMobTempId, paymentVolume);

                if (activity != null)
                    activity.runOnUiThread(callback);
            }

        }.start();
    }

    /**
     * Offset and limit are passed to getAllPayment as given, with no page scaling; for example,
     * offset 20 with limit 10 requests the rows from 20 onward.
     */
    @Override
    public void getPaymentDetails(final Integer storeId, final Integer offset, final Integer limit, final ResultCallback<List<PaymentDetailNew>> callback, ErrorCallback errorCallback) {
        new Thread() {
            @Override
            public void run () {
                List<PaymentDetailNew> salesOrders = database.getPaymentDao().getAllPayment(storeId, offset, limit);
                callback.setResult(salesOrders);

                if (activity != null)
                    activity.runOnUiThread(callback);
                else
                    callback.run();

            }

        }.start();
    }
}
