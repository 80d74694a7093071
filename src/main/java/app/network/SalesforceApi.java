/*
 * Declares the data operations the screens call for local storage and the offline request queue:
 * sales orders, stores, products, competitors, merchandise, payments, last-submission values and
 * queued requests. Every method returns void, so any result arrives through a ResultCallback typed
 * with what the call yields, Void for writes, and failures arrive through an ErrorCallback. A
 * caller has to continue its work inside those callbacks rather than after the call returns. A few
 * calls take a caller-built SimpleSQLiteQuery, and a few take no callback at all.
 */
package app.network;

import androidx.sqlite.db.SimpleSQLiteQuery;
import com.elsavex.advoticssalesforce.models.Assignment;
import com.elsavex.advoticssalesforce.models.BrandModel;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;
import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.StoreOriginCategory;
import com.elsavex.advoticssalesforce.models.StoreTypeModel;
import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;
import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;
import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderPredefinedAttributes;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import java.util.List;

/**
 * Local data access: the Room tables and the offline request queue. Every call reports through
 * the callbacks it is given. AsyncDataRepository implements it.
 */
public interface SalesforceApi {

    void getUnfinishedSalesOrder2(Integer storeId, ResultCallback<UnfinishedSalesOrder> callback, ErrorCallback errorCallback);

    /**
     * Takes no callback, so the caller gets no sign of completion or failure; the store id and
     * attribute type pair is the same key updateLastSubmissionValue writes under.
     */
    void clearLastSubmissionValue(Integer storeId, String attributeType);

    /**
     * The caller builds the SQL and its arguments, so the query decides which rows come back;
     * getAccountLabels and getAccountIds share this shape and also yield plain string lists.
     */
    void getAccountNames(SimpleSQLiteQuery rawQuery, ResultCallback<List<String>> callback, ErrorCallback errorCallback);

    void getLastSubmissionMarketInfo2(Integer storeId, ResultCallback<LastSubmissionMarketInfo> callback, ErrorCallback errorCallback);

    /**
     * Its only input is an offset, despite the store in its name; no row count is passed, so the
     * page size is left to the implementation.
     */
    void getProductsByStore(Integer offset, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    /**
     * One of three single-queue lookups: by code here, by name in getQueueByName and by numeric id
     * in getQueueById; each yields one QueueModel.
     */
    void getQueueByCode(String code, ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback);

    void getPosModelByCode(String code, ResultCallback<InProgressPosModel> resultCallback, ErrorCallback errorCallback);

    void getQueueByName(String name, ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback);

    void getCompetitorBrandByCode(String code, ResultCallback<ProductCompetitorBrand> callback, ErrorCallback errorCallback);

    /**
     * The code alone picks what is removed; the Void result only signals completion.
     */
    void deleteByCode(String code, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getStoreTypes(ResultCallback<List<StoreTypeModel>> callback, ErrorCallback errorCallback);

    void getProductByName(String keyword, ResultCallback<Product> callback, ErrorCallback errorCallback);

    void getCatalogueAttributes(ResultCallback<List<CatalogueProductAttribute>> callback, ErrorCallback errorCallback);

    void getAssignments(ResultCallback<List<Assignment>> callback, ErrorCallback errorCallback);

    void getSalesOrderByCode(String code, ResultCallback<SalesOrder> callback, ErrorCallback errorCallback);

    void getInventoryTypes(ResultCallback<List<InventoryType>> callback, ErrorCallback errorCallback);

    void getPopups(String popupCondition, ResultCallback<List<Popup>> callback, ErrorCallback errorCallback);

    /**
     * Takes only callbacks, so the Void result just signals that the call finished.
     */
    void clearSession(ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getSalesOrders(ResultCallback<List<SalesOrder>> callback, ErrorCallback errorCallback);

    /**
     * syncData, uploadPending and flushQueue take nothing but callbacks, so their Void result is
     * the only way to know the work has ended before starting a dependent step.
     */
    void syncData(ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getPendingQueues(ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback);

    void uploadPending(ResultCallback<Void> callback, ErrorCallback errorCallback);

    /**
     * Takes no callback, like clearLastSubmissionValue and clearCache, so nothing tells the caller
     * when the write is done.
     */
    void updateLastSubmissionValue(Integer storeId, String attributeType, String value);

    void getDocumentationCategories(ResultCallback<List<DocumentationCategory>> callback, ErrorCallback errorCallback);

    void flushQueue(ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getCompetitorBrands(ResultCallback<List<ProductCompetitorBrand>> callback, ErrorCallback errorCallback);

    void getQueueHistory(ResultCallback<List<QueueModel>> resultCallback, ErrorCallback errorCallback);

    /**
     * Both bounds are primitive longs, so an open-ended range has to be given as explicit numbers.
     */
    void getInProgressPosByRange(long startDate, long endDate, ResultCallback<List<InProgressPosModel>> callback, ErrorCallback errorCallback);

    /**
     * Like getCatalogueProducts, it runs a caller-built query but yields full entity rows rather
     * than strings.
     */
    void getProductsByAccount(SimpleSQLiteQuery rawQuery, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    void getStore2(Integer storeId, ResultCallback<Store> callback, ErrorCallback errorCallback);

    void getServerTime(ResultCallback<Long> callback, ErrorCallback errorCallback);

    void getRoutesByCode(String code, ResultCallback<List<Route>> callback, ErrorCallback errorCallback);

    void getSubmittedPlanogram(Integer storeId, ResultCallback<SubmittedPlanogram> callback, ErrorCallback errorCallback);

    void getAllProductCompetitors(ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback);

    void getAllQueues(ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback);

    void getProductGroups(ResultCallback<List<ProductGroupModel>> callback, ErrorCallback errorCallback);

    void getCount(ResultCallback<Integer> callback, ErrorCallback errorCallback);

    void getMerchandiseItem(String productName, ResultCallback<MerchandiseModel> callback, ErrorCallback errorCallback);

    void getAllMerchandise(ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback);

    void getProductByLabel(String productName, ResultCallback<Product> callback, ErrorCallback errorCallback);

    /**
     * Unlike the other writes, which yield Void, this hands an InProgressPosModel back through its
     * callback.
     */
    void savePosModel(InProgressPosModel inProgressPosModel, ResultCallback<InProgressPosModel> callback, ErrorCallback errorCallback);

    void getPredefinedAttributes(ResultCallback<List<SalesOrderPredefinedAttributes>> callback, ErrorCallback errorCallback);

    void getTaxSets(ResultCallback<List<TaxSetModel>> callback, ErrorCallback errorCallback);

    void getAccountLabels(SimpleSQLiteQuery rawQuery, ResultCallback<List<String>> callback, ErrorCallback errorCallback);

    void getQueues(ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback);

    void getStores(ResultCallback<List<Store>> callback, ErrorCallback errorCallback);

    /**
     * Stores a whole LastSubmissionMarketInfo, while updateLastSubmissionValue writes one value
     * under a store id and attribute type.
     */
    void submitLastSubmissionMarketInfo(LastSubmissionMarketInfo info, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getStoresByCode(String code, ResultCallback<List<Store>> callback, ErrorCallback errorCallback);

    void getQueuesByCode(String keyword, ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback);

    void getProductCompetitorByCode(String code, ResultCallback<ProductCompetitor> callback, ErrorCallback errorCallback);

    void getMerchandiseByCode(String query, ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback);

    void submitUnfinishedSalesOrder(UnfinishedSalesOrder unfinishedSalesOrder, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void updateQueue(QueueModel queueModel, ResultCallback<Void> callback, ErrorCallback errorCallback);

    /**
     * Paged by start and row count, both boxed Integers, whereas getQueuePage takes primitive ints
     * that cannot be null.
     */
    void getMerchandise(Integer start, Integer rowCount, ResultCallback<List<MerchandiseModel>> callback, ErrorCallback errorCallback);

    /**
     * Adds a string sort order to start and limit; getProductsFiltered takes the same paging and
     * sort plus two filters.
     */
    void getProductsByCategory(Integer start, Integer limit, String sortOrder, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    void submitAssignments(List<Assignment> assignments, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void getAccountIds(SimpleSQLiteQuery rawQuery, ResultCallback<List<String>> callback, ErrorCallback errorCallback);

    /**
     * Names the same Assignment type as the import, so the full name changes nothing;
     * submitAssignments takes a whole list of them.
     */
    void submitAssignment(com.elsavex.advoticssalesforce.models.Assignment assignment, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void submitPredefinedAttributes(List<SalesOrderPredefinedAttributes> orderPredefinedAttributes, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getCatalogueProducts(SimpleSQLiteQuery rawQuery, ResultCallback<List<CatalogueProduct>> callback, ErrorCallback errorCallback);

    /**
     * Yields a list for a keyword, while getProductByCodeFlag yields a single product for a code;
     * both take the same quantity-on-hand flag.
     */
    void getProductsByCodeFlag(String keyword, boolean withQtyOnHand, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    void submitPlanogram(SubmittedPlanogram submittedPlanogram, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void getBrands(ResultCallback<List<BrandModel>> callback, ErrorCallback errorCallback);

    void getProductsFiltered(Integer start, Integer rowCount, String sortOrder, boolean withQtyOnhand, boolean excludeZeroPrice, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    void getProductCompetitorsByRoute(Integer offsetSource, ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback);

    /**
     * Takes no paging, unlike getProductsFiltered, which pairs the same two flags with start, row
     * count and sort order.
     */
    void getProducts(boolean withQtyOnHand, boolean excludeZeroPrice, ResultCallback<List<Product>> callback, ErrorCallback errorCallback);

    void removeQueue(QueueModel queueModel, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getProductByCodeFlag(String code, boolean withQtyOnHand, ResultCallback<Product> callback, ErrorCallback errorCallback);

    void deleteSalesOrder(SalesOrder salesOrder, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void getProductByCode(String code, ResultCallback<Product> callback, ErrorCallback errorCallback);

    /**
     * Its second handler is typed as a raw ResultCallback rather than an ErrorCallback, unlike the
     * other callback-taking methods, so failures reach the caller in that shape.
     */
    void submitRoute(Route route, ResultCallback<Void> callback, ResultCallback err);

    void submitSalesOrder(SalesOrder salesOrder, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void submitStore(Store store, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void getQueuePage(int offset, int rowCount, ResultCallback<List<QueueModel>> callback, ErrorCallback errorCallback);

    /**
     * Takes the queue id together with a queue type code and yields the resulting QueueModel.
     */
    void processQueue(Long queueId, String queueTypeCode, ResultCallback<QueueModel> callback, ErrorCallback errorCallback);

    /**
     * Yields a Long, the same type that getQueueById and processQueue take as their queue id.
     */
    void addQueue(QueueModel queueModel, ResultCallback<Long> callback, ErrorCallback errorCallback);

    void submitValue(String name, String address, ResultCallback<Void> resultCallback, ErrorCallback errorCallback);

    void getStoreOriginCategories(ResultCallback<List<StoreOriginCategory>> callback, ErrorCallback errorCallback);

    void getProductCompetitorsByStore(Integer storeId, ResultCallback<List<ProductCompetitor>> callback, ErrorCallback errorCallback);

    /**
     * Narrows the result by a list of discount set values together with one account name.
     */
    void getDiscountSets(List<String> discountSetValues, String accountName, ResultCallback<List<DiscountSetModel>> callback, ErrorCallback errorCallback);

    void getQueueById(Long queueId, ResultCallback<QueueModel> resultCallback, ErrorCallback errorCallback);

    /**
     * Takes no callback and returns nothing, so completion is not reported.
     */
    void clearCache();

    void submitPaymentDetail(PaymentDetailNew paymentDetailNew, ResultCallback<Void> callback, ErrorCallback errorCallback);

    void submitValueWithCount(String paymentNumber, String orderMobTempId, Integer paymentVolume, ResultCallback<Void> callback, ErrorCallback errorCallback);

    /**
     * Pages one store's payment details by offset and limit, all three passed as boxed Integers.
     */
    void getPaymentDetails(Integer storeId, Integer offset, Integer limit, ResultCallback<List<PaymentDetailNew>> callback, ErrorCallback errorCallback);
}
