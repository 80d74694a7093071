package app.security;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * The request parameter encoding shared by the app, its in-app mock responders and the stand-in
 * server. A parameter value is sent as the Base64 text of its UTF-8 bytes (the in-app mock
 * responders compare request values in that form); encodeUrl also URL-escapes it. The signature is the hex HMAC-SHA256 of the
 * raw values, keyed by the given secret, over "key=value" pairs sorted by key and joined with "&".
 * Plain Java only, so the server can use it outside Android.
 */
public final class CredentialCodec {

    private CredentialCodec() {
    }

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeUrl(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(encode(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return encode(value);
        }
    }

    /**
     * Reverses encode. A value that is not in the encoded form (for example action or signature,
     * which are sent as they are) comes back unchanged; a URL-escaped one is unescaped first.
     */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        if (value.contains("%")) {
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return value;
            }
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(value);
            String text = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString();
            return value.equals(encode(text)) ? text : value;
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return value;
        }
    }

    public static String transform(String value) {
        return decode(value);
    }

    public static String generateSignature(Map<String, String> params, String key) {
        return sign(new TreeMap<String, Object>(params), key);
    }

    public static String generateSignature(JSONObject params, String key) {
        TreeMap<String, Object> sorted = new TreeMap<String, Object>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            sorted.put(name, params.opt(name));
        }
        return sign(sorted, key);
    }

    private static String sign(TreeMap<String, Object> sorted, String key) {
        try {
            StringBuilder data = new StringBuilder();
            for (Map.Entry<String, Object> entry : sorted.entrySet()) {
                if (entry.getValue() == null || entry.getValue() == JSONObject.NULL) {
                    continue;
                }
                if (data.length() > 0) {
                    data.append('&');
                }
                data.append(entry.getKey()).append('=').append(entry.getValue());
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Storage secrets travel encrypted with the session token: AES over a key made from the
     * first 16 bytes of the token's SHA-256, Base64 text.
     */
    public static String encrypt(String plain, String token) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, tokenKey(token));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String encrypted, String token) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, tokenKey(token));
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec tokenKey(String token) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
