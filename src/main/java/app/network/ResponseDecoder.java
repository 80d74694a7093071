/*
 * Builds a response string from request headers and body bytes, possibly throwing VolleyError.
 */
package app.network;

import com.android.volley.VolleyError;

import java.util.Map;

public interface ResponseDecoder {
    String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError;
}
