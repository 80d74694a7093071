// Stand-in for the app's backend (no public server is used): the password-reset and OTP endpoints.
package server;

import app.security.CredentialCodec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;

/**
 * Password reset and PIN creation, answered from the seeded users and the codes stored here:
 * sendVerificationCode issues a 6-digit code for a known username (or phone number) and stores it
 * in the "verificationCodes" collection (there is no SMS; a test reads the code from there),
 * postVerifyCode checks a stored code and names its user, postResetPassword sets the user's new
 * password once that code was verified, so the next login must use it. The PIN endpoints check the
 * session user's password, send and verify a code, store the six-digit PIN and check it later.
 * The marketing side: resendVerificationCode/verifyCode/resetPassword do the same with a 4-digit
 * code found by phone number; registration checks usernames against the users and the stored
 * registrations, checks store and referral codes against the seeded stores and members, sends a
 * 4-digit code to the phone being registered, and stores a registration (open: postRequestOpenRegis,
 * by form: postActivateUser) as a new member who can log in. getCredential issues cloud-storage keys
 * whose secret is encrypted with the user token, as login does. Members and stores come from
 * account-seed.json.
 */
public final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    public static void register(StandInServer server) {
        server.register("sendVerificationCode", false, call -> sendVerificationCode(server, call));
        server.register("postVerifyCode", false, call -> verifyCode(server, call));
        server.register("postResetPassword", false, call -> resetPassword(server, call));
        server.register("postSendPinCreationOTP", true, call -> sendPinCreationOtp(server, call), "sendPinCreationOTP");
        server.register("postAuthorizeOtp", true, call -> authorizeOtp(server, call), "authorizeOtp");
        server.register("postResetPin", true, call -> resetPin(server, call), "resetPin");
        server.register("postAuthorizePin", true, call -> authorizePin(server, call), "authorizePin");
        server.register("resendVerificationCode", false, call -> sendVerificationCode(server, call, 4), "sendVerificationCode");
        server.register("verifyCode", false, call -> verifyMemberCode(server, call), "verify");
        server.register("resetPassword", false, call -> resetPassword(server, call), "reset");
        server.register("postValidateUsername", false, call -> validateUsername(server, call), "validateUsername");
        server.register("postValidateAdvocate", false, call -> validateAdvocate(server, call), "validateAdvocate");
        server.register("getCredential", false, call -> credential(), "getCredential");
        server.register("getAdditionalRegistrationFormConfig", false,
                call -> StandInServer.ok().put("customFields", new JSONArray(server.records("registrationFields"))), "customFields");
        server.register("postRequestOTPMessage", false, call -> sendPhoneCode(server, call), "sendActivationOTP");
        server.register("postRequestOpenRegis", false, call -> "sendOpenRegistrationOTP".equals(call.action)
                ? sendPhoneCode(server, call) : register(server, call), "openRegistration", "sendOpenRegistrationOTP");
        server.register("postActivateUser", false, call -> register(server, call), "activate");
        try {
            seed(server);
        } catch (Exception e) {
            throw new IllegalStateException("Bad account seed data", e);
        }
    }

    /** Adds the members (marketing users) and the registrable stores of account-seed.json. */
    private static void seed(StandInServer server) throws Exception {
        File file = new File("stubs/server/account-seed.json");
        String text;
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = AccountEndpoints.class.getResourceAsStream("/server/account-seed.json")) {
                if (in == null) {
                    return;
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        JSONObject seed = new JSONObject(text);
        JSONArray members = seed.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            users(server).add(member(members.getJSONObject(i)));
        }
        JSONArray stores = seed.getJSONArray("registrableStores");
        for (int i = 0; i < stores.length(); i++) {
            JSONObject store = stores.getJSONObject(i);
            StandInServer.Call add = new StandInServer.Call("seed", "", new HashMap<String, String>(), null);
            for (String key : store.keySet()) {
                add.params.put(key, String.valueOf(store.get(key)));
            }
            server.store("registrableStores", "storeId", add);
        }
    }

    /** A member as login answers it: the cloud-storage secret travels encrypted with the user token. */
    private static JSONObject member(JSONObject member) throws Exception {
        String userToken = "UT-" + member.optString("username");
        return member.put("userToken", userToken)
                .put("cloudStorageAccessKey", "stand-in-access")
                .put("cloudStorageSecretKey", CredentialCodec.encrypt("stand-in-secret", userToken));
    }

    private static boolean usernameTaken(StandInServer server, String username) throws Exception {
        return findUser(server, username, null) != null;
    }

    /** The name itself when free, else the name with the first free number after it. */
    private static JSONObject validateUsername(StandInServer server, StandInServer.Call call) throws Exception {
        String username = call.get("username");
        if (username == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "The username is empty");
        }
        String suggested = username;
        for (int i = 1; usernameTaken(server, suggested); i++) {
            suggested = username + i;
        }
        return StandInServer.ok().put("suggestedUsername", suggested);
    }

    /**
     * A store code (type "STR") names a registrable store, whose data and OTP rule are answered; a
     * referral code (any other type) names a member.
     */
    private static JSONObject validateAdvocate(StandInServer server, StandInServer.Call call) throws Exception {
        String code = call.get("clientRefId");
        if ("STR".equalsIgnoreCase(call.get("type"))) {
            for (JSONObject store : server.records("registrableStores")) {
                if (store.optString("storeCode").equalsIgnoreCase(code)) {
                    return StandInServer.ok().put("storeName", store.optString("storeName"))
                            .put("postalCode", store.optString("postalCode"))
                            .put("taxId", store.optString("taxId"))
                            .put("otpRequired", store.optBoolean("otpRequired"));
                }
            }
            throw new StandInServer.Failure(404, "STORE_NOT_FOUND", "No store with that code");
        }
        JSONObject member = findUser(server, code, null);
        if (member == null) {
            throw new StandInServer.Failure(404, "REFERRER_NOT_FOUND", "No member with that referral code");
        }
        return StandInServer.ok().put("advocateName", member.optString("fullName"));
    }

    private static JSONObject credential() throws Exception {
        String userToken = "UT-" + Long.toHexString(RANDOM.nextLong());
        return StandInServer.ok().put("userToken", userToken)
                .put("cloudStorageAccessKey", "stand-in-access")
                .put("cloudStorageSecretKey", CredentialCodec.encrypt("stand-in-secret", userToken));
    }

    /** A 4-digit code for the phone number being registered (the SMS the real backend would send). */
    private static JSONObject sendPhoneCode(StandInServer server, StandInServer.Call call) throws Exception {
        String phone = first(call, "phoneNumber", "mobilePhoneNumber");
        if (phone == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "The phone number is empty");
        }
        storeCode(server, null, phone, 4);
        return StandInServer.ok().put("phoneNumber", phone);
    }

    /**
     * Stores a registration and makes its member: the username must be free and, when a code is
     * sent, it must be one issued to the registered phone number.
     */
    private static JSONObject register(StandInServer server, StandInServer.Call call) throws Exception {
        String username = call.get("username");
        if (username == null || call.get("password") == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Username and password are required");
        }
        if (usernameTaken(server, username)) {
            throw new StandInServer.Failure(432, "USERNAME_TAKEN", "The username is already registered");
        }
        String otp = first(call, "activationOTPCode", "activationOtpCode");
        if (otp != null) {
            JSONObject stored = findPhoneCode(server, otp, call.get("mobilePhoneNumber"));
            if (stored == null) {
                throw new StandInServer.Failure(465, "INVALID_CODE", "The verification code is wrong or expired");
            }
            stored.put("verified", "used");
        }
        JSONObject registration = server.store("registrations", "advocateId", call);
        registration.put("registrationType", call.action);
        JSONObject member = new JSONObject().put("username", username).put("password", call.get("password"))
                .put("userId", registration.getInt("advocateId")).put("advocateId", registration.getInt("advocateId")).put("clientId", 1)
                .put("fullName", first(call, "name", "contactName", "outletName"))
                .put("phoneNumber", call.get("mobilePhoneNumber")).put("rights", new JSONArray())
                .put("pinRights", new JSONArray()).put("firstLogin", true);
        users(server).add(member(member));
        return StandInServer.ok().put("advocateId", registration.getInt("advocateId")).put("username", username);
    }

    private static JSONObject findPhoneCode(StandInServer server, String code, String phone) {
        for (JSONObject stored : server.records("verificationCodes")) {
            if (code.equals(stored.optString("code")) && !"used".equals(stored.optString("verified"))
                    && (phone == null || phone.equals(stored.optString("phoneNumber")))) {
                return stored;
            }
        }
        return null;
    }

    /** Issues a 4-digit code for a phone number being registered, as the OTP request does. */
    public static String issuePhoneCode(StandInServer server, String phone) throws JSONException {
        return storeCode(server, null, phone, 4);
    }

    /** The registrations stored so far. */
    public static List<JSONObject> registrations(StandInServer server) {
        return server.records("registrations");
    }

    /** The codes issued to a phone number, newest last (a test reads the SMS from here). */
    public static String lastCode(StandInServer server, String phone) {
        String code = null;
        for (JSONObject stored : server.records("verificationCodes")) {
            if (phone.equals(stored.optString("phoneNumber"))) {
                code = stored.optString("code");
            }
        }
        return code;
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
        return sendVerificationCode(server, call, 6);
    }

    private static JSONObject sendVerificationCode(StandInServer server, StandInServer.Call call, int digits) throws Exception {
        JSONObject user = findUser(server, call.get("username"), call.get("phoneNumber"));
        if (user == null) {
            throw new StandInServer.Failure(404, "USER_NOT_FOUND", "No user with that username or phone number");
        }
        storeCode(server, user.optString("username"), user.optString("phoneNumber"), digits);
        return StandInServer.ok()
                .put("phoneNumber", user.optString("phoneNumber"))
                .put("clientId", user.opt("clientId"));
    }

    /** Stores a new 6-digit code for the user (the SMS the real backend would send) and returns it. */
    public static String issueCode(StandInServer server, JSONObject user) throws JSONException {
        return storeCode(server, user.optString("username"), user.optString("phoneNumber"), 6);
    }

    private static String storeCode(StandInServer server, String username, String phone, int digits) throws JSONException {
        StandInServer.Call codeCall = new StandInServer.Call("sendVerificationCode", "", new HashMap<String, String>(), null);
        String code = String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
        if (username != null) {
            codeCall.params.put("username", username);
        }
        codeCall.params.put("phoneNumber", phone);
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

    /** The PIN stored for a user by resetPin, or null while none is set. */
    public static String storedPin(StandInServer server, String username) throws Exception {
        JSONObject user = findUser(server, username, null);
        return user == null ? null : user.optString("pin", null);
    }

    /** Issues a code for a seeded username, as sendVerificationCode does. */
    public static String issueCode(StandInServer server, String username) throws Exception {
        return issueCode(server, findUser(server, username, null));
    }

    private static JSONObject verifyCode(StandInServer server, StandInServer.Call call) throws Exception {
        String code = first(call, "verificationCode", "otpCode", "code");
        JSONObject stored = findCode(server, code, null);
        if (stored == null) {
            // The sales-force OTP screens read a non-200 statusCode of a delivered answer as a wrong code.
            return new JSONObject().put("statusCode", 465).put("status", "INVALID_CODE")
                    .put("statusMessage", "The verification code is wrong or expired");
        }
        stored.put("verified", "true");
        return StandInServer.ok().put("username", stored.optString("username"));
    }

    /** The marketing code screen takes any delivered answer as a verified code, so a wrong code is refused (HTTP 465). */
    private static JSONObject verifyMemberCode(StandInServer server, StandInServer.Call call) throws Exception {
        JSONObject answer = verifyCode(server, call);
        if (answer.getInt("statusCode") != 200) {
            throw new StandInServer.Failure(465, "INVALID_CODE", answer.getString("statusMessage"));
        }
        return answer;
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
