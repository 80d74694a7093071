/*
 * Builds staff login data objects from the data array of a response body during construction.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.StaffLoginData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffLoginListResponse extends BaseResponse {
  /**
   * Created at declaration so the list exists before the constructor fills it. Entries raising
   * JSONException are printed and left out.
   */
  List<StaffLoginData> staffLoginData = new ArrayList<>();

  public List<StaffLoginData> getStaffLoginData() {
    return staffLoginData;
  }

  public StaffLoginListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "data");
    for (int i = 0; i < jsonArray.length(); i++) {
      try {
        JSONObject ob = jsonArray.getJSONObject(i);
        staffLoginData.add(new StaffLoginData(ob));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
