/*
 * Holds one product row of an inventory form: name, code, display price, stock, quantity and unit
 * price. Views bind to the text getters and write back through the Editable setters, which parse
 * the numbers and fire change notifications. toMarketInventoryModel then packs code, stock,
 * quantity and unit price into a MarketInventoryDataModel.
 */
package app.model;

import android.text.Editable;

import androidx.databinding.ObservableField;

import com.elsavex.advoticssalesforce.models.MarketInventoryDataModel;
import com.elsavex.advoticssalesforce.models.Product;

public class InventoryItemViewModel extends BaseViewModel {

    private String productName;
    private String productCode;
    private String price;
    private Integer stock;
    private Integer quantity;
    private Double unitPrice;

    public InventoryItemViewModel() {
        new ObservableField<>();
    }

    public void setStock(Integer stock) {
        this.stock = stock;
        notifyPropertyChanged(128);
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(129);
    }

    /**
     * An empty field counts as 0, and any other text is parsed. "12" sets 12, while non-numeric
     * text makes Integer.valueOf throw NumberFormatException.
     */
    public void setQuantityText(Editable quantity) {
        setQuantity(quantity.toString().isEmpty() ? 0 : Integer.valueOf(quantity.toString()));
    }

    /**
     * Returns null when stock was never set, and otherwise its decimal text.
     */
    public String getStockText() {
        if (stock == null) {
            return null;
        } else {
            return Integer.toString(stock);
        }
    }

    public String getQuantityText() {
        if (quantity == null) {
            return null;
        } else {
            return Integer.toString(quantity);
        }
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * unitPrice stays null unless setUnitPrice was called. The display price string is not part of
     * the result.
     */
    public MarketInventoryDataModel toMarketInventoryModel() {
        return new MarketInventoryDataModel(productCode, stock, quantity, unitPrice);
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(185);
    }

    /**
     * Starts stock and quantity at 0 and price at an empty string, so for rows built from a
     * Product the text getters return "0" rather than null.
     */
    public InventoryItemViewModel(Product product) {
        new ObservableField<>();
        setStock(0);
        setQuantity(0);
        setPrice("");
        setProductName(product.getProductName());
        setProductCode(product.getProductCode());
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(191);
    }

    public void setStockText(Editable stock) {
        setStock(stock.toString().isEmpty() ? 0 : Integer.valueOf(stock.toString()));
    }

    public void setProductNameText(Editable productName) {
        setProductName(productName.toString());
    }
}
