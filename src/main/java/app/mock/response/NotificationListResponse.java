/*
 * Returns a fixed page of notifications for any JSON body that contains a pageNo key, and a 431
 * BAD_REQUEST error otherwise. respond only tests for the key and never reads the page number
 * itself, so every page request gets the same list. The header map is ignored. A body that fails
 * to parse as JSON is logged and answered with an empty string, so callers see an empty reply
 * rather than a VolleyError.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class NotificationListResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            // The bytes are decoded with the platform default charset. A null body throws
            // NullPointerException, which escapes the JSONException clause below.
            JSONObject jsonObject = new JSONObject(new String(body));

            // Presence is enough: a pageNo of 0, a negative number or a string all pass. The
            // thrown VolleyError is not caught by the JSONException clause, so it reaches the
            // caller.
            if (!jsonObject.has("pageNo"))
                throw buildError();
            else
                return buildBody();

        } catch (JSONException e) {
            // Malformed input is reported only through the stack trace, and the method then
            // returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        // Nine responders in this package return this same 431 body, so a client can handle all of
        // their rejections the same way.
        return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
    }

    private String buildBody() {
        // Ten entries, with sentTime written as day-month-year and 24-hour time, e.g. 27-12-2017
        // 16:20:24. isRead is false for four entries and true for six. The list is not strictly
        // ordered by time: within 26-12 the entries run 13:00, then 14:24. totalRow stays 20 while
        // the array holds ten entries, and since pageNo is ignored, every page returns these same
        // ten.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                " \"notifications\": [\n" +
                "    {\n" +
                "      \"notificationId\": 12223,\n" +
                "      \"title\": \"Verifikasi Planogram Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"27-12-2017 16:20:24\",\n" +
                "      \"isRead\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12224,\n" +
                "      \"title\": \"Verifikasi Foto Struk Atau Faktur Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"27-12-2017 12:20:24\",\n" +
                "      \"isRead\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12225,\n" +
                "      \"title\": \"Promo Minggu ini: Beli SGM 2 Karton Gratis 12 SGM 150ml\",\n" +
                "      \"message\": \"Hanya berlaku pada pemesanan melalui Aplikasi\",\n" +
                "      \"sentTime\": \"26-12-2017 13:00:24\",\n" +
                "      \"isRead\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12226,\n" +
                "      \"title\": \"Promo Minggu ini: Beli Bebelac 2 Karton Gratis 12 SGM 150ml\",\n" +
                "      \"message\": \"Hanya berlaku pada pemesanan melalui Aplikasi\",\n" +
                "      \"sentTime\": \"26-12-2017 14:24:24\",\n" +
                "      \"isRead\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12233,\n" +
                "      \"title\": \"Verifikasi Planogram Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"24-12-2017 08:00:24\",\n" +
                "      \"isRead\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12234,\n" +
                "      \"title\": \"Verifikasi Foto Struk atau Faktur Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"24-12-2017 18:00:24\",\n" +
                "      \"isRead\": false\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12235,\n" +
                "      \"title\": \"Dapatkan Ekstra 1 Token hanya dengan melakukan dokumentasi pada produk Bebelac dan SGM pada counter atau rak anda\",\n" +
                "      \"message\": \"Periode berakhir pada 31 januari 2018\",\n" +
                "      \"sentTime\": \"24-12-2017 15:20:24\",\n" +
                "      \"isRead\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12235,\n" +
                "      \"title\": \"Dapatkan Ekstra 4 Token hanya dengan melakukan dokumentasi pada produk Bebelac pada counter atau rak anda\",\n" +
                "      \"message\": \"Periode berakhir pada 28 Febuari 2018\",\n" +
                "      \"sentTime\": \"24-12-2017 14:20:24\",\n" +
                "      \"isRead\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12234,\n" +
                "      \"title\": \"Verifikasi Foto Struk atau Faktur Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"24-12-2017 12:00:24\",\n" +
                "      \"isRead\": true\n" +
                "    },\n" +
                "    {\n" +
                "      \"notificationId\": 12234,\n" +
                "      \"title\": \"Verifikasi Foto Struk atau Faktur Berhasil\",\n" +
                "      \"message\": \"No Refensi PLN2017122901-46SA08\",\n" +
                "      \"sentTime\": \"24-12-2017 03:00:24\",\n" +
                "      \"isRead\": true\n" +
                "    }\n" +
                "  ],\n" +
                "  \"totalRow\": 20\n" +
                "}";
    }
}
