package app.api;

import com.elsavex.advoticssalesforce.models.MarketInventoryCompetitorDataModel;
import com.elsavex.advoticssalesforce.models.MarketInventoryDataModel;
import com.elsavex.advoticssalesforce.models.PlanogramDataModel;
import com.elsavex.advoticssalesforce.models.TokenModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.List;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every method returns void, so results reach the caller only through the last two arguments:
 * responseListener on success, errorListener on failure. Parameters typed Integer or Double may
 * carry null, while int, double and boolean ones cannot. Passing a null Integer variable to an int
 * parameter compiles but throws NullPointerException when it is unboxed. Coordinate order differs
 * between methods, so check each signature before passing latitude and longitude by position.
 */
public interface ApiService {
    /**
     * idx and size are both int, so a swapped pair still compiles. The same holds for every page
     * and size pair below.
     */
    void getQueuePage(int idx, int size, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    /**
     * categoryId and storeId are adjacent ints and compile in either order.
     */
    void getProductsByCategory(int categoryId, int storeId, String description,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void getProductCompetitorsByStore(int storeId,
                                      Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener);

    /**
     * page and size are adjacent ints, and order and filter are adjacent Strings, so the compiler
     * catches a swap in neither pair.
     */
    void getProductsByFilter(int categoryId, String description, int page, int size, String order, String
            filter, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void getProductByIdOrCode(int id, String code, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    /**
     * Takes the same id and code as getProductByIdOrCode above, plus a priceList String.
     */
    void getProductByIdAndCode(int id, String code, String priceList, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * Eleven of the leading parameters are Strings, including cost and cartTotal, so amounts
     * travel as text the caller formats. Any two of them swapped still compile. products is the
     * only structured argument.
     */
    void submitPosOrder(int storeId, String recipientName, String recipientPhone, String recipientAddress,
                        String shippingInstruction, String cost, String cartTotal, String paymentMethodId,
                        String paymentMethod, String clientToken, String paymentToken, JSONObject products,
                        String paymentDetail, String currency, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getCatalogueData(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Latitude comes before longitude here.
     */
    void getNearbyStores(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * accuracy is a Double here but a String in submitVisitData below.
     */
    void submitLocationVisit(Double latitude, Double longitude, Double accuracy, String address,
                             JSONObject data, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * Each model type gets its own list, and latitude precedes longitude.
     */
    void submitVisitData(Double latitude, Double longitude, String accuracy, List<PlanogramDataModel> planogramDataModel,
                         List<MarketInventoryDataModel> marketInventoryDataModel,
                         List<MarketInventoryCompetitorDataModel> marketInventoryCompetitorDataModel,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getStoreById(Integer storeId, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    /**
     * distance comes before the coordinate pair, and data is a JSONArray, not the JSONObject taken
     * by submitLocationVisit.
     */
    void submitVisitLocation(Integer distance, Double latitude, Double longitude, String address, JSONArray data,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void getMerchandise(Integer page, Integer size,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * quantity is an Integer, while qtyChange, totalAmount and uomUnit are Double.
     */
    void submitStockAdjustment(Integer itemId, Integer quantity, Double qtyChange, Double totalAmount,
                               Double uomUnit, String customerCode,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * All three values, including stockDate and remarks, are typed Integer.
     */
    void getVisitDetails(Integer visitId, Integer stockDate, Integer remarks,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void submitVisitFeedback(Integer visitId, Integer paymentStatus, Integer status, String note,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void getItemsByIdAndCode(Integer itemId, Integer storeId, String customerCode,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void submitItemNote(Integer itemId, Integer storeId, String customerCode, String details,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * details, quantity and name are all Strings after customerCode. quantity is text here, unlike
     * the Integer quantity in submitItemRecord.
     */
    void submitItemDetails(Integer itemId, Integer storeId, String customerCode, String details,
                           String quantity, String name, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getItemById(Integer itemId, String customerCode, Response.Listener<JSONObject> responseListener,
                     Response.ErrorListener errorListener);

    /**
     * totalAmount is an Integer here, while submitStockAdjustment takes it as Double.
     */
    void submitItemRecord(Integer itemId, String code, String name, String details,
                          Integer quantity, Integer totalAmount, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getItemsByName(String name, int id, String code,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * latitude and longitude are primitive double here, so null cannot be passed, unlike the boxed
     * coordinates elsewhere.
     */
    void submitLocationCheckin(String locationCode, int customerId, String details, String orderDate,
                               JSONObject data, double latitude, double longitude,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void getProductByCode(String code, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * queueCode and queueName are Strings on either side of the coordinates, and swapping them
     * still compiles.
     */
    void getStoresNearby(String queueCode, Double latitude, Double longitude, String queueName,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * flag is a primitive boolean and so always has a value.
     */
    void getStoresByCodeFlag(String providerCode, Double latitude, Double longitude, boolean flag,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * startSequence precedes endSequence, and both are boxed and may be null.
     */
    void getItemsByRange(String tradingId, Integer startSequence, Integer endSequence,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getItemsByCodeAndType(String parentId, Integer id, String code,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * startDate is an int but endDate is a String, so the two dates are passed in different forms.
     */
    void getItemsPaged(String itemName, String collecStatus, int startDate, int qtyTypeId, int amount,
                       String endDate, Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    /**
     * amount comes before qtyTypeId here, the reverse of getItemsPaged, and both are ints, so a
     * mix-up compiles. priceTypeId is a String here but an Integer in getItemsByPosition.
     */
    void getItemsPagedByType(String parentId, String childId, int amount, int qtyTypeId, String priceTypeId,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void submitValue(String tradingId, String qtyTypeId, Response.Listener<JSONObject> responseListener,
                     Response.ErrorListener errorListener);

    /**
     * qtyTypeId is a String, while priceTypeId and qty are Integers.
     */
    void getItemsByPosition(String itemName, String qtyTypeId, Integer priceTypeId, Integer qty,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void submitItemPosition(String tradingId, String parentId, Integer id, Integer amount, String childId,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    /**
     * lat and lng are Strings here, not Doubles.
     */
    void submitValueWithKeys(String key, String lat, String lng, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * longitude is passed before latitude in this method. Product data arrives twice: productIds
     * and quantities as Strings, and productModels as a list.
     */
    void submitOrderDetails(String pinNumber, String productIds, String quantities, Double longitude, Double latitude,
                            List<ProductModel> productModels, String name, String phone, String address, String province,
                            String city, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void submitTextValues(String queueId, String tradingId, String qtyTypeId, String value,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void submitFormData(String tradingId, String queueId, String name, String phone, String address,
                        String orderDate, String orderTime, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * The first seven Strings match submitFormData in name and order, and the four Integers follow
     * them.
     */
    void submitFormDataWithIds(String tradingId, String queueId, String name, String phone, String address,
                               String orderDate, String orderTime, Integer diameter, Integer locCode,
                               Integer customerCode, Integer latitude,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * Two coordinate pairs appear: String lat then longg, and Double longitude then latitude. The
     * pairs run in opposite orders within one signature.
     */
    void submitGeoFormData(String tradingId, String queueId, String name, String phone, String address,
                           String orderDate, String orderTime, String lat, String longg, Double longitude,
                           Double latitude, JSONObject data, String orderNumber,
                           Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void syncTokens(List<TokenModel> data, Response.Listener<JSONObject> responseListener,
                    Response.ErrorListener errorListener);

    /**
     * Unlike getItemsByRange, the bounds here are primitive ints and cannot be null.
     * getCompetitorsByRange uses the same form.
     */
    void getPosByRange(int startSequence, int endSequence, Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getItemsByCount(int size, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getItemsByTypeAndCode(int id, String type, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void getBrands(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getBrandById(Integer id, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void getBrandsByRange(Integer page, Integer size,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * qtyTypeId, customerId and paymentMethodId are typed Double here, though other methods pass
     * ids as Integer or String.
     */
    void submitBrandData(Integer offset, Integer count, Double qtyTypeId, Double customerId,
                         Double paymentMethodId, String calculateType, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getBrandByIdAndCode(Integer id, String code, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void getMerchandiseByCode(String code, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    /**
     * brandId is a String, and the sequence bounds are boxed Integers.
     */
    void getBrandsByCodeRange(String brandId, Integer startSequence, Integer endSequence,
                              Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    void getBrandsByNames(String brandId, String merchandiseId,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * quantity and position follow two adjacent String ids that compile in either order.
     */
    void submitBrandValue(String brandId, String merchandiseId, Integer quantity, Integer position,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getBrandsByKeys(String brandId, String merchandiseId, String merchandiseName,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void submitBrandKeys(String brandId, String merchandiseName, String merchandiseCode, String expiryDate,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getCompetitorsByRange(int startSequence, int endSequence,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void getPredefinedAttributes(Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener);

    void getUnfinishedSalesOrder2(Integer id, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    /**
     * Only a start sequence is taken, with no end bound.
     */
    void getCompetitorsByIdRange(Integer id, Integer startSequence,
                                 Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener);

    /**
     * storeId is a String here, whereas getStoreById takes it as Integer.
     */
    void getStoresByCode(String storeId,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getStoresByCodes(String id, String type, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void submitStoreValues(String paymentMethod, String customerId, String orderId,
                           Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getProductsRange(int id, int size, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getTaxSets(Response.Listener<JSONObject> responseListener,
                    Response.ErrorListener errorListener);

    void getStore2(Integer id, Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getStoreRange(Integer storeId, Integer page,
                       Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getQueuesByCode(String storeId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getQueuesByNames(String queueId, String customerId, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getServerTime(Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getLastSubmissionMarketInfo2(Integer id, Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener);

    void getProductCompetitorByCode(String code, Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener);

    void getProductCompetitorsByKeys(String productId, String priceTypeId,
                                     Response.Listener<JSONObject> responseListener,
                                     Response.ErrorListener errorListener);

    void getQueues(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getProductsByStore(Integer id,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void getRoutesByCode(String childPositionId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getRoutesByKeys(String priceId, String buildingId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getStores(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getSubmittedPlanogram(Integer id, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void getQueueByCode(String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getQueueByKeys(String orderId, String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getAllProductCompetitors(Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getProductCompetitorById(Integer id, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getPosModelByCode(String storeId, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    /**
     * Takes the same two String parameters as getProductCompetitorsByKeys, in the same order.
     */
    void getPosModelByKeys(String productId, String priceTypeId, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getAllQueues(Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void getQueueByName(String code, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getProductGroups(Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getCompetitorBrandByCode(String code, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getCount(Response.Listener<JSONObject> responseListener,
                  Response.ErrorListener errorListener);

    void deleteByCode(String id, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void getStoreTypes(Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getMerchandiseItem(String merchandiseId, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void getAllMerchandise(Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getProductByName(String name, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getCatalogueAttributes(Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener);

    void getProductByLabel(String label, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getSalesOrderByCode(String id, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void getPopups(String orderDate, Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void clearSessionByCode(String qtyTypeId, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void getSalesOrdersByCode(String customerId, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    void syncDataByCode(String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getPendingQueuesByCode(String queueId, Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener);

    void uploadPendingByCode(String key, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);
}
