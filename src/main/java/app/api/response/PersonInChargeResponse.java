/*
 * Builds a person-in-charge model in one of two ways: directly from the response body, or in
 * subscribe mode from a JSON string nested inside it.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonInChargeResponse extends BaseResponse{

  private PersonInChargeModel personInCharge;

  public PersonInChargeResponse(JSONObject body) {
    this(body, false);
  }

  public PersonInChargeModel getPersonInCharge() {
    return personInCharge;
  }

  public PersonInChargeResponse(JSONObject body, boolean hasSubscribe) {
    super(body, hasSubscribe);
    try {
      if (!hasSubscribe) {
        this.personInCharge = new PersonInChargeModel(body);
      } else {
        // In subscribe mode, the body key holds JSON text that is parsed again, and the outer id
        // becomes the queue id. A JSONException while parsing leaves the model null, while one on
        // the id leaves the model set but without a queue id.
        this.personInCharge = new PersonInChargeModel(new JSONObject(readString(body, "body")));
        this.personInCharge.setQueueId(body.getLong("id"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
