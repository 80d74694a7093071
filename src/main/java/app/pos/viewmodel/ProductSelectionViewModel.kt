/*
 * Keeps a list of products chosen by scanning serial numbers. submitSerial sends a serial to a
 * remote scan request. On a successful response it adds or removes a one-unit product built from
 * the reply, depending on isItemSelected. Each outcome is reported through LiveData flags set with
 * postValue, so the network callbacks can publish them from any thread. setSelectedProducts
 * replaces the whole list and resets the flags to the "added, not duplicate" state.
 */
package app.pos.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.response.ProductSerialResponse

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.models.pos.ProductModel
import com.android.volley.VolleyError

import org.json.JSONObject

class ProductSelectionViewModel : ViewModel() {
    /**
     * Only setSelectedProducts can replace this list from outside. productsLiveData is posted this
     * same instance, so later add or remove calls change what observers already hold.
     */
    var selectedProducts = ArrayList<ProductModel>()
        private set
    var name = ""
    var code = ""
    var type = ""
    var status = ""
    var message = ""
    var serialNumber = ""
    val productsLiveData = MutableLiveData<List<ProductModel>>()
    val addedLiveData = MutableLiveData<Boolean>()
    val duplicateLiveData = MutableLiveData<Boolean>()
    val serialErrorLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()


    /**
     * isItemSelected true means the scanned product is added, and false means it is removed. All
     * results arrive asynchronously through the LiveData fields.
     */
    fun submitSerial(serialNumber: String, isItemSelected: Boolean) {
        val appConfig = AppConfig.getInstance()
        appConfig.createFallbackSyncTask().scanQr(serialNumber, object : VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                val serialResponse = ProductSerialResponse(response)
                // A reply that is not ok leaves the list untouched and only posts addedLiveData
                // false.
                if (serialResponse.isOk) {
                    if (isItemSelected) {
                        addProduct(serialResponse)
                    } else {
                        removeProduct(serialResponse)
                    }

                } else {
                    addedLiveData.postValue(false)
                }

            }

        }, object : AbstractQueueCallback() {

            override fun onErrorResponse(error: VolleyError?) {
                // An error whose message text contains "447" is reported on serialErrorLiveData.
                // Every other error goes to errorLiveData.
                if (error!!.message.toString().contains("447")) {
                    serialErrorLiveData.postValue(true)
                } else {
                    errorLiveData.postValue(true)
                }
            }
        })
    }

    /**
     * ArrayList.remove matches entries using ProductModel's equals. If no entry is equal, the list
     * stays the same, but addedLiveData is still posted true.
     */
    fun removeProduct(model: ProductSerialResponse) {
        var selectedProductModel = ProductModel()
        selectedProductModel.productCode = model.productCode
        selectedProductModel.productName = model.productName
        selectedProductModel.serialNumber = model.serialNumber
        selectedProductModel.price = model.price
        selectedProductModel.unitQuantity = 1
        addedLiveData.postValue(true)
        duplicateLiveData.postValue(false)
        selectedProducts.remove(selectedProductModel)
        productsLiveData.postValue(selectedProducts)
    }

    fun addProduct(model: ProductSerialResponse) {
        var selectedProductModel = ProductModel()
        selectedProductModel.productCode = model.productCode
        selectedProductModel.productName = model.productName
        selectedProductModel.serialNumber = model.serialNumber
        selectedProductModel.price = model.price
        selectedProductModel.unitQuantity = 1
        // contains also uses ProductModel's equals. When an equal entry is found, duplicate is
        // flagged and nothing is added.
        if (selectedProducts.contains(selectedProductModel)) {
            duplicateLiveData.postValue(true)
            addedLiveData.postValue(false)
        } else {
            addedLiveData.postValue(true)
            duplicateLiveData.postValue(false)
            selectedProducts.add(selectedProductModel)
            productsLiveData.postValue(selectedProducts)
        }
    }

    fun setSelectedProducts(selectedProductList: List<ProductModel>) {
        // The cast needs the argument to be an ArrayList at runtime. The list is kept rather than
        // copied, so later adds and removes change the caller's list.
        selectedProducts = selectedProductList as ArrayList<ProductModel>
        productsLiveData.postValue(selectedProductList)
        addedLiveData.postValue(true)
        duplicateLiveData.postValue(false)
    }

}
