/*
 * Collects a code typed into four separate fields, together with a label, and joins the four parts
 * into one string for the caller. Each field's Editable setter turns the field's text into a
 * String and stores it. Only setLabel notifies bound views of a change.
 */
package app.model;

import android.text.Editable;

public class CodeEntryViewModel extends BaseViewModel {

    private String label;
    private String codePart1;
    private String codePart2;
    private String codePart3;
    private String codePart4;

    public void setCodePart1Text(Editable editable) {
        this.setCodePart1(editable.toString());
    }

    public void setLabel(String label) {
        this.label = label;
        this.notifyPropertyChanged(272);
    }

    public void setCodePart1(String codePart1) {
        this.codePart1 = codePart1;
    }

    public void setCodePart2(String codePart2) {
        this.codePart2 = codePart2;
    }

    public void setCodePart3(String codePart3) {
        this.codePart3 = codePart3;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns null until all four parts have been set, and empty strings count as set. Example:
     * parts "12", "34", "56" and "78" give "12345678".
     */
    public String getCode() {
        if (codePart1 == null) return null;
        if (codePart2 == null) return null;
        if (codePart3 == null) return null;
        if (codePart4 == null) return null;
        return codePart1 + codePart2 + codePart3 + codePart4;
    }

    public void setCodePart3Text(Editable editable) {
        this.setCodePart3(editable.toString());
    }

    public void setCodePart4Text(Editable editable) {
        this.setCodePart4(editable.toString());

    }

    public void setCodePart4(String codePart4) {
        this.codePart4 = codePart4;
    }

    public void setCodePart2Text(Editable editable) {
        this.setCodePart2(editable.toString());
    }
}
