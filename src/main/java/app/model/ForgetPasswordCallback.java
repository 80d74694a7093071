package app.model;

/**
 * Form state of the forget-password screen: the phone number typed so far.
 */
public class ForgetPasswordCallback extends BaseViewModel {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
