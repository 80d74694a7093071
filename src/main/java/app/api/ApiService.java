/*
 * Defines the app's catalogue of remote calls as one interface: every method returns void and
 * reports its outcome only through the Volley Response.Listener<JSONObject> and
 * Response.ErrorListener passed as its final two arguments. The value arguments are primitives,
 * boxed numbers, Strings, org.json objects or arrays, and lists of model objects. Boxed Integer
 * and Double parameters can receive null, while int, double and boolean ones cannot, so the
 * declared type decides whether a caller may leave a value out. The interface holds no state and
 * imposes no order between calls; any sequencing is left to implementers and callers.
 */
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
 * Arguments are purely positional and often put several values of the same type side by side, so a
 * swapped pair still compiles; callers and implementers must follow each declared order exactly.
 */
public interface ApiService {
    /**
     * Both leading values are primitive ints, so a caller without one must still pass a concrete
     * number, since there is no null form.
     */
    void getActiveWarranties(int idx, int size, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    /**
     * categoryId and storeId are both int, so the compiler cannot catch them swapped; description,
     * being a String, may be null.
     */
    void postWarrantyActivationBySerial(int categoryId, int storeId, String description,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * The store identifier is a primitive int here, whereas getToken takes it as a nullable
     * Integer.
     */
    void logout(int storeId,
                                      Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener);

    /**
     * Six value arguments mix three ints with three Strings: page and size follow description, and
     * order comes before filter, both of which may be null.
     */
    void postWarrantyClaim(int categoryId, String description, int page, int size, String order, String
            filter, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * The same int and String pair opens postRequestOtpMessage.
     */
    void getItemTypes(int id, String code, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    /**
     * Same leading int and String as getItemTypes, followed by a third String, priceList.
     */
    void postRequestOtpMessage(int id, String code, String priceList, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * Fourteen value arguments, twelve of them Strings; cost and cartTotal are text, so callers
     * format amounts before the call, and the products travel as a single JSONObject placed
     * between paymentToken and paymentDetail.
     */
    void postOpenRegistration(int storeId, String recipientName, String recipientPhone, String recipientAddress,
                        String shippingInstruction, String cost, String cartTotal, String paymentMethodId,
                        String paymentMethod, String clientToken, String paymentToken, JSONObject products,
                        String paymentDetail, String currency, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * Needs no input beyond the two listeners, like the other listener-only methods further down.
     */
    void getPointBalance(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Coordinates are boxed Doubles with latitude first, so a missing location can be passed as
     * null.
     */
    void submitStatementLetter(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * accuracy is a Double here but a String in postCreatePlanogram, so the two calls need
     * differently typed values; the rest of the payload goes in as one JSONObject.
     */
    void submitBillAndInvoice(Double latitude, Double longitude, Double accuracy, String address,
                             JSONObject data, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * Takes three separately typed lists, one each of PlanogramDataModel, MarketInventoryDataModel
     * and MarketInventoryCompetitorDataModel, after the coordinates and a String accuracy.
     */
    void postCreatePlanogram(Double latitude, Double longitude, String accuracy, List<PlanogramDataModel> planogramDataModel,
                         List<MarketInventoryDataModel> marketInventoryDataModel,
                         List<MarketInventoryCompetitorDataModel> marketInventoryCompetitorDataModel,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * storeId is a nullable Integer here, unlike the int taken by logout.
     */
    void getToken(Integer storeId, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    /**
     * This is the only method whose payload is a JSONArray rather than a JSONObject; the Integer
     * distance comes before the coordinates.
     */
    void postSurveyAnswers(Integer distance, Double latitude, Double longitude, String address, JSONArray data,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * Shares its two-Integer shape with validateRedeemableItem, and both values may be null.
     */
    void getRedeemedItems(Integer page, Integer size,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * Three Doubles sit side by side after the two Integers, so qtyChange, totalAmount and uomUnit
     * must be passed in exactly this order because the compiler cannot tell them apart.
     */
    void postRedeemItem(Integer itemId, Integer quantity, Double qtyChange, Double totalAmount,
                               Double uomUnit, String customerCode,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * All three inputs are Integers, stockDate and remarks included, so each may be null and a
     * misordered call still compiles.
     */
    void getListComment(Integer visitId, Integer stockDate, Integer remarks,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * Three Integers then a String note; paymentStatus and status are adjacent Integers and easy
     * to swap.
     */
    void getSearchCompetitorsBrands(Integer visitId, Integer paymentStatus, Integer status, String note,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * The Integer, Integer, String prefix here is repeated by getArticleList and getPosHistory,
     * each adding trailing Strings.
     */
    void getAds(Integer itemId, Integer storeId, String customerCode,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * Adds a details String after the getAds arguments.
     */
    void getArticleList(Integer itemId, Integer storeId, String customerCode, String details,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * quantity is typed as String here, so a numeric count has to be turned into text by the
     * caller.
     */
    void getPosHistory(Integer itemId, Integer storeId, String customerCode, String details,
                           String quantity, String name, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    /**
     * itemId is a nullable Integer and customerCode a String, the same pair as in getAds without
     * storeId.
     */
    void sendVerificationCode(Integer itemId, String customerCode, Response.Listener<JSONObject> responseListener,
                     Response.ErrorListener errorListener);

    /**
     * quantity and totalAmount are Integers, so fractional amounts cannot be expressed, unlike the
     * Double totalAmount of postRedeemItem.
     */
    void getSearchProductCompetitor(Integer itemId, String code, String name, String details,
                          Integer quantity, Integer totalAmount, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * The int id sits between two Strings, so it cannot be null while name and code can.
     */
    void getVendorRedemptionItems(String name, int id, String code,
                        Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * Coordinates are primitive doubles, so null is impossible and a caller without a position
     * must still supply numbers; orderDate is passed as a String.
     */
    void postWarrantyActivation(String locationCode, int customerId, String details, String orderDate,
                               JSONObject data, double latitude, double longitude,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void validateUsername(String code, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * Coordinates sit between the two queue Strings, with latitude first.
     */
    void postMultipleScanQr(String queueCode, Double latitude, Double longitude, String queueName,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * The trailing flag is a primitive boolean, so it always carries true or false.
     */
    void postNotifyValidatedSerialNumber(String providerCode, Double latitude, Double longitude, boolean flag,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * startSequence and endSequence are nullable Integers here, while getHistoryWarranties takes
     * the same pair as ints.
     */
    void getProductGroupList(String tradingId, Integer startSequence, Integer endSequence,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void postVerifyOtpCode(String parentId, Integer id, String code,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * startDate is an int but endDate is a String, so the two date values reach the call in
     * different forms; three ints sit together in the middle.
     */
    void getListSummaryChild(String itemName, String collecStatus, int startDate, int qtyTypeId, int amount,
                       String endDate, Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    /**
     * amount and qtyTypeId are ints while priceTypeId is a String, the reverse of
     * getSearchProduct, where qtyTypeId is a String and priceTypeId an Integer.
     */
    void getListSummaryParent(String parentId, String childId, int amount, int qtyTypeId, String priceTypeId,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void verifyCode(String tradingId, String qtyTypeId, Response.Listener<JSONObject> responseListener,
                     Response.ErrorListener errorListener);

    void getSearchProduct(String itemName, String qtyTypeId, Integer priceTypeId, Integer qty,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    /**
     * Five values alternate between Strings and Integers, with childId last.
     */
    void getActivityUserList(String tradingId, String parentId, Integer id, Integer amount, String childId,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    /**
     * lat and lng are Strings here rather than Doubles, so callers convert coordinates to text
     * first.
     */
    void resetPassword(String key, String lat, String lng, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * longitude comes before latitude in this signature, the reverse of most coordinate pairs in
     * this interface; productIds and quantities are Strings passed alongside the
     * List<ProductModel>.
     */
    void submitPosTransaction(String pinNumber, String productIds, String quantities, Double longitude, Double latitude,
                            List<ProductModel> productModels, String name, String phone, String address, String province,
                            String city, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    /**
     * Four Strings in a row, so argument order is the only thing that distinguishes them.
     */
    void login(String queueId, String tradingId, String qtyTypeId, String value,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * Seven consecutive Strings; getRedemptionList and postActivateUser begin with the same seven
     * in the same order.
     */
    void redeemVoucher(String tradingId, String queueId, String name, String phone, String address,
                        String orderDate, String orderTime, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    /**
     * After the seven shared Strings come four Integers, latitude among them.
     */
    void getRedemptionList(String tradingId, String queueId, String name, String phone, String address,
                               String orderDate, String orderTime, Integer diameter, Integer locCode,
                               Integer customerCode, Integer latitude,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    /**
     * Carries both String lat and longg and Double longitude and latitude, the Doubles in
     * longitude-first order, followed by a JSONObject and an orderNumber String.
     */
    void postActivateUser(String tradingId, String queueId, String name, String phone, String address,
                           String orderDate, String orderTime, String lat, String longg, Double longitude,
                           Double latitude, JSONObject data, String orderNumber,
                           Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    /**
     * The only input is a List<TokenModel>.
     */
    void useTokens(List<TokenModel> data, Response.Listener<JSONObject> responseListener,
                    Response.ErrorListener errorListener);

    /**
     * Takes the pair as primitive ints, matching getDetailHistoryWarranty.
     */
    void getHistoryWarranties(int startSequence, int endSequence, Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getAdditionalRegistrationFormConfig(int size, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void postRequestOpenRegisOtp(int id, String type, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void requestRedeemableItems(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void detailWithSection(Integer id, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void validateRedeemableItem(Integer page, Integer size,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * offset and count are Integers, then three adjacent Doubles, then calculateType as a String;
     * the Doubles can only be told apart by position.
     */
    void postRedeemableItem(Integer offset, Integer count, Double qtyTypeId, Double customerId,
                         Double paymentMethodId, String calculateType, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void postCreateComment(Integer id, String code, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    void validateWarrantySerialClaim(String code, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    /**
     * brandId is a String followed by two nullable Integers.
     */
    void getConsumers(String brandId, Integer startSequence, Integer endSequence,
                              Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    void postValidateAdvocate(String brandId, String merchandiseId,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * Two Strings then two Integers, quantity before position.
     */
    void getNotificationList(String brandId, String merchandiseId, Integer quantity, Integer position,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getRedemptionDetail(String brandId, String merchandiseId, String merchandiseName,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    /**
     * expiryDate is passed as a String, so the caller chooses its text form.
     */
    void submitConsumerData(String brandId, String merchandiseName, String merchandiseCode, String expiryDate,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getDetailHistoryWarranty(int startSequence, int endSequence,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void checkSignature(Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener);

    void getSurveyDetail(Integer id, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getStoreList(Integer id, Integer startSequence,
                                 Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener);

    /**
     * storeId is a String in this method, not the int or Integer used by logout, getToken and
     * getAds.
     */
    void fetchVendorList(String storeId,
                         Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void getPendingPointMutations(String id, String type, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    /**
     * Three Strings, paymentMethod, customerId and orderId, in that order.
     */
    void postResetPasswordWithOtp(String paymentMethod, String customerId, String orderId,
                           Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getClaimedSerialNumberList(int id, int size, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getProfile(Response.Listener<JSONObject> responseListener,
                    Response.ErrorListener errorListener);

    void getCatalogues(Integer id, Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    /**
     * Two nullable Integers, storeId then page.
     */
    void getBrandList(Integer storeId, Integer page,
                       Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getAvailableMeasurements(String storeId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void postCreateArticle(String queueId, String customerId, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getCustomerPriceSeq(Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void postAddArticleViewer(Integer id, Response.Listener<JSONObject> responseListener,
                                      Response.ErrorListener errorListener);

    void scanQr(String code, Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener);

    /**
     * productId then priceTypeId, both Strings; getClaimVoucherByCode takes the same pair in the
     * same order.
     */
    void getListActivePointMutation(String productId, String priceTypeId,
                                     Response.Listener<JSONObject> responseListener,
                                     Response.ErrorListener errorListener);

    void getCredential(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getDetailArticle(Integer id,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void validateVoucherCode(String childPositionId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void requestSubDistributors(String priceId, String buildingId, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener);

    void isActiveProgramDetail(Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void postSubscribeArticle(Integer id, Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener);

    void resetPin(String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getListTokenMutation(String orderId, String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void generatePosNumber(Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getAdvocateProgramDetail(Integer id, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    /**
     * storeId is again a String here.
     */
    void getClaimVoucher(String storeId, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getClaimVoucherByCode(String productId, String priceTypeId, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getListSurvey(Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void getClaimVoucherDetail(String code, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void getGopayId(Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void resendVerificationCode(String code, Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener);

    void getSalesOrderPredefinedAttribute(Response.Listener<JSONObject> responseListener,
                  Response.ErrorListener errorListener);

    void authorizeOtp(String id, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener);

    void getDistributor(Response.Listener<JSONObject> responseListener,
                       Response.ErrorListener errorListener);

    void getPosHistoryDetail(String merchandiseId, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void getCustomResponseMessage(Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void getValidateRedemptionStrikerRefId(String name, Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener);

    void getClientProductAttributeKeys(Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener);

    void getValidateWarrantySerialActivation(String label, Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener);

    void postValidateSerialNumber(String id, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);

    /**
     * orderDate travels as a String.
     */
    void getClientProductAttributeValues(String orderDate, Response.Listener<JSONObject> responseListener,
                   Response.ErrorListener errorListener);

    void getCatalogueDetail(String qtyTypeId, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener);

    void postAuthorizePin(String customerId, Response.Listener<JSONObject> responseListener,
                              Response.ErrorListener errorListener);

    void getListFilter(String customerId, Response.Listener<JSONObject> responseListener,
                        Response.ErrorListener errorListener);

    void postSubmitCustomerCard(String queueId, Response.Listener<JSONObject> responseListener,
                                Response.ErrorListener errorListener);

    void postSendPinCreationOtp(String key, Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener);
}
