/*
 * Reads a single Cargo straight from the top-level response object, not from a nested key.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

import org.json.JSONObject;

public class CargoResponse extends BaseResponse {

    private Cargo cargo;

    public CargoResponse(JSONObject jsonObject) {
        super(jsonObject);
        cargo = new Cargo(jsonObject);
    }

    public Cargo getCargo(){
        return cargo;
    }
}
