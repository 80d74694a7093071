/*
 * Forwards every call unchanged to CredentialCodec: encode and encodeValue both give the Base64
 * text of the UTF-8 bytes, encodeUrl adds URL escaping, and generateSignature and sign both return
 * the same hex HMAC-SHA256 over the JSON parameters.
 */
package app.security;

import org.json.JSONObject;

/**
 * The signing side of the request encoding; the scheme itself is in CredentialCodec.
 */
public final class SignatureHelper {

    private SignatureHelper() {
    }

    public static String encode(String value) {
        return CredentialCodec.encode(value);
    }

    public static String encodeValue(String value) {
        return CredentialCodec.encode(value);
    }

    public static String encodeUrl(String value) {
        return CredentialCodec.encodeUrl(value);
    }

    public static String generateSignature(JSONObject params, String key) {
        return CredentialCodec.generateSignature(params, key);
    }

    public static String sign(JSONObject params, String key) {
        return CredentialCodec.generateSignature(params, key);
    }
}
