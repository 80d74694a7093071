/*
 * Confirms receipt of a cargo note. Setters fill the visit, note number, recipient, survey data
 * and a list of cargo items, and populateParams adds only the non-null values. serializeItems
 * turns the items list into one JSON array string, and also logs it at debug level, before it is
 * put under items.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.models.deliveryorder.CargoItem;
import com.elsavex.advoticssalesforce.models.deliveryorder.Quantities;

import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiveCargoNoteRequest extends ApiRequest {
    private Integer visitId;
    private String cargoNoteNo;
    private String recipientName;
    private List<CargoItem> items;
    private Integer surveyId;
    private String responseValues;

    public void setCargoNoteNo(String cargoNoteNo) {
        this.cargoNoteNo = cargoNoteNo;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setResponseValues(String responseValues) {
        this.responseValues = responseValues;
    }

    @Override
    protected void populateParams() {
        if (visitId != null)
            params.put("visitId", visitId);

        if (cargoNoteNo != null)
            params.put("cargoNoteNo", cargoNoteNo);

        if (recipientName != null)
            params.put("recipientName", recipientName);

        // If serializeItems fails it returns null, so items is then put with a null value rather
        // than skipped.
        if (items != null)
            params.put("items", serializeItems(items));

        if (surveyId != null)
            params.put("surveyId", surveyId);

        if (responseValues != null)
            params.put("responseValues", responseValues);
    }

    /**
     * Builds an array with one object per item, holding seq and a quantities array of
     * level/quantity pairs. For example, seq 3 with one entry of level 1 and quantity 5 becomes
     * one object with seq 3 and quantities [{level 1, quantity 5}]. An empty list gives [].
     */
    public String serializeItems(List<CargoItem> items) {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < items.size(); i++) {
                JSONObject parent  = new JSONObject();
                parent.put("seq", items.get(i).getSeq());
                JSONArray child  = new JSONArray();
                List<Quantities> childFromAdaptor = items.get(i).getQuantitiesList();
                // An item whose quantities list is null is dropped entirely, seq included, because
                // continue skips array.put.
                if (childFromAdaptor == null) {
                    continue;
                }
                for (int j = 0; j < childFromAdaptor.size(); j ++) {
                    JSONObject object  = new JSONObject();
                    object.put("level", childFromAdaptor.get(j).getLevel());
                    object.put("quantity", childFromAdaptor.get(j).getQuantity());
                    child.put(object);
                }
                parent.put("quantities", child);
                array.put(parent);
            }
            Logger.getInstance().logDebug("getStringItems",  array.toString());
            return array.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void setItems(List<CargoItem> items) {
        this.items = items;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    protected String getAction() {
        return "receiveCargoNote";
    }
}
