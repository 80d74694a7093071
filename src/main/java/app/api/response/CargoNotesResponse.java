/*
 * Parses a page of Cargo records from the "cargoNotes" array and keeps the "totalPage" count. The
 * constructor creates the list before calling loadCargos, which only appends, so getCargos returns
 * an empty list rather than null when no array is read.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CargoNotesResponse extends BaseResponse {
    private Integer totalPage;
    private List<Cargo> cargos ;

    public CargoNotesResponse(JSONObject jsonObject) {
        super(jsonObject);
        cargos = new ArrayList<>();
        JSONArray jsonArray = readJsonArray(jsonObject, "cargoNotes");
        loadCargos(jsonArray);
        totalPage = readInteger(jsonObject, "totalPage");
        Integer totalRecord = readInteger(jsonObject, "totalRecord");
    }

    /**
     * Appends one Cargo per array element; the null check lets a missing array leave the list
     * empty.
     */
    private void loadCargos(JSONArray jsonArray){
        if (jsonArray == null){
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jo = jsonArray.getJSONObject(i);
                Cargo cargo = new Cargo(jo);
                cargos.add(cargo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public List<Cargo> getCargos() {
        return cargos;
    }
}
