/*
 * Checks a username under validateUsername, sending the value from setUsername as the only param,
 * or null if it was never set.
 */
package app.network.request2;

public class ValidateUsernameRequest extends ApiRequest {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    protected void populateParams() {
        params.put("username", username);
    }

    @Override
    protected String getAction() {
        return "validateUsername";
    }
}
