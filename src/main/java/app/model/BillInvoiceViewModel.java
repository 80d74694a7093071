package app.model;

/**
 * State of the bill-and-invoice form: the typed amount and free text, and which of the three
 * radio options is checked. Each option enables its own input; the binding re-reads that input's
 * enabled state when the option changes.
 */
public class BillInvoiceViewModel extends BaseViewModel {

    private String amount;
    private String inputText;
    private Boolean radioOptionChecked;
    private Boolean radioOptionAltChecked;
    private Boolean radioCheckChecked;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getInputText() {
        return inputText;
    }

    public void setRadioOptionChecked(Boolean checked) {
        this.radioOptionChecked = checked;
        notifyPropertyChanged(28);
    }

    public void setRadioOptionAltChecked(Boolean checked) {
        this.radioOptionAltChecked = checked;
        notifyPropertyChanged(289);
    }

    public void setRadioCheckChecked(Boolean checked) {
        this.radioCheckChecked = checked;
        notifyPropertyChanged(223);
    }

    public Boolean getAmountInputEnabled() {
        return radioOptionChecked;
    }

    public Boolean getDescriptionInputEnabled() {
        return radioOptionAltChecked;
    }

    public Boolean getInputEnabled() {
        return radioCheckChecked;
    }

    /**
     * The free-text input takes the focus while its option is checked.
     */
    public boolean shouldFocusInput() {
        return Boolean.TRUE.equals(radioCheckChecked);
    }
}
