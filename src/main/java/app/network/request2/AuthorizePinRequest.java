/*
 * Sends the PIN from setPin under authorizePin as a single pin param, which stays null if it was
 * never set.
 */
package app.network.request2;

public class AuthorizePinRequest extends ApiRequest {

    private String pin;

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    protected void populateParams() {
        params.put("pin", pin);
    }

    @Override
    protected String getAction() {
        return "authorizePin";
    }
}
