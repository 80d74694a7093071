/*
 * Holds the point-of-sale cart state for one screen: products are split by whether they carry a
 * serial number into a serialized list and an unserialized cart list, and each mutation posts the
 * affected list to its LiveData so observers redraw. Competitor and product-group lists are loaded
 * through SalesforceApi callbacks that report completion, empty results or request errors through
 * one-shot events. Competitors can be added to the cart as zero-priced unserialized lines.
 * submitPayment joins both lists, stores them and the customer fields as JSON strings on an
 * InProgressPosModel, and saves it, reporting the outcome through two Boolean LiveData flags.
 */
package app.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.SingleLiveEvent;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;
import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosCartViewModel extends ViewModel {

    private String vehicleType;
    private String consumerName;
    private String phoneNumber;

    ProductGroupModel selectedGroup;
    /**
     * Replaced by a new list object on each non-empty competitor load, so a reference taken from
     * getCompetitors earlier does not see later loads.
     */
    List<ProductCompetitor> competitors = new ArrayList<ProductCompetitor>();
    /**
     * Updated in place by loadProductGroups, so a reference returned by getProductGroups stays
     * current.
     */
    List<ProductGroupModel> productGroups = new ArrayList<>();
    /**
     * Rebuilt from serializedProducts and unserializedProducts by combineProductLists, so it is
     * not an independent source of items.
     */
    List<ProductModel> combinedProducts = new ArrayList<ProductModel>();
    /**
     * Items whose serial number is non-empty; removed by index through removeSerializedProduct.
     */
    List<ProductModel> serializedProducts = new ArrayList<ProductModel>();
    /**
     * The cart: items with a null or empty serial number, whose unit quantities the increase,
     * decrease and add methods change in place.
     */
    List<ProductModel> unserializedProducts = new ArrayList<ProductModel>();
    private String licenseNumber;
    private MutableLiveData<List<ProductModel>> groupsLoadedLiveData = new MutableLiveData<> ();
    private MutableLiveData<List<ProductModel>> serializedProductsLiveData = new MutableLiveData<> ();
    private MutableLiveData<List<ProductModel>> cartLiveData = new MutableLiveData<> ();
    private String salesChannelRef;
    private String posNumber;
    private SingleLiveEvent<Void> competitorsLoadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> competitorsErrorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> competitorsFailedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> groupsLoadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> groupsFailedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> groupsErrorEvent = new SingleLiveEvent<>();
    /**
     * A failed save sets it false; a successful save sets it true only when submitPayment was
     * asked to populate LiveData.
     */
    private MutableLiveData<Boolean> paymentSuccess = new MutableLiveData<>();
    /**
     * Read through getSaveFailed: a failed save sets it true, and a populated successful save sets
     * it false.
     */
    private MutableLiveData<Boolean> paymentInProgress = new MutableLiveData<>();

    /**
     * Shared by both competitor loaders, so observers of competitorsErrorEvent cannot tell which
     * request failed.
     */
    private ErrorCallback competitorErrorListener = new ErrorCallback() {
        @Override
        public void onErrorResponseListener() {
            competitorsErrorEvent.sendNullValue();
        }
    };

    private ErrorCallback groupErrorListener = new ErrorCallback() {
        @Override
        public void onErrorResponseListener() {
            groupsErrorEvent.sendNullValue();
        }
    };

    public void fetchInProgressPos(String posNumber, final SalesforceApi serviceable) {
        serviceable.getPosModelByCode(posNumber, new ResultCallback<InProgressPosModel>() {
            @Override
            public void onSuccessResponse(InProgressPosModel data) {

            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        });

    }

    /**
     * Clears combinedProducts in place, then adds serialized items before unserialized ones; 2
     * serialized and 3 cart items give 5 entries, with the serialized pair at indexes 0 and 1.
     * Running it before each read keeps the joined list in step with edits made through the two
     * source lists.
     */
    private void combineProductLists() {
        combinedProducts.clear();
        combinedProducts.addAll(serializedProducts);
        combinedProducts.addAll(unserializedProducts);
    }

    public MutableLiveData<Boolean> getSaveFailed() {
        return paymentInProgress;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return paymentSuccess;
    }

    public SingleLiveEvent<Void> getCompetitorsFailedEvent() {
        return competitorsFailedEvent;
    }

    public SingleLiveEvent<Void> getCompetitorsErrorEvent() {
        return competitorsErrorEvent;
    }

    public SingleLiveEvent<Void> getGroupsFailedEvent() {
        return groupsFailedEvent;
    }

    public SingleLiveEvent<Void> getGroupsErrorEvent() {
        return groupsErrorEvent;
    }

    public SingleLiveEvent<Void> getGroupsLoadedEvent() {
        return groupsLoadedEvent;
    }

    public SingleLiveEvent<Void> getCompetitorsLoadedEvent() {
        return competitorsLoadedEvent;
    }

    public String getPosNumber() {
        return posNumber;
    }

    public void setPosNumber (String value) {
        this.posNumber = value;
    }

    public List<ProductGroupModel> getProductGroups() {
        return productGroups;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public List<ProductCompetitor> getCompetitors() {
        return competitors;
    }

    public String getSalesChannelRef() {
        return salesChannelRef;
    }

    public void setSalesChannelRef(String value) {
        this.salesChannelRef = value;
    }

    public MutableLiveData<List<ProductModel>> getSerializedProductsLiveData() {
        return serializedProductsLiveData;
    }

    public ProductGroupModel getSelectedGroup() {
        return this.selectedGroup;
    }

    public void setSelectedGroup(ProductGroupModel group) {
        this.selectedGroup = group;
    }

    public MutableLiveData<List<ProductModel>> getCartLiveData() {
        return cartLiveData;
    }

    public List<ProductModel> getSerializedProducts() {
        return this.serializedProducts;
    }

    public List<ProductModel> getUnserializedProducts() {
        return this.unserializedProducts;
    }

    public List<ProductModel> getCombinedProducts() {
        combineProductLists();
        return this.combinedProducts;
    }

    // Parses a date written as day-month-year.
    private Calendar parseDate(String dateText) {
        // Expects exactly the dash-separated numeric fields; too few parts throw
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException, neither of
        // which submitPayment catches.
        String[] dateElements = dateText.split("-");
        int day = Integer.parseInt(dateElements[0]);
        // Calendar months count from zero, so a month field of 12 becomes 11, Calendar.DECEMBER.
        int month = Integer.parseInt(dateElements[1]) - 1;
        int year = Integer.parseInt(dateElements[2]);

        // Starts from the current instant, so hour, minute and second keep the time of the call
        // rather than midnight. The default calendar is lenient, so a day past the month's end
        // rolls into the next month.
        Calendar date = new GregorianCalendar();

        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        return date;
    }

    /**
     * Keeps the caller's list itself as combinedProducts and posts it before splitting.
     * splitProducts appends to whatever the two split lists already hold, so items already present
     * stay and a repeated call adds the same items again.
     */
    public void setCombinedProducts(List<ProductModel> productList) {
        this.combinedProducts = productList;
        groupsLoadedLiveData.postValue(combinedProducts);
        this.splitProducts(combinedProducts);
    }

    /**
     * Removes by index, not by object; an index outside the list throws IndexOutOfBoundsException.
     * The same list instance is posted after the change.
     */
    public void removeSerializedProduct(int i) {
        serializedProducts.remove(i);
        serializedProductsLiveData.postValue(serializedProducts);
    }

    /**
     * Empties all three lists in place and posts each, so observers receive empty lists instead of
     * stale contents.
     */
    public void clearAll() {
        combinedProducts.clear();
        serializedProducts.clear();
        unserializedProducts.clear();

        groupsLoadedLiveData.postValue(combinedProducts);
        serializedProductsLiveData.postValue(serializedProducts);
        cartLiveData.postValue(unserializedProducts);
    }

    /**
     * Changes the ProductModel's quantity in place and reposts the same list object, which still
     * triggers observers; an out-of-range index throws IndexOutOfBoundsException.
     */
    public void increaseQuantity(int i) {
        int qty = unserializedProducts.get(i).getUnitQuantity();
        ++qty;
        unserializedProducts.get(i).setUnitQuantity(qty);
        cartLiveData.postValue(unserializedProducts);
    }

    /**
     * A non-empty result replaces competitors with copies of the returned items and fires
     * competitorsLoadedEvent; an empty result fires competitorsFailedEvent and keeps the old list;
     * a request error fires competitorsErrorEvent.
     */
    public void loadCompetitors(Integer start, Integer length, String category, String sort, Boolean asc, Boolean mobile, final SalesforceApi serviceable) {
        serviceable.getAllProductCompetitors( new ResultCallback<List<ProductCompetitor>>() {
            @Override
            public void onSuccessResponse(List<ProductCompetitor> data) {
                if (ValidationUtils.isNotEmpty(data)) {
                    competitors = mergeCompetitors(data, competitors);
                    competitorsLoadedEvent.sendNullValue();
                } else {
                    competitorsFailedEvent.sendNullValue();
                }
            }
        }, competitorErrorListener );
    }

    /**
     * Same result handling as loadCompetitors, with the request scoped by the groupId passed to
     * getProductCompetitorsByStore.
     */
    public void loadCompetitorsByGroup(Integer groupId, final SalesforceApi serviceable) {
        serviceable.getProductCompetitorsByStore( groupId, new ResultCallback<List<ProductCompetitor>>() {
            @Override
            public void onSuccessResponse(List<ProductCompetitor> data) {
                if (ValidationUtils.isNotEmpty(data)) {

                    competitors = mergeCompetitors(data, competitors);
                    competitorsLoadedEvent.sendNullValue();

                } else {
                    competitorsFailedEvent.sendNullValue();
                }
            }
        }, competitorErrorListener );
    }

    /**
     * Clears the current list object in place; the next non-empty load still installs a new list.
     */
    public void clearCompetitors() {
        this.competitors.clear();
    }

    /**
     * A non-empty result rebuilds productGroups and fires groupsLoadedEvent; an empty result fires
     * groupsFailedEvent and leaves the groups as they were; a request error fires
     * groupsErrorEvent.
     */
    public void loadProductGroups(final SalesforceApi serviceable) {
        serviceable.getProductGroups( new ResultCallback<List<ProductGroupModel>>() {
            @Override
            public void onSuccessResponse(List<ProductGroupModel> data) {
                if (ValidationUtils.isNotEmpty(data)) {

                    // Replaces the current groups in place with one "All" entry followed by the
                    // returned groups.
                    List<ProductGroupModel> builtGroups = buildProductGroups(data, productGroups);
                    // Clear and addAll, rather than reassignment, keep the list object that
                    // getProductGroups handed out.
                    productGroups.clear();
                    productGroups.addAll(builtGroups);

                    groupsLoadedEvent.sendNullValue();
                } else {
                    groupsFailedEvent.sendNullValue();
                }
            }
        }, groupErrorListener );
    }

    /**
     * Routes each product by serial number: null or empty goes to the cart list, anything else to
     * the serialized list. For example, serials "", null and "SN1" put two items in the cart and
     * one in the serialized list. Both lists are posted once, after the loop.
     */
    public void splitProducts(List<ProductModel> products) {
        for(ProductModel product : products) {
            if (product.getSerialNumber() == null || product.getSerialNumber().isEmpty()) {
                unserializedProducts.add(product);
            } else {
                serializedProducts.add(product);
            }
        }

        this.serializedProductsLiveData.postValue(serializedProducts);
        this.cartLiveData.postValue(unserializedProducts);
    }

    /**
     * Lowers the quantity and posts the cart; when the result is below 1, the item is removed and
     * the cart is posted a second time. A quantity of 1 becomes 0 and the line leaves the cart,
     * while 3 becomes 2 and it stays.
     */
    public void decreaseQuantity(int i) {
        int qty = unserializedProducts.get(i).getUnitQuantity();
        --qty;
        unserializedProducts.get(i).setUnitQuantity(qty);
        this.cartLiveData.postValue(unserializedProducts);
        if (unserializedProducts.get(i).getUnitQuantity() < 1) {
            this.removeCartProduct(i);
        }
    }

    public String getConsumerName() {
        return this.consumerName;
    }

    public String getLicenseNumber() {
        return this.licenseNumber;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public void setLicenseNumber(String value) {
        this.licenseNumber = value;
    }

    public void setVehicleType(String value) {
        this.vehicleType = value;
    }

    public void setConsumerName(String value) {
        this.consumerName = value;
    }

    /**
     * Returns a new list of field-by-field copies of data carrying id, code, SKU, name, brand and
     * company id; no entry of the previous list is kept. When data is empty the previous list is
     * returned unchanged.
     */
    private List<ProductCompetitor> mergeCompetitors(List<ProductCompetitor> data, List<ProductCompetitor> competitors) {
        List<ProductCompetitor> result = competitors;
        if (ValidationUtils.isNotEmpty(data)) {
            result = new ArrayList<>();
            for (ProductCompetitor product : data) {
                ProductCompetitor newProduct = new ProductCompetitor();
                newProduct.setProductId(product.getProductId());
                newProduct.setProductCode(product.getProductCode());
                newProduct.setProductSku(product.getProductSku());
                newProduct.setProductName(product.getProductName());
                newProduct.setProductBrand(product.getProductBrand());
                newProduct.setCompanyId(product.getCompanyId());
                result.add(newProduct);
            }
        }

        return result;
    }

    /**
     * Same copy pattern as mergeCompetitors, carrying company id, group id and name. For 3
     * returned groups the result has 4 entries, index 0 being the synthetic entry with company id
     * 0 and group id "0". Empty input returns currentGroups unchanged.
     */
    private List<ProductGroupModel> buildProductGroups(List<ProductGroupModel> results, List<ProductGroupModel> currentGroups) {
        List<ProductGroupModel> groups = currentGroups;
        if (ValidationUtils.isNotEmpty(results)) {
            groups = new ArrayList<>();
            ProductGroupModel preproductGroup = new ProductGroupModel();
            preproductGroup.setCompanyId(0);
            preproductGroup.setProductGroupId("0");
            preproductGroup.setProductGroupName("All");
            groups.add(preproductGroup);
            for (ProductGroupModel result : results) {
                ProductGroupModel productGroup = new ProductGroupModel();
                productGroup.setCompanyId(result.getCompanyId());
                productGroup.setProductGroupId(result.getProductGroupId());
                productGroup.setProductGroupName(result.getProductGroupName());
                groups.add(productGroup);
            }
        }

        return groups;
    }

    /**
     * Builds a cart line from a competitor with quantity 1, price 0.00 and an empty serial number,
     * which places it with the unserialized items.
     */
    public void addCompetitorAsProduct(ProductCompetitor product) {
        ProductModel productToAdd = new ProductModel();
        productToAdd.setProductCode(product.getProductCode());
        productToAdd.setProductName(product.getProductName());
        productToAdd.setProductDisplayName(product.getProductName());
        productToAdd.setProductBrand(product.getProductBrand());
        productToAdd.setUnitQuantity(1);
        productToAdd.setPrice(0.00);
        productToAdd.setSerialNumber("");
        // contains relies on ProductModel.equals; when it reports a match, every cart item whose
        // product code equals the new one gains one unit and productToAdd is discarded.
        if (unserializedProducts.contains(productToAdd)) {
            for (ProductModel itemToUpq : unserializedProducts) {
                if (itemToUpq.getProductCode().equals(productToAdd.getProductCode())) {
                    itemToUpq.setUnitQuantity( itemToUpq.getUnitQuantity() + 1 );
                }
            }
        } else {
            unserializedProducts.add(productToAdd);
        }
        cartLiveData.postValue(unserializedProducts);
    }

    /**
     * Index-based removal, also used by decreaseQuantity when a quantity drops below 1.
     */
    public void removeCartProduct(int i) {
        unserializedProducts.remove(i);
        this.cartLiveData.postValue(unserializedProducts);
    }

    /**
     * createdAt must be day-month-year text; a malformed value throws before any request is made.
     */
    public void submitPayment(final SalesforceApi salesforceApi, final Boolean populateLiveData, final String createdAt) {
        InProgressPosModel posModel = new InProgressPosModel();
        posModel.setPosNumber(posNumber);
        posModel.setSalesChannel("POS");
        posModel.setSalesChanelRef(salesChannelRef);
        posModel.setCreatedAt(parseDate(createdAt));

        // Rebuilt here so edits to either source list since the last read are included in the
        // saved products.
        this.combineProductLists();

        try {
            if (combinedProducts != null) {
                // Each product becomes one JSON object, and the array is wrapped as {"data":
                // [...]} and stored as a string. On JSONException the product list is left unset
                // and the save still goes ahead.
                JSONArray products = new JSONArray();
                for (ProductModel productModel : combinedProducts) {
                    products.put(productModel.getAsJsonObject());
                }

                JSONObject delegator = new JSONObject();
                delegator.put("data", products);

                posModel.setListProduct(delegator.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // org.json removes a key whose value is put as null, so unset customer fields are
            // absent from the string instead of written as null. The payment method is always the
            // fixed literal.
            JSONObject details = new JSONObject();
            details.put("phoneNumber", this.phoneNumber);
            details.put("vehicleType", this.vehicleType);
            details.put("consumerName", this.consumerName);
            details.put("licenseNumber", this.licenseNumber);
            details.put("paymentMethod", "Tunai");

            posModel.setCustomerData(details.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The outcome arrives on a callback, so the flags are written with postValue.
        salesforceApi.savePosModel(posModel, new ResultCallback<InProgressPosModel>() {
            @Override
            public void onSuccessResponse(InProgressPosModel data) {
               // Unboxes the Boolean, so a null argument throws NullPointerException here; with
               // false, a successful save changes neither flag.
               if (populateLiveData) {
                    paymentSuccess.postValue(true);
                   paymentInProgress.postValue(false);
               }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                // Failure is reported whatever populateLiveData was.
                paymentSuccess.postValue(false);
                paymentInProgress.postValue(true);
            }
        });
    }
}
