// Stand-in for the app's backend (no public server is used): the password-reset and OTP endpoints of part P01.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.List;

/**
 * Password reset and PIN creation, answered from the seeded users and the codes stored here:
 * sendVerificationCode issues a 6-digit code for a known username (or phone number) and stores it
 * in the "verificationCodes" collection (there is no SMS; a test reads the code from there),
 * postVerifyCode checks a stored code and names its user, postResetPassword sets the user's new
 * password once that code was verified, so the next login must use it. The PIN endpoints check the
 * session user's password, send and verify a code, store the six-digit PIN and check it later.
 */
public final class P01Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private P01Endpoints() {
    }

    public static void register(StandInServer server) {
        server.register("sendVerificationCode", false, call -> sendVerificationCode(server, call));
        server.register("postVerifyCode", false, call -> verifyCode(server, call));
        server.register("postResetPassword", false, call -> resetPassword(server, call));
        server.register("postSendPinCreationOTP", true, call -> sendPinCreationOtp(server, call), "sendPinCreationOTP");
        server.register("postAuthorizeOtp", true, call -> authorizeOtp(server, call), "authorizeOtp");
        server.register("postResetPin", true, call -> resetPin(server, call), "resetPin");
        server.register("postAuthorizePin", true, call -> authorizePin(server, call), "authorizePin");
    }

    /** PIN creation, step 1: the account password is checked, then a code goes to the user's phone. */
    private static JSONObject sendPinCreationOtp(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject user = findUser(server, call.session.user.optString("username"), null);
        if (!user.optString("password").equals(call.get("password"))) {
            throw new StandInServer.Failure(461, "INVALID_CREDENTIAL", "Wrong password");
        }
        issueCode(server, user);
        return StandInServer.ok().put("phoneNumber", user.optString("phoneNumber"));
    }

    /** PIN creation, step 2: the code sent to the session's user. */
    private static JSONObject authorizeOtp(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject stored = findCode(server, first(call, "OTP", "otp"), call.session.user.optString("username"));
        if (stored == null) {
            return new JSONObject().put("statusCode", 465).put("status", "INVALID_CODE")
                    .put("statusMessage", "The verification code is wrong or expired");
        }
        stored.put("verified", "true");
        return StandInServer.ok();
    }

    /** PIN creation, step 3: the new PIN is stored once a code of this user was verified. */
    private static JSONObject resetPin(StandInServer server, StandInServer.Call call) throws Exception {
        String username = call.session.user.optString("username");
        JSONObject verified = null;
        for (JSONObject stored : server.records("verificationCodes")) {
            if (username.equals(stored.optString("username")) && "true".equals(stored.optString("verified"))) {
                verified = stored;
            }
        }
        String pin = call.get("pin");
        if (verified == null) {
            throw new StandInServer.Failure(465, "INVALID_CODE", "Verify the code sent to your phone first");
        }
        if (pin == null || !pin.matches("[0-9]{6}")) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "The PIN must have six digits");
        }
        verified.put("verified", "used");
        findUser(server, username, null).put("pin", pin).put("hasPin", true);
        return StandInServer.ok();
    }

    /** A redemption's PIN check against the PIN stored for the session's user. */
    private static JSONObject authorizePin(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject user = findUser(server, call.session.user.optString("username"), null);
        String pin = call.get("pin");
        if (pin == null || !pin.equals(user.optString("pin", null))) {
            return new JSONObject().put("statusCode", 466).put("status", "INVALID_PIN").put("statusMessage", "Wrong PIN");
        }
        return StandInServer.ok();
    }

    private static JSONObject sendVerificationCode(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject user = findUser(server, call.get("username"), call.get("phoneNumber"));
        if (user == null) {
            throw new StandInServer.Failure(404, "USER_NOT_FOUND", "No user with that username or phone number");
        }
        issueCode(server, user);
        return StandInServer.ok()
                .put("phoneNumber", user.optString("phoneNumber"))
                .put("clientId", user.opt("clientId"));
    }

    /** Stores a new 6-digit code for the user (the SMS the real backend would send) and returns it. */
    public static String issueCode(StandInServer server, JSONObject user) throws JSONException {
        StandInServer.Call codeCall = new StandInServer.Call("sendVerificationCode", "", new java.util.HashMap<String, String>(), null);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codeCall.params.put("username", user.optString("username"));
        codeCall.params.put("phoneNumber", user.optString("phoneNumber"));
        codeCall.params.put("code", code);
        codeCall.params.put("verified", "false");
        server.store("verificationCodes", "verificationCodeId", codeCall);
        return code;
    }

    /** The stored password of a seeded user, or null for an unknown username. */
    public static String storedPassword(StandInServer server, String username) throws Exception {
        JSONObject user = findUser(server, username, null);
        return user == null ? null : user.optString("password");
    }

    /** Issues a code for a seeded username, as sendVerificationCode does. */
    public static String issueCode(StandInServer server, String username) throws Exception {
        return issueCode(server, findUser(server, username, null));
    }

    private static JSONObject verifyCode(StandInServer server, StandInServer.Call call) throws Exception {
        String code = first(call, "verificationCode", "otpCode", "code");
        JSONObject stored = findCode(server, code, null);
        if (stored == null) {
            // The OTP screens read a non-200 statusCode of a delivered answer as a wrong code.
            return new JSONObject().put("statusCode", 465).put("status", "INVALID_CODE")
                    .put("statusMessage", "The verification code is wrong or expired");
        }
        stored.put("verified", "true");
        return StandInServer.ok().put("username", stored.optString("username"));
    }

    private static JSONObject resetPassword(StandInServer server, StandInServer.Call call) throws Exception {
        String code = first(call, "verificationCode", "otpCode", "code");
        String username = first(call, "username", "tenantShortName");
        String password = first(call, "password", "newPassword");
        JSONObject stored = findCode(server, code, username);
        if (stored == null || !"true".equals(stored.optString("verified"))) {
            throw new StandInServer.Failure(465, "INVALID_CODE", "The verification code is wrong or expired");
        }
        if (password == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "The new password is empty");
        }
        JSONObject user = findUser(server, stored.optString("username"), null);
        user.put("password", password);
        stored.put("verified", "used");
        return StandInServer.ok().put("statusMessage", "Password changed");
    }

    private static JSONObject findCode(StandInServer server, String code, String username) {
        if (code == null) {
            return null;
        }
        // records() copies the list, not the records, so a change to a found record is stored.
        for (JSONObject stored : server.records("verificationCodes")) {
            if (code.equals(stored.optString("code")) && !"used".equals(stored.optString("verified"))
                    && (username == null || username.equals(stored.optString("username")))) {
                return stored;
            }
        }
        return null;
    }

    private static JSONObject findUser(StandInServer server, String username, String phoneNumber) throws Exception {
        for (JSONObject user : users(server)) {
            if ((username != null && username.equals(user.optString("username")))
                    || (phoneNumber != null && phoneNumber.equals(user.optString("phoneNumber")))) {
                return user;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> users(StandInServer server) throws Exception {
        // The seeded users are kept in the server's own field; login reads them from there.
        Field field = StandInServer.class.getDeclaredField("users");
        field.setAccessible(true);
        return (List<JSONObject>) field.get(server);
    }

    private static String first(StandInServer.Call call, String... names) {
        for (String name : names) {
            if (call.get(name) != null) {
                return call.get(name);
            }
        }
        return null;
    }
}
