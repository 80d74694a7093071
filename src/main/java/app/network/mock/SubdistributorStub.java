/*
 * Looks up subdistributors in the local database for a search request. subdistributorName and
 * distributorCode are read from the JSON body and passed through CredentialCodec.decode. One of
 * three SubDistributorDao queries is chosen according to which values are empty, and
 * toSubdistributorJson wraps the rows under a subdistributor key.
 */
package app.network.mock;

import app.util.JsonUtils;
import app.security.CredentialCodec;
import app.network.ResponseDecoder;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.daos.SubDistributorDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubdistributorStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response) {
    try {
      JSONObject json = new JSONObject(new String(response));
      String subdistributorName = json.optString("subdistributorName");
      String distributorCode = json.optString("distributorCode");

      subdistributorName = CredentialCodec.decode(subdistributorName);
      distributorCode = CredentialCodec.decode(distributorCode);

      List<? extends BaseModel> subdistributorList = new ArrayList<>();
      SubDistributorDao subDistributorDao = AppConfig.getInstance().getDatabase().getSubDistributorDao();

      // Both empty lists every row, and a name alone filters by name. Any non-empty
      // distributorCode goes to the combined query, even when the name is empty.
      if (subdistributorName.isEmpty() && distributorCode.isEmpty()) {
        subdistributorList = subDistributorDao.getList();
      } else if (!subdistributorName.isEmpty() && distributorCode.isEmpty()) {
        subdistributorList = subDistributorDao.getItemBySubdistributorName(subdistributorName);
      } else {
        // The code is wrapped in percent signs, so distributorCode AB is sent as %AB%, while the
        // name is passed unchanged.
        subdistributorList = subDistributorDao
                .getItemByDistributorNameAndSubDistributorName("%"+distributorCode+"%", subdistributorName);
      }

      return toSubdistributorJson(subdistributorList);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return "";
  }

  private String toSubdistributorJson(List<? extends BaseModel> subdistributorList) throws JSONException {
    JSONArray storesJson = JsonUtils.getInstance().toJsonArray(subdistributorList);
    JSONObject body = new JSONObject();

    body.put("subdistributor", storesJson);

    return body.toString();
  }
}
