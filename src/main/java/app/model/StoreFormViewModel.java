/*
 * Backs a store data form with text fields for codes, names, contact, address and tax data, two
 * whole numbers (radius and quota) and three flags. Views read the getters and write back through
 * the Editable setters, each of which converts its text to a String and delegates to the plain
 * setter. The plain setters for text fields, radius and quota each raise a change notification
 * with their own fixed id, so bound views re-read the value. The three boolean setters store their
 * value without notifying.
 */
package app.model;

import android.text.Editable;

public class StoreFormViewModel extends BaseViewModel {

    /**
     * Fields start as null strings, zero numbers and false flags until the form or a caller sets
     * them.
     */
    private String storeCode;
    private String email;
    private String storeName;
    private String ownerName;
    private String province;
    private String city;
    private String district;
    private String taxId;
    private String postalCode;
    private String address;
    private String notes;
    private int radius;
    private int quota;
    private boolean active;
    private boolean taxable;
    private boolean verified;

    public String getStoreCode() {
        return storeCode;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * The id passed here differs from every other id in this class, so any new notifying setter
     * needs its own.
     */
    public void setQuota(int quota) {
        this.quota = quota;
        notifyPropertyChanged(226);
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        notifyPropertyChanged(355);
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        notifyPropertyChanged(150);
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
        notifyPropertyChanged(272);
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(24);
    }

    public int getQuota() {
        return this.quota;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getAddress() {
        return address;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        notifyPropertyChanged(265);
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(175);
    }

    public String getDistrict() {
        return this.district;
    }

    public int getRadius() {
        return radius;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(74);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(333);
    }

    public String getNotes() {
        return notes;
    }

    public String getProvince() {
        return province;
    }

    public void setNotes(String notes) {
        this.notes = notes;
        notifyPropertyChanged(320);
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(346);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(267);
    }

    /**
     * toString() captures the text at the moment of the call, so later edits reach the model only
     * through another call.
     */
    public void setAddressText(Editable addressText) {
        setAddress(addressText.toString());
    }

    /**
     * Radius and quota are plain ints, so an unset value reads as 0 rather than null.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        notifyPropertyChanged(25);
    }

    /**
     * Unlike the text and number setters, this setter, setVerified and setActive fire no change
     * notification. A view bound to the flag sees a new value only when it next reads it.
     */
    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * The notification fires on every call, including when the district text has not changed.
     */
    public void setDistrictText(Editable districtText) {
        setDistrict(districtText.toString());
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setPostalCodeText(Editable postalCodeText) {
        setPostalCode(postalCodeText.toString());
    }

    public void setTaxIdText(Editable taxIdText) {
        setTaxId(taxIdText.toString());
    }

    public void setNotesText(Editable notesText) {
        setNotes(notesText.toString());
    }

    public void setProvinceText(Editable provinceText) {
        setProvince(provinceText.toString());
    }

    public void setStoreCodeText(Editable storeCodeText) {
        setStoreCode(storeCodeText.toString());
    }

    public void setStoreNameText(Editable storeNameText) {
        setStoreName(storeNameText.toString());
    }

    public void setCityText(Editable cityText) {
        setCity(cityText.toString());
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setOwnerNameText(Editable ownerNameText) {
        setOwnerName(ownerNameText.toString());
    }
}
