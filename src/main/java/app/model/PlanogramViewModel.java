/*
 * Keeps the text typed into a competitor row as plain strings and turns it into a
 * MarketInventoryCompetitorDataModel on demand. The change handlers only store each field's
 * current text, or null, so nothing is parsed while the user types. toDataModel parses quantity
 * and price only when it is called, and the amount comes from setAmount rather than from typed
 * text.
 */
package app.model;

import android.text.Editable;

import com.elsavex.advoticssalesforce.models.MarketInventoryCompetitorDataModel;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;

/**
 * One competitor row of the planogram screen: brand, quantity, price and note as typed, plus the
 * amount field.
 */
public class PlanogramViewModel extends BaseViewModel {
    private String brand;
    private String quantityText;
    private String priceText;
    private String noteText;
    private Double amount;

    public PlanogramViewModel() {
    }

    /**
     * Prefills only the brand; quantity, price, note and amount stay null until they are typed or
     * set.
     */
    public PlanogramViewModel(ProductCompetitor productCompetitor) {
        this.brand = productCompetitor.getProductBrand();
    }

    public void onBrandChanged(Editable editable) {
        this.brand = editable == null ? null : editable.toString();
    }

    public void onQuantityTextChanged(Editable editable) {
        this.quantityText = editable == null ? null : editable.toString();
    }

    public void onPriceTextChanged(Editable editable) {
        this.priceText = editable == null ? null : editable.toString();
    }

    public void onNoteTextChanged(Editable editable) {
        this.noteText = editable == null ? null : editable.toString();
    }

    public MarketInventoryCompetitorDataModel toDataModel() {
        // Text that is null, empty or not a number becomes null rather than failing. For example,
        // a quantity of "12a" yields null while "12" yields 12, and a price of "7.5" yields 7.5.
        return new MarketInventoryCompetitorDataModel(brand, parseInteger(quantityText), parseDouble(priceText), amount, noteText);
    }

    private static Integer parseInteger(String text) {
        try {
            return text == null || text.isEmpty() ? null : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getBrand() {
        return brand;
    }

    public String getQuantityText() {
        return quantityText;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPrice() {
        return priceText;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
