/*
 * Holds a token's id, type and source as read from a login result JSON object, and can be passed
 * through an Android Parcel. Its JSON form written back out carries only the token id.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenModel extends BaseModel implements Parcelable {

    private String tokenId;
    private String tokenType;
    private String tokenSource;

    public TokenModel(){}

    /**
     * Uses org.json optString, which returns an empty string rather than null when a key is
     * missing, so all three fields are non-null after this constructor.
     */
    public TokenModel(JSONObject loginResultJO){
        this.setTokenType(loginResultJO.optString("tokenType"));
        this.setTokenId(loginResultJO.optString("tokenId"));
        this.setTokenSource(loginResultJO.optString("tokenSource"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Only tokenId is put; type and source are left out. If put throws, the stack trace is
        // printed and the object is returned as built so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tokenId",getTokenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenSource() {
        return tokenSource;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTokenSource(String tokenSource) {
        this.tokenSource = tokenSource;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, id, source in that order, which differs from the field declarations; the
        // Parcel constructor reads the same order and the two must stay in step.
        dest.writeString(this.tokenType);
        dest.writeString(this.tokenId);
        dest.writeString(this.tokenSource);
    }

    protected TokenModel(Parcel in) {
        this.tokenType = in.readString();
        this.tokenId = in.readString();
        this.tokenSource = in.readString();
    }

    public static final Parcelable.Creator<TokenModel> CREATOR = new Parcelable.Creator<TokenModel>() {
        @Override
        public TokenModel createFromParcel(Parcel source) {
            return new TokenModel(source);
        }

        @Override
        public TokenModel[] newArray(int size) {
            return new TokenModel[size];
        }
    };
}
