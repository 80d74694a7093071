/*
 * Holds the checkout state for a point-of-sale sale: customer fields, amounts and the product
 * list, with text totals produced by CurrencyFormatter. submitPayment hands the fields to a
 * fallback sync task from AppConfig and reports the result through two Boolean LiveData flags read
 * through getSavePosSuccess and getSavePosFailed. checkPaymentStatus asks the same kind of task
 * for a payment id and reports through messageLiveData, checkLiveData and failLiveData.
 */
package app.pos.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.response.GopayResponse;
import app.api.response.StatusCodeResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PosCheckoutViewModel extends ViewModel {

    private String consumerName;
    private String phoneNumber;
    private String referenceNumber;
    private String vehicleType;
    private String licenseNumber;
    private Double totalPrice;
    private String accountNumber;
    private List<ProductModel> products = new ArrayList<>();
    /**
     * Fixed at "POS" and sent with each submission; no setter changes it.
     */
    private String salesChannel = "POS";
    private Double discountAmount;
    private Double paidAmount;
    private String posNumber;
    private MutableLiveData<List<ProductModel>> productsLiveData = new MutableLiveData<>();
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> checkLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> failLiveData = new MutableLiveData<>();

    public PosCheckoutViewModel() {
    }

    /**
     * Keeps the caller's list itself, not a copy, and posts it.
     */
    public void setProducts(List<ProductModel> products) {
        this.products = products;
        productsLiveData.postValue(products);
    }

    /**
     * Edits the price in place and reposts the same list; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public void setProductPrice(int i, Double amount) {
        this.products.get(i).setPrice(amount);
        productsLiveData.postValue(this.products);
    }

    public void setTotalPrice(Double value) {
        this.totalPrice = value;
    }

    public void setDiscountAmount(Double value) {
        this.discountAmount = value;
    }

    public void setPaidAmount(Double value) {
        this.paidAmount = value;
    }

    public void setVehicleType(String value) {
        this.vehicleType = value;
    }

    public void setLicenseNumber(String value) {
        this.licenseNumber = value;
    }

    public String getLicenseNumber() {
        return this.licenseNumber;
    }

    public void setPosNumber (String value) {
        this.posNumber = value;
    }

    public void setConsumerName(String value) {
        this.consumerName = value;
    }

    public void setReferenceNumber(String value) {
        this.referenceNumber = value;
    }

    public String getConsumerName() {
        return this.consumerName;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getFormattedTotal() {
        return CurrencyFormatter.getInstance().formatIndonesianRupiah(this.totalPrice);
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    public String getChangeAmount() {
        Double result = 0.00;
        for (ProductModel product : products) {
            result += product.getPrice() * product.getUnitQuantity();
        }
        result = this.totalPrice - result;
        return CurrencyFormatter.getInstance().formatIndonesianRupiah(result);
    }

    /**
     * Exposes successLiveData, which submitPayment resets to false and the save error listener
     * sets true.
     */
    public MutableLiveData<Boolean> getSavePosFailed() {
        return this.successLiveData;
    }

    public MutableLiveData<Boolean> getFailLiveData() {
        return this.failLiveData;
    }

    /**
     * Exposes loadingLiveData, which submitPayment resets to false and a save response with status
     * 200 sets true.
     */
    public MutableLiveData<Boolean> getSavePosSuccess() {
        return this.loadingLiveData;
    }

    public MutableLiveData<Boolean> getCheckLiveData() {
        return this.checkLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return this.messageLiveData;
    }

    /**
     * Sums price times quantity over the lines without using totalPrice; for the lines in the
     * example above it yields 35000.
     */
    public String getTotalPaidText() {
        Double result = 0.00;
        for (ProductModel product : products) {
            result += product.getPrice() * product.getUnitQuantity();
        }
        return CurrencyFormatter.getInstance().formatIndonesianRupiah(result);
    }

    public MutableLiveData<List<ProductModel>> getProductsLiveData() {
        return this.productsLiveData;
    }

    /**
     * Both flags are reset to false before the request, so a true seen afterwards belongs to this
     * submission. A response without status 200 leaves both false.
     */
    public void submitPayment() {
        loadingLiveData.postValue(false);
        successLiveData.postValue(false);
        AppConfig.getInstance().createFallbackSyncTask().submitPosTransaction(vehicleType,
                salesChannel, accountNumber, paidAmount, discountAmount, products,
                referenceNumber, licenseNumber, phoneNumber, consumerName, posNumber,
                createPaymentSuccessListener(), createPaymentErrorListener());
    }

    public List<ProductModel> getProducts() {
        return this.products;
    }

    /**
     * Results go only to messageLiveData, checkLiveData and failLiveData; none of them is reset
     * before the request.
     */
    public void checkPaymentStatus() {
        AppConfig.getInstance().createFallbackSyncTask().getGopayId( createCheckSuccessListener(), createCheckErrorListener());
    }

    public void fetchInProgressPos(String posNumber, final SalesforceApi salesforceApi) {
        salesforceApi.getPosModelByCode(posNumber, new ResultCallback<InProgressPosModel>() {
            @Override
            public void onSuccessResponse(InProgressPosModel data) {

            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {

            }
        });
    }

    private Response.ErrorListener createPaymentErrorListener() {
        return error -> {
          loadingLiveData.postValue(false);
          successLiveData.postValue(true);
        };
    }

    /**
     * Only status 200 changes the flags; any other code leaves them as submitPayment set them.
     */
    private Response.Listener<JSONObject> createPaymentSuccessListener() {
        return response -> {
            StatusCodeResponse result = new StatusCodeResponse ( response );
            if (result.getStatusCode() == 200) {

                loadingLiveData.postValue(true);
                successLiveData.postValue(false);

            }
        };
    }

    /**
     * An error whose message contains the text 442 posts false to both checkLiveData and
     * failLiveData; any other error, including one with no message, posts true to failLiveData
     * only and leaves checkLiveData as it was.
     */
    private Response.ErrorListener createCheckErrorListener() {
        return error -> {
            if (error.getMessage() != null && error.getMessage().contains("442")) {
                checkLiveData.postValue(false);
                failLiveData.postValue(false);
            } else {
                failLiveData.postValue(true);
            }
        };
    }

    /**
     * On status 200 the payment id is posted to messageLiveData before checkLiveData becomes true;
     * other codes post nothing.
     */
    private Response.Listener<JSONObject> createCheckSuccessListener() {
        return response -> {
            GopayResponse result = new GopayResponse(response);
            if (result.getStatusCode() == 200) {
                messageLiveData.postValue(result.getGopayId());
                checkLiveData.postValue(true);
            }
        };
    }
}
