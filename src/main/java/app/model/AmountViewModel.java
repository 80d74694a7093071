/*
 * Holds a raw amount, its display form and a currency code as three separate strings. None of the
 * setters notifies bound views, so a view sees new values only when it next reads the getters.
 */
package app.model;

public class AmountViewModel extends BaseViewModel {

    private String formattedAmount;
    private String currencyCode;
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAmount() {
        return amount;
    }
}
