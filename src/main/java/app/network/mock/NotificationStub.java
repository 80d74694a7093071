/*
 * Fakes the notification list endpoint. decodeResponse parses the request body and, when a pageNo
 * key is present, returns a fixed page of ten notifications from notificationsJson; without that
 * key, missingPageNoError supplies a canned 431 BAD_REQUEST error to throw. Unlike several sibling
 * stubs, malformed JSON is turned into a VolleyError instead of an empty string, so every path
 * either returns the fixed page or throws.
 */
package app.network.mock;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ResponseDecoder;

public class NotificationStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response)
          throws VolleyError {
    try {
      // The whole byte array is turned into text with the platform default charset before parsing.
      JSONObject json = new JSONObject(new String(response));

      // Only the presence of the key matters and its value is never read, so pageNo 1 and pageNo 5
      // return the same ten items.
      if (json.has("pageNo"))
      {
        return notificationsJson();
      }
      else
      {
        // The error's message is itself a JSON object with statusCode 431, status BAD_REQUEST and
        // null user fields; the activity stub uses the same text.
        throw missingPageNoError();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // Wrapping the parse failure means the method cannot fall through the try block, which is
      // why no trailing return statement is needed.
      throw new VolleyError(e);
    }
  }

  /**
   * Returns rather than throws, so decodeResponse decides where the exception is raised; each call
   * builds a new VolleyError.
   */
  private VolleyError missingPageNoError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  /**
   * The body is hand-written JSON text: statusCode 200, status OK, a notifications array of ten
   * objects each holding notificationId, title, message, sentTime as dd-MM-yyyy HH:mm:ss text and
   * isRead, followed by totalRow 20.
   */
  private String notificationsJson() {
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
