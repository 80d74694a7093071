/*
 * Reads a client reference name, a summary text and a raw loans array from a response body. Loan
 * objects are built from the array only when getLoans is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Loans;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanSummaryResponse extends BaseResponse {
  private String clientRefName;
  private String loanSummaryText;
  private JSONArray loans;

  public LoanSummaryResponse(JSONObject body) {
    super(body);
    clientRefName = readString(body, "clientRefName");
    loanSummaryText = readString(body, "loanSummaryText");
    loans = readJsonArray(body, "loans");
  }

  /**
   * Reads the array through getRawLoans and returns an empty list when no array is held. Any entry
   * raising JSONException is skipped, and each call builds a new list.
   */
  public List<Loans> getLoans() {
    List<Loans> listLoans = new ArrayList<>();
    JSONArray jsonArray = getRawLoans();
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        try {
          JSONObject ob = jsonArray.getJSONObject(i);
          listLoans.add(new Loans(ob));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    return listLoans;
  }

  public String getClientRefName() {
    return clientRefName;
  }

  public String getLoanSummaryText() {
    return loanSummaryText;
  }

  public JSONArray getRawLoans() {
    return loans;
  }
}
