/*
 * Converts the reply's "data" array into PersonInChargeModel objects during construction. Unlike
 * the per-element loops in sibling responses, here a single failure ends parsing.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PersonInChargeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonsInChargeResponse extends BaseResponse {

    private List<PersonInChargeModel> personsInCharge;

    public PersonsInChargeResponse(JSONObject jsonObject) {
        super(jsonObject);
        // setPersonsInCharge rethrows JSONException. The catch here keeps construction going, but
        // the list keeps only the entries parsed before the failure.
        try {
            setPersonsInCharge(readJsonArray(jsonObject, "data"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public List<PersonInChargeModel> getPersonsInCharge() {
        return personsInCharge;
    }

    /**
     * Replaces the list, then adds elements in order. The first element that throws stops the
     * loop, so for example a bad element at index 3 leaves 3 entries.
     */
    public void setPersonsInCharge(JSONArray jsonArray) throws JSONException {
        this.personsInCharge = new ArrayList<>();
        for (int i = 0; i < jsonArray.length();i++) {
            JSONObject person = jsonArray.getJSONObject(i);
            PersonInChargeModel personInChargeModel = new PersonInChargeModel(person);
            this.personsInCharge.add(personInChargeModel);
        }
    }
}
