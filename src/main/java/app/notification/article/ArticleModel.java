/*
 * Holds one article record, built from a JSON object, turned back into JSON by getAsJsonObject,
 * and passed between Android components as a Parcelable. The JSON constructor fills only the
 * fields whose keys are present with usable values, so every other field stays null. The
 * no-argument constructor plus the setters is the other way to build one. The JSON and parcel
 * forms cover different fields: viewers is read from JSON but neither written back nor parcelled,
 * and attachment travels only through the parcel.
 */
package app.notification.article;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleModel extends BaseModel implements Parcelable {

    /**
     * Null when the JSON had no articleId or it was 0; the parcel encodes this null with a leading
     * presence byte.
     */
    private Integer id;
    private String type;
    private String title;
    private String content;
    private String date;
    private String contentUrl;
    private String attachment;
    private String createdBy;
    private String status;
    private Integer viewers;

    public ArticleModel(JSONObject jsonObject) {
        // optInt yields 0 for a missing or unreadable value, so 0 is treated as no id; for example
        // {"articleId":0} leaves id null.
        if (jsonObject.has("articleId") && jsonObject.optInt("articleId") != 0) {
            setId(jsonObject.optInt("articleId"));
        }
        if (jsonObject.has("articleTitle") && jsonObject.optString("articleTitle") != null && !jsonObject.optString("articleTitle").equals("")) {
            setTitle(jsonObject.optString("articleTitle"));
        }
        if (jsonObject.has("articleContent")  && jsonObject.optString("articleContent") != null && !jsonObject.optString("articleContent").equals("")) {
            setContent(jsonObject.optString("articleContent"));
        }
        if (jsonObject.has("articleType")  && jsonObject.optString("articleType") != null && !jsonObject.optString("articleType").equals("")) {
            setType(jsonObject.optString("articleType"));
        }
        if (jsonObject.has("articleUrl")  && jsonObject.optString("articleUrl") != null && !jsonObject.optString("articleUrl").equals("")) {
            setContentUrl(jsonObject.optString("articleUrl"));
        }
        // publishedTime wins over publishedDate: with both non-empty, date takes publishedTime,
        // and only when publishedTime is absent or empty is publishedDate used.
        if (jsonObject.has("publishedTime")  && jsonObject.optString("publishedTime") != null  && !jsonObject.optString("publishedTime").equals("")) {
            setDate(jsonObject.optString("publishedTime"));
        } else if (jsonObject.has("publishedDate") && !jsonObject.optString("publishedDate").equals("")) {
            setDate(jsonObject.optString("publishedDate"));
        }
        if (jsonObject.has("isActive")  && jsonObject.optString("isActive") != null && !jsonObject.optString("isActive").equals("")) {
            setStatus(jsonObject.optString("isActive"));
        }
        if (jsonObject.has("createdBy") && jsonObject.optString("createdBy") != null && !jsonObject.optString("createdBy").equals("")) {
            setCreatedBy(jsonObject.optString("createdBy"));
        }
        // Unlike the other fields, viewers is set whenever the key exists, so a value optInt
        // cannot read as a number becomes 0.
        if (jsonObject.has("viewers")) {
            setViewers(jsonObject.optInt("viewers"));
        }
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setViewers(Integer viewers) {
        this.viewers = viewers;
    }

    public Integer getViewers() {
        return viewers;
    }

    public String getContent() {
        return content;
    }

    /**
     * Writes date under publishedDate even when it came from publishedTime, so feeding the result
     * back into the JSON constructor still restores it; viewers is left out. put with a null value
     * removes the key, so unset fields are absent rather than null. A JSONException is only
     * logged, and the object is returned as far as it was filled.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("articleId", getId());
            jsonObject.put("articleTitle", getTitle());
            jsonObject.put("articleContent", getContent());
            jsonObject.put("articleType", getType());
            jsonObject.put("articleUrl", getContentUrl());
            jsonObject.put("publishedDate", getDate());
            jsonObject.put("isActive", getStatus());
            jsonObject.put("createdBy", getCreatedBy());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor must read the same fields in the
     * same order, so a field added on one side must be added at the same spot on the other.
     * viewers is not written, so it is null after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, so a flag byte (0 absent, 1 present) comes before the int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.date);
        dest.writeString(this.contentUrl);
        dest.writeString(this.attachment);
        dest.writeString(this.createdBy);
        dest.writeString(this.status);
    }

    /**
     * Leaves every field null for callers that fill it through the setters.
     */
    public ArticleModel() {

    }

    /**
     * Mirrors writeToParcel step for step; reading out of order would shift every later string
     * into the wrong field.
     */
    protected ArticleModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        this.type = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.date = in.readString();
        this.contentUrl = in.readString();
        this.attachment = in.readString();
        this.createdBy = in.readString();
        this.status = in.readString();
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays when reading parcels.
     */
    public static final Parcelable.Creator<ArticleModel> CREATOR = new Parcelable.Creator<ArticleModel>() {
        @Override
        public ArticleModel createFromParcel(Parcel source) {
            return new ArticleModel(source);
        }

        @Override
        public ArticleModel[] newArray(int size) {
            return new ArticleModel[size];
        }
    };
}
