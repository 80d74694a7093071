package app.pos.viewmodel

import androidx.lifecycle.p
import androidx.lifecycle.u

import app.api.response.ProductSerialResponse

import com.elsavex.advoticssalesforce.components.AbstractQueueCallback
import com.elsavex.advoticssalesforce.components.VolleyResponseCallback
import com.elsavex.advoticssalesforce.configurations.AppConfig
import com.elsavex.advoticssalesforce.models.pos.ProductModel
import com.android.volley.VolleyError

import org.json.JSONObject

class ProductSelectionViewModel : u() {
    var selectedProducts = ArrayList<ProductModel>()
        private set
    var name = ""
    var code = ""
    var type = ""
    var status = ""
    var message = ""
    var serialNumber = ""
    val productsLiveData = p<List<ProductModel>>()
    val addedLiveData = p<Boolean>()
    val duplicateLiveData = p<Boolean>()
    val serialErrorLiveData = p<Boolean>()
    val errorLiveData = p<Boolean>()


    /**
     * On success adds the serial's product when isItemSelected is true, else removes it; results
     * reach callers only through the LiveData fields.
     */
    fun submitSerial(serialNumber: String, isItemSelected: Boolean) {
        val appConfig = AppConfig.getInstance()
        appConfig.createFallbackSyncTask().getSerialNumberDetail(serialNumber, object : VolleyResponseCallback<JSONObject>() {
            override fun onResponse(response: JSONObject?) {
                val serialResponse = ProductSerialResponse(response)
                if (serialResponse.isOk) {
                    if (isItemSelected) {
                        addProduct(serialResponse)
                    } else {
                        removeProduct(serialResponse)
                    }

                } else {
                    // A response that is not ok marks the add as failed in both modes.
                    addedLiveData.a(false)
                }

            }

        }, object : AbstractQueueCallback() {

            override fun onErrorResponse(error: VolleyError?) {
                // Any message containing 447 counts as a serial error; a null message becomes the
                // string null and gives the generic error.
                if (error!!.message.toString().contains("447")) {
                    serialErrorLiveData.a(true)
                } else {
                    errorLiveData.a(true)
                }
            }
        })
    }

    fun removeProduct(model: ProductSerialResponse) {
        var selectedProductModel = ProductModel()
        selectedProductModel.productCode = model.productCode
        selectedProductModel.productName = model.productName
        selectedProductModel.serialNumber = model.serialNumber
        selectedProductModel.price = model.price
        selectedProductModel.unitQuantity = 1
        addedLiveData.a(true)
        duplicateLiveData.a(false)
        // Matches by ProductModel equality, so this freshly built copy must equal the stored
        // entry.
        selectedProducts.remove(selectedProductModel)
        productsLiveData.a(selectedProducts)
    }

    fun addProduct(model: ProductSerialResponse) {
        var selectedProductModel = ProductModel()
        selectedProductModel.productCode = model.productCode
        selectedProductModel.productName = model.productName
        selectedProductModel.serialNumber = model.serialNumber
        selectedProductModel.price = model.price
        selectedProductModel.unitQuantity = 1
        // An equal entry is reported as a duplicate and not added twice.
        if (selectedProducts.contains(selectedProductModel)) {
            duplicateLiveData.a(true)
            addedLiveData.a(false)
        } else {
            addedLiveData.a(true)
            duplicateLiveData.a(false)
            selectedProducts.add(selectedProductModel)
            productsLiveData.a(selectedProducts)
        }
    }

    fun setSelectedProducts(selectedProductList: List<ProductModel>) {
        // The cast throws unless the caller passes an ArrayList; that list is kept without
        // copying, so later adds and removes change it.
        selectedProducts = selectedProductList as ArrayList<ProductModel>
        productsLiveData.a(selectedProductList)
        addedLiveData.a(true)
        duplicateLiveData.a(false)
    }

}
