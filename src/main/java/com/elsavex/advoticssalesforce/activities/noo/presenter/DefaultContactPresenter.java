/*
 * Presenter for the contact step of the stepper. On start it binds the outlet to the view. It is
 * ready only when the store name, contact name and phone number are filled in. In edit mode it
 * copies those three values and the mobile number into a Store. The no-argument constructor leaves
 * outlet and view unset, so start, onItem and isReady need the view set first, for example by a
 * subclass through the protected field.
 */
package com.elsavex.advoticssalesforce.activities.noo.presenter;

import com.elsavex.advoticssalesforce.activities.noo.OutletView;
import com.elsavex.advoticssalesforce.activities.noo.view.ContactPresenter;
import com.elsavex.advoticssalesforce.activities.noo.view.ContactView;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Store;

public class DefaultContactPresenter implements ContactPresenter {

    private OutletView outlet;
    protected ContactView view;

    public DefaultContactPresenter() {

    }

    @Override
    public void start() {
        view.bind(outlet);
    }

    public DefaultContactPresenter(OutletView outlet, ContactView view) {
        this.outlet = outlet;
        this.view = view;
        // The view is attached last, so both fields are already set if attach calls back into the
        // presenter.
        this.view.attach(this);
    }

    @Override
    public void onItem(Store item, boolean isEdit) {
        // Only edit mode writes the form into the Store; otherwise item is left unchanged.
        if (!isEdit) return;

        String storeName = view.getStoreName();
        String contactName = view.getContactName();
        String phoneNumber = view.getPhoneNumber();
        String mobilePhoneNumber = view.getMobilePhoneNumber();

        item.setStoreName(storeName);
        item.setContactName(contactName);
        item.setPhoneNumber(phoneNumber);
        item.setMobilePhoneNumber(mobilePhoneNumber);
    }

    @Override
    public void onItem(Store item) {
    }

    @Override
    public boolean isReady() {
        String storeName = view.getStoreName();
        String contactName = view.getContactName();
        String phoneNumber = view.getPhoneNumber();

        // For example, a phone number of "1234" fails and "12345" passes. The mobile phone number
        // is optional and is not checked.
        return ValidationUtils.hasValue(storeName) &&
                ValidationUtils.hasValue(contactName) &&
                ValidationUtils.hasValue(phoneNumber) &&
                phoneNumber.length() >= 5;
    }

}
