/*
 * Declares the client-side contract for the sales app's remote requests, built on Volley callbacks
 * and org.json values. Every method returns void and takes its request inputs first, then a
 * Response.Listener<JSONObject> and a Response.ErrorListener last. A caller therefore gets a
 * result only when one of those two listeners is invoked, and the result is an untyped JSONObject
 * that the caller reads itself. The interface keeps no state of its own and requires no call
 * order. Several names are overloaded, and Java picks an overload at compile time from the
 * argument count and types.
 */
package app.api;

import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;
import com.elsavex.advoticssalesforce.models.PaymentDetailNew;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;

import java.util.List;

import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Because no method returns a value or a handle, nothing can be read, awaited or cancelled right
 * after a call returns. Code that needs the data has to live inside the Response.Listener
 * callback, and failure handling inside the ErrorListener.
 */
public interface SalesApi {
    /**
     * The payment arrives as one PaymentDetailNew model instead of separate arguments. Adding a
     * field to that model therefore leaves this signature unchanged, while adding a field to most
     * other methods here means changing every implementation and caller.
     */
    void submitPaymentDetail(PaymentDetailNew paymentDetail, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchNoCallReasons(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Coordinates are boxed Double here, so null compiles. Some methods below take latitude and
     * longitude as String instead, so a Double from this call must be converted to text before it
     * can be passed to those.
     */
    void sendLocation(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * radius follows the two coordinates, and sortFields, sortOrders and brandSearch are three
     * adjacent Strings. Swapping two of them, for example passing ("asc", "name") where ("name",
     * "asc") was meant, still compiles. The same goes for limit and offset, which are both
     * Integer.
     */
    void getSearchStore(Double latitude, Double longitude, Double radius, String searchQuery, Integer limit,
        Integer offset, String sortFields, String sortOrders, String brandSearch,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The shared values sit in a different order than in getSearchStore: radius comes after
     * categoryId and keyword instead of right after the coordinates. An argument list copied
     * between the two methods must be reordered.
     */
    void sendLiveTracking(Double latitude, Double longitude, Integer categoryId, String keyword, Double radius,
        String sortField, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * startDate and endDate are plain Strings, and nothing in this signature fixes their format. A
     * caller must build the text in whatever form the implementation parses; the compiler cannot
     * catch a wrong pattern.
     */
    void login(Double latitude, Double longitude, String keyword, String sortField, String sortOrder,
        Integer limit, String startDate, String endDate, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getSearchProductComparison(Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * priceBypass is a boxed Boolean, so a caller can pass true, false or null. The same
     * three-valued parameter appears on getSurveyContent.
     */
    void getMessageNotificationDetail(Integer customerId, Boolean priceBypass, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getSearchSalesOrder(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postViewSurvey(Integer resellerId, Integer productId, Integer quantity,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Four Integer parameters stand in a row: source reseller, destination reseller, product and
     * quantity. A call such as (7, 3, 100, 2) with the first two swapped still compiles and just
     * names the other reseller, so check the order when editing calls.
     */
    void getCompetitorBrands(Integer sourceResellerId, Integer destinationResellerId, Integer productId, Integer quantity,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getRoutes(Integer resellerId, Integer customerId, Integer routeId, Integer visitType, Double latitude,
        Double longitude, String note, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Paging here takes a single page number. Other methods take a separate limit and offset, so
     * one paging style cannot be passed to the other without converting it.
     */
    void getCustomerBucketBalance(Integer resellerId, Integer customerId, Integer page, String status,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getListProject(Integer resellerId, Integer customerId, Integer page, String startDate,
        String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getListPic(Integer resellerId, Integer customerId, Integer page, String keyword, String startDate,
        String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This is the widest of four deliveryOrder overloads, which take 14, 8, 5 and 9 parameters, so
     * argument count alone picks the overload. Latitude and longitude are Strings here; for
     * example, Double.toString(-6.2) yields "-6.2".
     */
    void deliveryOrder(Integer resellerId, Integer customerId, Integer subDistrictId, String name,
        String phone, String email, String address, String postalCode, String latitude, String longitude,
        String storeType, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * items is an org.json JSONArray that the caller builds; this signature sets no element shape
     * for it. orderDate and dueDate travel as unformatted Strings, while paymentTermId is an
     * Integer.
     */
    void postSubmitAttributeReport(Integer resellerId, Integer customerId, Integer paymentTermId, String orderDate, String dueDate,
        String notes, JSONArray items, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * From here through postRemoveImageProjectByIds, customerId comes before resellerId, the
     * reverse of getSearchSalesOrder and the other earlier methods. Both are Integer, so passing
     * them in the habitual order compiles but sends the two ids swapped.
     */
    void getVisitId(Integer customerId, Integer resellerId, String startDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getSalesOrderHistory(Integer customerId, Integer resellerId, String collectionIds, Integer branchId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The trailing pair of String version and Long sequenceNumber also ends
     * postRemoveImageProjectByPath and postRemoveImageProjectByIds. A caller holding those values
     * can pass the same pair to all three.
     */
    void getStockOnHands(Integer customerId, Integer resellerId, String version, Long sequenceNumber,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getProductCompetitors(Integer customerId, Integer resellerId, String startDate, String endDate,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This takes one collectionId as a String, while postRemoveImageProjectByIds takes a
     * List<String>. Removing several entries goes through the list form rather than repeated calls
     * here.
     */
    void postRemoveImageProjectByPath(Integer customerId, Integer resellerId, String collectionId, String version,
        Long sequenceNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postFieldReportResponse(Integer customerId, Integer resellerId, String sessionId, JSONArray items,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postRemoveImageProjectByIds(Integer customerId, Integer resellerId, List<String> collectionIds, String version,
        Long sequenceNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * merchandizeId is a primitive int among boxed parameters. Passing an Integer variable that
     * holds null unboxes at the call site and throws a NullPointerException before any request is
     * made. merchantActivityId and updatedAt are Long, while workedAt, timeStart and timeEnd are
     * Strings.
     */
    void postServiceTicket(Integer merchantId, Long merchantActivityId, int merchandizeId, String status,
        String notes, String workedAt, Integer quantity, String timeStart, String timeEnd, Long updatedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchAssetSubTypes(Integer customerId, Long since, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getServiceTicket(Integer resellerId, Long assignmentKey, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The other postCreatePlanogram overload takes only a String keyword, so the two are told
     * apart by parameter count, 4 against 3.
     */
    void postCreatePlanogram(Integer customerId, String merchantRefNo, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This and the next three methods share a leading sourceResellerId Integer and destResellerId
     * String. Each later one appends one more String: note, then referenceNumber, then
     * transferDate. An Integer destination id must be turned into text first, for example
     * String.valueOf(42) gives "42".
     */
    void getProducts(Integer sourceResellerId, String destResellerId, Integer productId, Integer unitAmountChange,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getShelfPlacements(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getProjectEvents(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, String referenceNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getAssetEventList(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, String referenceNumber, String transferDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Coordinates are Strings here, and updatedAt is a Long, not the String dates used elsewhere.
     * Mixing a formatted date into this slot will not compile.
     */
    void postEditProject(Integer resellerId, String sessionId, Integer customerId, String name, String phone,
        String email, String address, String latitude, String longitude, Long updatedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Asks whether the project still carries modifiedAt before an edit is sent.
     */
    void verifyProject(Integer projectId, Integer customerId, String modifiedAt, String channelRefId, Long timeOffset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * checkoutList is a single String, not a JSONArray or List. Any collection must be serialized
     * to text by the caller before this call.
     */
    void putResponseTask(Integer customerId, String sessionId, String checkoutList,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This is the first of two createProjectEvent overloads, with 15 parameters against 9, so they
     * never collide. quantity, warehouseId and customerId are adjacent Integers, which makes a
     * swapped order compile unnoticed.
     */
    void createProjectEvent(Integer resellerId, String sessionId, String invoiceNumber, Integer productId, String reason,
        String condition, Integer quantity, Integer warehouseId, Integer customerId, String returnDate, String notes,
        String imageUrl, Long referenceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * amount is an Integer, so only whole numbers fit. A value such as 12.5 must be rounded or
     * scaled by the caller before it can be passed.
     */
    void createProjectEvent(Integer customerId, String sessionId, String invoiceNumber, String paymentMethod,
        Integer amount, String paymentDate, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void createProjectEducationProduct(Integer customerId, String sessionId, String category, String title, String description,
        Long reportedAt, String imageUrl, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Joins one person in charge, given as JSON text, to a project.
     */
    void addProjectPersonInCharge(Integer projectId, String projectEventType, String channel, String channelRefId,
        String requestId, Long timeOffset, String personInChargeData, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postFollowUpServiceReport(Integer customerId, String sessionId, String category, String title, String description,
        String imageUrl, Integer rating, String channel, Long submittedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This has exactly the same parameter types as postUpdateProjectStatus; only the first name
     * differs, customerId against resellerId. Calling the wrong one of the two compiles with no
     * warning.
     */
    void postCreateProjectEvent(Integer customerId, String sessionId, String name, String phone, String email,
        String address, Long updatedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Seven Strings run in a row from name to longitude, followed by three Integer region ids. A
     * misplaced argument among the Strings, such as phone and email swapped, compiles cleanly.
     */
    void getAssetList(Integer resellerId, String sessionId, String name, String ownerName, String phone,
        String email, String address, String latitude, String longitude, Integer provinceId, Integer cityId,
        Integer subDistrictId, String postalCode, Integer storeTypeId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This is one of four getCounterfeitUrl overloads, with 8, 6, 6 and 3 parameters. The two
     * six-parameter forms take (String, String, String, Integer) and (Integer, Integer, Integer,
     * String). A call whose first four arguments are all the null literal is ambiguous and does
     * not compile; typed variables resolve it.
     */
    void getCounterfeitUrl(Integer customerId, String customerName, String description, List<Product> items,
        Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Cargo lines are passed as a typed List<CargoItem>, and status is an Integer.
     */
    void deliveryOrder(Integer resellerId, String sessionId, String deliveryOrderNumber,
        List<CargoItem> cargoItems, Integer status, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void requestPaymentDetail(Long assignmentKey, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * rid and cid are primitive ints, so a null Integer unboxes and throws at the call site. limit
     * and offset are Strings here, unlike the Integer pair used elsewhere; for example, a page
     * size of 20 is passed as "20".
     */
    void getCanvassingData(String sid, int rid, int cid, String startDate, String endDate, String limit,
        String offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getDetailMarketInfoLastHistory(String userId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void deliveryOrder(String keyword, Double latitude, Double longitude,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postVerifyCode(String organizationId, Integer resellerId, String distance,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * limit and offset are not adjacent here: a String sortOrder sits between them. This differs
     * from methods where the two Integers follow each other. updatedAfter is a Long.
     */
    void createEventManifest(String sessionId, Integer resellerId, String keyword, Integer categoryId, String brandName,
        String sortField, Integer limit, String sortOrder, Integer offset, String channel, Long updatedAfter,
        Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Store coordinates are Double, but distanceFromStoreInM is an Integer. Any fractional
     * distance has to be converted to a whole number by the caller first.
     */
    void postEndVisit(String sid, Long assignmentKey, Double storeLatitude, Double storeLongitude,
        Integer distanceFromStoreInM, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * storeId is a Long here, while postCreateVisit and most other methods use Integer. Java does
     * not widen an Integer object to a Long parameter, so a caller holding an Integer needs
     * longValue(). The three adjacent JSONObjects can be swapped without a compile error.
     */
    void putEditSalesOrder(String entity, Long assignmentKey, Double storeLatitude, Double storeLongitude, String storeName,
        String address, Long storeId, String storeCategory, JSONObject ratings,
        JSONObject categoryBadges, JSONObject attachedActivities,
        String updateType, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * storeId is again a Long. Three JSONObjects come right after the store coordinates, and
     * priceLists is passed as text, not as a JSON value.
     */
    void postCreateVisitLessSalesOrder(String entity, Long assignmentKey, Double storeLatitude, Double storeLongitude,
        JSONObject partyStatus, JSONObject priceNegotiationRanges, JSONObject attachedActivities,
        String referenceValue, String effectiveBy, Long storeId, String priceLists, String updateType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postSubmitDocumentation(String sid, Long assignmentKey, Integer bulkyPrice, Double platformCommission,
        Double customerCommission, String bulkyType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The other postCreateVisit overload has the same 11 leading parameters and appends
     * storeLatitude and storeLongitude. Dropping those two arguments selects this shorter form.
     * checkInTime and checkOutTime are Long values with the String notes between them.
     */
    void postCreateVisit(String sid, Long assignmentKey, Integer storeId, Integer visitStatus, Double latitude,
        Double longitude, Long checkInTime, String notes, Long checkOutTime,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postCreateVisit(String sid, Long assignmentKey, Integer storeId, Integer visitStatus,
        Double latitude, Double longitude, Long checkInTime, String notes, Long checkOutTime, Double storeLatitude,
        Double storeLongitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postCreateStockInventory(String sid, Long assignmentKey, Integer surveyId, Integer questionId, Integer storeId,
        JSONObject answer, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * quantity is a Double here, so fractional amounts fit. Most other quantity parameters here
     * are Integer, so a value taken from them widens only after unboxing.
     */
    void postCreateProductComparison(String sid, Long assignmentKey, Integer storeId, Integer productId, String unit,
        Double quantity, JSONObject details, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postSurveyAnswers(String sid, Long assignmentKey, Integer storeId, Integer surveyId, JSONArray items,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void updateAssetCertificateState(String sid, Long assignmentKey, Integer storeId, String activityType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postCreateMarketInfo(String sid, Long assignmentKey, Integer storeId, String startDate, String endDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * completed is a primitive boolean, so a null Boolean variable throws when unboxed at the call
     * site.
     */
    void postCreateSalesOrderNoCall(String sid, Long assignmentKey, Integer storeId, String activityType, boolean completed,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Attachments go in a JSONArray, and the coordinates are Double. Unlike getAssetList, there is
     * no provinceId, only cityId and subDistrictId.
     */
    void createStore(String sid, Long assignmentKey, String storeName, String ownerName, String phone, String email,
        String address, String postalCode, Integer cityId, Integer subDistrictId, String storeType, String channel,
        Double latitude, Double longitude, String imageUrl, String notes, JSONArray attachments,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * startTime and endTime are primitive longs, so null cannot be passed and a null Long variable
     * throws on unboxing. This is the nine-parameter deliveryOrder overload.
     */
    void deliveryOrder(String sid, String entity, long startTime, long endTime, String activityType,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postPersonInCharge(String relation, String userId, AssignmentRoleModel assignmentRole,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This and the next methods named on role take two leading Strings, role and
     * effectiveRoleEntity, as their shared scope.
     */
    void postSurveyAnswersSimple(String role, String effectiveRoleEntity, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * organizationIdScope is an Integer, while the methods taking organizationId use a String. A
     * value from those must be parsed before it can be passed here.
     */
    void getRetrieveAsset(String effectiveEntityIdRoleTarget, String effectiveEntityRoleLevel,
        Integer organizationIdScope, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postFollowUpServiceTicket(String role, String effectiveRoleEntity, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getSalesOrdersMonitor(String role, String effectiveRoleEntity, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This is the longest signature here, with 17 inputs. discount and maximumDiscount are both
     * Double and separated by many Strings. active is a boxed Boolean and so may be null. quota
     * and productId are Integer, while the start and end dates are Strings.
     */
    void submitLoanPayment(String sessionId, String entity, Integer productId, Integer minimumQuantity,
        String promotionType, Double discount, String startDate, String endDate, String description,
        Double maximumDiscount, String channel, String region, String imageUrl, String termsAndConditions,
        Boolean active, Integer quota, String code, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getTradePromoList(String role, String effectiveRoleEntity, Integer limit, Integer offset,
        String keyword, String startDate, String endDate, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * fileData carries the file content as a String, with the name, extension and tag as separate
     * Strings. Coordinates are text, and recordedAt is a Long.
     */
    void postCreateProject(String sessionId, String userId, Integer shiftId, String status, String notes,
        String latitude, String longitude, Integer storeId, String imageName, String fileExt, String fileData,
        String imageTag, String deviceId, Long recordedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void submitSalesOrder(String sessionId, String entity, Long assignmentKey, Integer storeId, Integer surveyId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        String startTime, String endTime, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This shares all twelve leading parameters with submitSalesOrder and adds a primitive boolean
     * draft before the listeners. Choosing between the two methods is therefore the only way a
     * call can differ on that flag.
     */
    void postCreateSalesOrder(String sessionId, String entity, Long assignmentKey, Integer storeId, Integer surveyId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        String startTime, String endTime, boolean draft, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This putEditSalesOrder overload takes storeId as an Integer and an auditId String. It has 12
     * parameters against 14 for the other, so argument count selects it.
     */
    void putEditSalesOrder(String sessionId, String entity, Long assignmentKey, String auditId, Integer storeId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * resellerId is a String in this group of calls, which starts with String organizationId and
     * String sessionId. An Integer reseller id from the Integer-based methods must be converted to
     * text.
     */
    void getStaffActivities(String organizationId, String sessionId, String resellerId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getCounterfeitUrl(String organizationId, String sessionId, String resellerId, Integer categoryId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchSupplyStores(String organizationId, String sessionId, String resellerId, Integer limit,
        Integer offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getAssetEventActivities(String organizationId, String sessionId, String resellerId, Integer categoryId,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void requestStaffPerformance(String organizationId, String sessionId, String entity, String entityId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Every input is a String, and longitude comes before latitude, the reverse of the other
     * methods here that take both. For a point at latitude -6.2, longitude 106.8, pass ("106.8",
     * "-6.2") in those two slots.
     */
    void createSupplyStore(String resellerId, String subDistrictId, String cityId, String privateField,
        String longitude, String latitude,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getSerialNumberCounterfeitChecking(List<String> collectionIds, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getRegency(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getCustomerBASummary(Integer resellerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * priceBypass is a boxed Boolean again, so null is accepted at compile time.
     */
    void getSurveyContent(Integer resellerId, Boolean priceBypass, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getGeneratePaymentNumber(Integer resellerId, Integer productId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getSearchStockInventory(Integer resellerId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getVisitSalesOrders(Integer resellerId, Integer categoryId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getCounterfeitUrl(Integer resellerId, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getSearchProductComparisonDetail(Integer resellerId, Integer customerId, String sortBy,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * customerId precedes resellerId here too, and page comes after status.
     */
    void getStockHistory(Integer customerId, Integer resellerId, String status, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getProjectEventDetail(Integer customerId, String merchantRef, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchBySerialNumber(Integer resellerId, String sessionId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postUpdateProjectStatus(Integer resellerId, String sessionId, String name, String phone, String email,
        String address, Long updatedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * The getDeliveryOrder overloads take one String and three Strings, so argument count alone
     * decides between them.
     */
    void getDeliveryOrder(String resellerCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postCreateMarketInfoNoCall(String sid, Long assignmentKey, Integer storeId, String detailType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getStaffLoginList(String effectiveEntityIdRoleTarget, String effectiveEntityRoleBelow, Integer limit,
        Integer offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getStaffPerformanceDetails(String organizationId, String resellerId, String productId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This has exactly the same signature shape as fetchFrontCollectorPerformance: four Strings
     * ending in paymentId. A call aimed at one can be pointed at the other without any compile
     * error.
     */
    void postPlanogramNoCall(String organizationId, String entity, String sessionId, String paymentId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getAssignmentRoles(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getLoanCustomerInformation(Integer orderId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getServiceTicketNo(Integer resellerId, Integer orderId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getPaymentList(Integer resellerId, Integer orderId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void sendVerificationCode(String orderNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getFrontCollectorActivities(String organizationId, String username, String password,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchFrontCollectorPerformance(String organizationId, String entity, String sessionId, String paymentId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void loadStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getDocumentationCategories(Integer productId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getAds(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getTaskNotificationList(Integer resellerId, Integer customerId, Integer productId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStaffDetail(String productCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getDeliveryOrder(String resellerId, String customerId, String month,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Like the four-String calls above, but sessionId comes second and entity third here, the
     * other way round from postPlanogramNoCall. A copied argument list must be reordered.
     */
    void getSalesStaffKPIReport(String organizationId, String sessionId, String entity, String stockId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getTaxSets(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * invoiceId is an Integer here, whereas postRespondServiceReport takes an invoiceNumber
     * String.
     */
    void getSearchDocumentations(Integer invoiceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getBrands(Integer resellerId, Integer customerId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getMessageNotificationList(Integer resellerId, Integer customerId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void postRespondServiceReport(String invoiceNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This getTradePromoList overload takes three String ids. The other takes role scope, paging
     * and dates, with 9 parameters against 5.
     */
    void getTradePromoList(String resellerId, String customerId, String orderId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getPlanogramTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getAssetEventActivityDetail(Integer provinceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getMerchandises(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getServiceReport(Integer resellerId, Integer customerId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getProjectEventTypes(String storeCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void postResetPassword(String sessionId, String entityId, String receiptNumber,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void requestPaymentStatuses(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getReportQuestions(Integer cityId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getAssetEventDetail(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getClientAssetEventTypeList(String deliveryOrderNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getStoreOriginCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getLoanSummary(Integer surveyId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getProductGroups(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void blockStaff(String username, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getAssetTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getTaskNotificationDetail(Integer warehouseId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getCounterfeitUrl(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getInventoryTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getClientEventTypeForm(Integer promotionId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getAssetModels(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getProductIdentificationCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The getSurveys overloads differ only in whether an Integer targetId is passed. Leaving it
     * out calls the listener-only form.
     */
    void getSurveys(Integer targetId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getDiscountSets(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getPopups(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getLoadDetailProject(Integer collectionId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchServiceTicket(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getMemberClubIdList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getDetailWithSection(Integer deliveryId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * This postCreatePlanogram form takes only a keyword String, unlike the Integer-and-String
     * form above.
     */
    void postCreatePlanogram(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getSurveys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void approveTrip(String zoneId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getListAssignmentRoleName(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getSalesOrderDetail(String storageLabel, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getStoreTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchServiceReport(String imageCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void getUnitCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getFieldReportQuestions(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchProjectTypes(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getDeliveryReceiveForm(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchServiceTicketCategories(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void getAttributeKeys(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);
}
