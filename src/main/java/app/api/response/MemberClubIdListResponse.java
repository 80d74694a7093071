/*
 * Collects the memberClubId string of each object in the data array of a response body. The list
 * is built during construction.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberClubIdListResponse extends BaseResponse {


  /**
   * Created at declaration and never reassigned, so getMemberClubIds never returns null.
   */
  private List<String> memberClubIds = new ArrayList<>();

  public MemberClubIdListResponse(JSONObject body) {
    super(body);
    // The array may be absent, in which case the list stays empty.
    JSONArray jsonArray = readJsonArray(body, "data");
    // Entries raising JSONException are printed and skipped, so an array of four with one
    // non-object entry yields three ids.
    for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
      try {
        JSONObject ob = jsonArray.getJSONObject(i);
        memberClubIds.add(readString(ob, "memberClubId"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public List<String> getMemberClubIds() {
    return memberClubIds;
  }
}
