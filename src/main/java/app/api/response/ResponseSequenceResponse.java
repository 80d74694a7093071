/*
 * Reads the integer responseSequence from a response body through the base class helper and
 * exposes it unchanged.
 */
package app.api.response;

import org.json.JSONObject;

public class ResponseSequenceResponse extends BaseResponse {
  Integer responseSequence;

  public ResponseSequenceResponse(JSONObject body) {
    super(body);
    responseSequence = readInteger(body, "responseSequence");
  }

  public Integer getResponseSequence() {
    return responseSequence;
  }
}
