/*
 * Checks how BaseResponse and its subclasses read a reply body: statusCode becomes getStatus, the
 * "status" text becomes the message, and success depends on the status code. A failed reply
 * produces a VolleyError whose message is the body, and ErrorResponse reads that back either from
 * the parsed message or from the error itself. A separate constructor flag lets a reply with no
 * statusCode count as OK.
 */
package com.elsavex.advoticssalesforce.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.response.BaseResponse;
import app.api.response.ErrorResponse;
import app.api.response.StatusCodeResponse;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reply base reads status, message and error the way the screens and error handlers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseResponseTest {

    @Test
    public void okReplyIsParsedForItsSubclass() throws Exception {
        // getStatus and getStatusCode both come from statusCode 200, the message comes from
        // "status", and getRaw is the body's string form.
        JSONObject body = new JSONObject("{\"statusCode\":200,\"status\":\"OK\"}");
        StatusCodeResponse response = new StatusCodeResponse(body);

        assertTrue(response.isOk());
        assertEquals(Integer.valueOf(200), response.getStatus());
        assertEquals(Integer.valueOf(200), response.getStatusCode());
        assertEquals("OK", response.getMessage());
        assertEquals(body.toString(), response.getRaw());
        // 201 also counts as OK, so success is not limited to 200.
        assertTrue(new BaseResponse(new JSONObject("{\"statusCode\":201,\"status\":\"CREATED\"}")).isOk());
    }

    @Test
    public void failedReplyTravelsAsErrorToTheErrorResponse() throws Exception {
        // 432 is a failure. The body carries separate message, prettyMessage and description
        // fields.
        JSONObject body = new JSONObject("{\"statusCode\":432,\"status\":\"BAD_REQUEST\","
                + "\"message\":\"Username sudah dipakai\",\"prettyMessage\":\"Nama pengguna sudah dipakai\","
                + "\"description\":\"a,b\"}");
        BaseResponse response = new BaseResponse(body);

        assertFalse(response.isOk());
        assertEquals("Nama pengguna sudah dipakai", response.getPrettyMessage());
        // For a failure, getResponseText gives the prettyMessage.
        assertEquals("Nama pengguna sudah dipakai", response.getResponseText());

        // Error listeners parse the error's message back as the JSON body.
        VolleyError error = response.getError();
        // The error's message is the whole JSON body, so parsing it rebuilds every field.
        ErrorResponse errorResponse = new ErrorResponse(new JSONObject(error.getLocalizedMessage()));
        assertEquals(Integer.valueOf(432), errorResponse.getStatus());
        assertEquals("BAD_REQUEST", errorResponse.getMessage());
        // errorMessage comes from "message", while getMessage comes from "status".
        assertEquals("Username sudah dipakai", errorResponse.getErrorMessage());
        assertEquals("Nama pengguna sudah dipakai", errorResponse.getPrettyMessage());
        assertEquals("a,b", errorResponse.getDescription());

        // Built straight from the VolleyError, the response text is the description "a,b".
        ErrorResponse fromVolley = new ErrorResponse(error);
        assertEquals(Integer.valueOf(432), fromVolley.getStatus());
        assertEquals("a,b", fromVolley.getResponseText());
    }

    @Test
    public void missingStatusIsNotOkUnlessTheReplyIsTheOfflineQueueEntry() throws Exception {
        // The body has no statusCode. Its "status" field of 0 is not taken as a status, so
        // getStatus is null and the reply is not OK.
        JSONObject queued = new JSONObject("{\"id\":7,\"status\":0}");
        BaseResponse online = new BaseResponse(queued);
        assertNull(online.getStatus());
        assertFalse(online.isOk());

        // The flag set to true marks the reply as an offline-queue entry, which counts as OK
        // without a status. With false, a 463 is still refused.
        assertTrue(new BaseResponse(queued, true).isOk());
        assertFalse(new BaseResponse(new JSONObject("{\"statusCode\":463}"), false).isOk());
    }
}
