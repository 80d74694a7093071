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
 * Every method returns void, so a call's outcome reaches the caller only through the two Volley
 * listeners that always come last: the Response.Listener receives a JSONObject on success, and the
 * Response.ErrorListener is called on failure. Failure handling therefore belongs in the error
 * listener. The success type is JSONObject in every method, even where the request carries a
 * JSONArray.
 */
public interface SalesApi {
    void submitPaymentDetail(PaymentDetailNew paymentDetail, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchProfile(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchNearby(Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * latitude, longitude and radius are three Doubles in a row, and sortFields, sortOrders and
     * brandSearch are three Strings in a row. A positional mix-up within either group still
     * compiles.
     */
    void searchNearbyProducts(Double latitude, Double longitude, Double radius, String searchQuery, Integer limit,
        Integer offset, String sortFields, String sortOrders, String brandSearch,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * radius follows keyword here, while in searchNearbyProducts it comes directly after the
     * coordinates.
     */
    void searchNearbyStores(Double latitude, Double longitude, Integer categoryId, String keyword, Double radius,
        String sortField, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * startDate and endDate are adjacent Strings, so passing them in reverse order still compiles.
     */
    void searchNearbyOutlets(Double latitude, Double longitude, String keyword, String sortField, String sortOrder,
        Integer limit, String startDate, String endDate, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerById(Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * priceBypass is a boxed Boolean, so the signature admits null besides true and false.
     * fetchResellerPrices has the same parameter.
     */
    void fetchCustomerPrices(Integer customerId, Boolean priceBypass, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerOfReseller(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void checkProductStock(Integer resellerId, Integer productId, Integer quantity,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * The source and destination reseller ids are both Integers, so swapping them still compiles.
     */
    void fetchStockMovement(Integer sourceResellerId, Integer destinationResellerId, Integer productId, Integer quantity,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void submitVisit(Integer resellerId, Integer customerId, Integer routeId, Integer visitType, Double latitude,
        Double longitude, String note, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerOrders(Integer resellerId, Integer customerId, Integer page, String status,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerOrdersInRange(Integer resellerId, Integer customerId, Integer page, String startDate,
        String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchCustomerOrders(Integer resellerId, Integer customerId, Integer page, String keyword, String startDate,
        String endDate, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Coordinates are Strings in this method, while submitVisit and the nearby searches take
     * Doubles. Callers must supply the form each method declares.
     */
    void submitCustomerRegistration(Integer resellerId, Integer customerId, Integer subDistrictId, String name,
        String phone, String email, String address, String postalCode, String latitude, String longitude,
        String storeType, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * items is a JSONArray, built by the caller.
     */
    void submitOrder(Integer resellerId, Integer customerId, Integer paymentTermId, String orderDate, String dueDate,
        String notes, JSONArray items, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerHistory(Integer customerId, Integer resellerId, String startDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * collectionIds is one String here, whereas fetchCollectionsByIds and fetchCollectionDetails
     * take a List of Strings.
     */
    void fetchCollections(Integer customerId, Integer resellerId, String collectionIds, Integer branchId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerSync(Integer customerId, Integer resellerId, String version, Long sequenceNumber,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerTransactions(Integer customerId, Integer resellerId, String startDate, String endDate,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerSyncByCollection(Integer customerId, Integer resellerId, String collectionId, String version,
        Long sequenceNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * items is a JSONArray, built by the caller.
     */
    void submitCustomerItems(Integer customerId, Integer resellerId, String sessionId, JSONArray items,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * collectionIds is a List of Strings, while version and sequenceNumber have the same types as
     * in fetchCustomerSync.
     */
    void fetchCollectionsByIds(Integer customerId, Integer resellerId, List<String> collectionIds, String version,
        Long sequenceNumber, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * merchandizeId is a primitive int and cannot be null, unlike the boxed ids beside it.
     * merchantActivityId and updatedAt are Long, not Integer.
     */
    void submitMerchandizeActivity(Integer merchantId, Long merchantActivityId, int merchandizeId, String status,
        String notes, String workedAt, Integer quantity, String timeStart, String timeEnd, Long updatedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerUpdates(Integer customerId, Long since, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchAssignmentStores(Integer resellerId, Long assignmentKey, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerPayment(Integer customerId, String merchantRefNo, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * The source is an Integer id but the destination is a String. The four transferStock methods
     * form a chain, each adding one trailing parameter before the listeners: note, then
     * referenceNumber, then transferDate.
     */
    void transferStock(Integer sourceResellerId, String destResellerId, Integer productId, Integer unitAmountChange,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void transferStockWithNote(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void transferStockWithReference(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, String referenceNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void transferStockOnDate(Integer sourceResellerId, String destResellerId, Integer productId,
        Integer unitAmountChange, String note, String referenceNumber, String transferDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Coordinates are Strings, and updatedAt is a Long.
     */
    void submitCustomerContact(Integer resellerId, String sessionId, Integer customerId, String name, String phone,
        String email, String address, String latitude, String longitude, Long updatedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * checkoutList is a String, while other bulk submissions here take a JSONArray.
     */
    void submitCheckout(Integer customerId, String sessionId, String checkoutList,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void submitReturn(Integer resellerId, String sessionId, String invoiceNumber, Integer productId, String reason,
        String condition, Integer quantity, Integer warehouseId, Integer customerId, String returnDate, String notes,
        String imageUrl, Long referenceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * amount is an Integer, so it cannot hold a fractional value.
     */
    void submitPaymentConfirmation(Integer customerId, String sessionId, String invoiceNumber, String paymentMethod,
        Integer amount, String paymentDate, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void submitComplaint(Integer customerId, String sessionId, String category, String title, String description,
        Long reportedAt, String imageUrl, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void submitFeedback(Integer customerId, String sessionId, String category, String title, String description,
        String imageUrl, Integer rating, String channel, Long submittedAt,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * updatedAt is a Long. updateResellerProfile has the same shape, keyed by resellerId instead
     * of customerId.
     */
    void updateCustomerProfile(Integer customerId, String sessionId, String name, String phone, String email,
        String address, Long updatedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void registerCustomer(Integer resellerId, String sessionId, String name, String ownerName, String phone,
        String email, String address, String latitude, String longitude, Integer provinceId, Integer cityId,
        Integer subDistrictId, String postalCode, Integer storeTypeId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * items is a List of Product models rather than JSON. The coordinates are Doubles.
     */
    void submitProductRequest(Integer customerId, String customerName, String description, List<Product> items,
        Double latitude, Double longitude, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * cargoItems is a List of CargoItem models rather than JSON.
     */
    void submitDeliveryOrder(Integer resellerId, String sessionId, String deliveryOrderNumber,
        List<CargoItem> cargoItems, Integer status, String notes, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchAssignment(Long assignmentKey, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * rid and cid are primitive ints, so null cannot be passed. limit and offset are Strings here,
     * while the other paged methods take Integers, so callers must convert.
     */
    void fetchCustomerReport(String sid, int rid, int cid, String startDate, String endDate, String limit,
        String offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchUserDetail(String userId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchNearbyPlaces(String keyword, Double latitude, Double longitude,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerCoverage(String organizationId, Integer resellerId, String distance,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchProducts(String sessionId, Integer resellerId, String keyword, Integer categoryId, String brandName,
        String sortField, Integer limit, String sortOrder, Integer offset, String channel, Long updatedAfter,
        Integer customerId, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void checkInStore(String sid, Long assignmentKey, Double storeLatitude, Double storeLongitude,
        Integer distanceFromStoreInM, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * ratings, categoryBadges and attachedActivities are prebuilt JSONObjects, and nothing in the
     * signature constrains their structure.
     */
    void updateStore(String entity, Long assignmentKey, Double storeLatitude, Double storeLongitude, String storeName,
        String address, Long storeId, String storeCategory, JSONObject ratings,
        JSONObject categoryBadges, JSONObject attachedActivities,
        String updateType, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * partyStatus, priceNegotiationRanges and attachedActivities are prebuilt JSONObjects, while
     * priceLists is a String.
     */
    void updateStoreNegotiation(String entity, Long assignmentKey, Double storeLatitude, Double storeLongitude,
        JSONObject partyStatus, JSONObject priceNegotiationRanges, JSONObject attachedActivities,
        String referenceValue, String effectiveBy, Long storeId, String priceLists, String updateType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * bulkyPrice is an Integer while both commissions are Doubles.
     */
    void submitBulkyPrice(String sid, Long assignmentKey, Integer bulkyPrice, Double platformCommission,
        Double customerCommission, String bulkyType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void checkOutStore(String sid, Long assignmentKey, Integer storeId, Integer visitStatus, Double latitude,
        Double longitude, Long checkInTime, String notes, Long checkOutTime,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * This matches checkOutStore with storeLatitude and storeLongitude appended after
     * checkOutTime. checkInTime and checkOutTime are both Long, so only their position tells them
     * apart.
     */
    void checkOutStoreWithStoreLocation(String sid, Long assignmentKey, Integer storeId, Integer visitStatus,
        Double latitude, Double longitude, Long checkInTime, String notes, Long checkOutTime, Double storeLatitude,
        Double storeLongitude, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void submitSurveyAnswer(String sid, Long assignmentKey, Integer surveyId, Integer questionId, Integer storeId,
        JSONObject answer, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * quantity is a Double here, while most other quantity parameters in this interface are
     * Integers.
     */
    void submitStockCount(String sid, Long assignmentKey, Integer storeId, Integer productId, String unit,
        Double quantity, JSONObject details, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * items is a JSONArray, built by the caller.
     */
    void submitStockCounts(String sid, Long assignmentKey, Integer storeId, Integer surveyId, JSONArray items,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStoreActivity(String sid, Long assignmentKey, Integer storeId, String activityType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStoreActivityInRange(String sid, Long assignmentKey, Integer storeId, String startDate, String endDate,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * completed is a primitive boolean and always has a definite value.
     */
    void updateStoreActivity(String sid, Long assignmentKey, Integer storeId, String activityType, boolean completed,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void registerStore(String sid, Long assignmentKey, String storeName, String ownerName, String phone, String email,
        String address, String postalCode, Integer cityId, Integer subDistrictId, String storeType, String channel,
        Double latitude, Double longitude, String imageUrl, String notes, JSONArray attachments,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * startTime and endTime are primitive longs, so both bounds must always be given. limit and
     * offset are boxed and the signature admits null for them.
     */
    void fetchActivityLog(String sid, String entity, long startTime, long endTime, String activityType,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * The role data is passed as an AssignmentRoleModel rather than as JSON.
     */
    void assignRole(String relation, String userId, AssignmentRoleModel assignmentRole,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchRoleList(String role, String effectiveRoleEntity, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchRoleScope(String effectiveEntityIdRoleTarget, String effectiveEntityRoleLevel,
        Integer organizationIdScope, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchUsersByRole(String role, String effectiveRoleEntity, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchUsersByRole(String role, String effectiveRoleEntity, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void submitPromotion(String sessionId, String entity, Integer productId, Integer minimumQuantity,
        String promotionType, Double discount, String startDate, String endDate, String description,
        Double maximumDiscount, String channel, String region, String imageUrl, String termsAndConditions,
        Boolean active, Integer quota, String code, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchUsersByRoleInRange(String role, String effectiveRoleEntity, Integer limit, Integer offset,
        String keyword, String startDate, String endDate, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Coordinates are Strings here. The image travels as name, extension and data Strings rather
     * than as a file.
     */
    void submitAttendance(String sessionId, String userId, Integer shiftId, String status, String notes,
        String latitude, String longitude, Integer storeId, String imageName, String fileExt, String fileData,
        String imageTag, String deviceId, Long recordedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void submitStoreAudit(String sessionId, String entity, Long assignmentKey, Integer storeId, Integer surveyId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        String startTime, String endTime, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * These are the parameters of submitStoreAudit plus a trailing primitive draft flag. That flag
     * always carries a definite value and cannot be left null.
     */
    void submitStoreAuditDraft(String sessionId, String entity, Long assignmentKey, Integer storeId, Integer surveyId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        String startTime, String endTime, boolean draft, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    /**
     * Compared with submitStoreAudit, this takes a String auditId and drops surveyId, startTime
     * and endTime.
     */
    void updateStoreAudit(String sessionId, String entity, Long assignmentKey, String auditId, Integer storeId,
        JSONObject answers, JSONObject photos, JSONObject attachedActivities, String status, String notes,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerSession(String organizationId, String sessionId, String resellerId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerProducts(String organizationId, String sessionId, String resellerId, Integer categoryId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerProductPage(String organizationId, String sessionId, String resellerId, Integer limit,
        Integer offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerCategoryPage(String organizationId, String sessionId, String resellerId, Integer categoryId,
        Integer limit, Integer offset, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchEntityDetail(String organizationId, String sessionId, String entity, String entityId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * Unlike the Double coordinates elsewhere in this interface, longitude comes before latitude
     * here and both are Strings. Swapping them at a call site still compiles because they share a
     * type.
     */
    void fetchNearbyResellers(String resellerId, String subDistrictId, String cityId, String privateField,
        String longitude, String latitude,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCollectionDetails(List<String> collectionIds, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchConfiguration(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerById(Integer resellerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchResellerPrices(Integer resellerId, Boolean priceBypass, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchResellerStock(Integer resellerId, Integer productId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchResellerStockPage(Integer resellerId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerCategoryStock(Integer resellerId, Integer categoryId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchResellerStock(Integer resellerId, Integer limit, Integer offset, String keyword,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchResellerCustomers(Integer resellerId, Integer customerId, String sortBy,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCustomerInvoices(Integer customerId, Integer resellerId, String status, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchOrderByMerchantRef(Integer customerId, String merchantRef, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchStockTransfers(Integer resellerId, String sessionId, Integer limit, Integer offset,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void updateResellerProfile(Integer resellerId, String sessionId, String name, String phone, String email,
        String address, Long updatedAt, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchResellerByCode(String resellerCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchAssignmentDetail(String sid, Long assignmentKey, Integer storeId, String detailType,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchSubordinates(String effectiveEntityIdRoleTarget, String effectiveEntityRoleBelow, Integer limit,
        Integer offset, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void searchProductById(String organizationId, String resellerId, String productId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchBankAccount(String organizationId, String entity, String sessionId, String paymentId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchBankList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchOrderById(Integer orderId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchResellerOnLine(Integer resellerId, Integer orderId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchOrderItems(Integer resellerId, Integer orderId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchOrderByNumber(String orderNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void newDefaultResellerSession(String organizationId, String username, String password,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchPaymentDetail(String organizationId, String entity, String sessionId, String paymentId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCategoryList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchProductById(Integer productId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchCustomerDebt(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchProductStock(Integer resellerId, Integer customerId, Integer productId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchProductByCode(String productCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchMonthlyReport(String resellerId, String customerId, String month,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStockDetail(String organizationId, String sessionId, String entity, String stockId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchBrandList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchInvoiceById(Integer invoiceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchOutstandingInvoices(Integer resellerId, Integer customerId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchInvoicePage(Integer resellerId, Integer customerId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchInvoiceByNumber(String invoiceNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchOrderOfCustomer(String resellerId, String customerId, String orderId,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchProvinceList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCityList(Integer provinceId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchVisitPlan(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchVisitPlanPage(Integer resellerId, Integer customerId, Integer page,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStoreByCode(String storeCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchReceipt(String sessionId, String entityId, String receiptNumber,
        Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchPaymentMethodList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchSubDistrictList(Integer cityId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchReturnHistory(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchDeliveryByNumber(String deliveryOrderNumber, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchNotificationList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchSurveyById(Integer surveyId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchPaymentHistory(Integer resellerId, Integer customerId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchUserByName(String username, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchAnnouncementList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchWarehouseById(Integer warehouseId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchCustomers(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchPromotionList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchPromotionById(Integer promotionId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchResellers(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchTargetList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchTargetById(Integer targetId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchStores(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchReasonList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchCollectionById(Integer collectionId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchOrders(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchUnitList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchDeliveryById(Integer deliveryId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void searchInvoices(String keyword, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchChannelList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchZoneById(String zoneId, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchStatusList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchStorageByLabel(String storageLabel, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchTemplateList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchImageByCode(String imageCode, Response.Listener<JSONObject> responseListener,
        Response.ErrorListener errorListener);

    void fetchWarehouseList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchRegionList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchDashboard(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchSummary(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchMenuList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void fetchFeatureList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);
}
