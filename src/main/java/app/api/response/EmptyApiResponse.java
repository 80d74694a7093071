package app.api.response;

import org.json.JSONObject;

/**
 * Response that reads nothing beyond what the base response reads.
 * */
public class EmptyApiResponse extends BaseResponse {

    /**
     * The parameter is a JSONObject despite its name. It is passed to the base unchanged.
     */
    public EmptyApiResponse(JSONObject dataArray) {
        super(dataArray);
    }
}
