/*
 * Holds one article's fields, read from a JSON object and written back to JSON or through a
 * Parcel. The JSON constructor and getAsJsonObject use the same key names, so the fields map to
 * identical keys in both directions. Some getters replace a null field with a placeholder and
 * store it. A later getAsJsonObject or writeToParcel then carries the placeholder instead of null.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Article extends BaseModel implements Parcelable {
    private String title;
    private String description;
    private String url;
    private Integer articleId;
    private String publishedTime;
    private String active;
    private String authorName;
    private String comment;
    private String creationTime;
    private Integer totalComment;
    private Boolean subscribed;
    private String imageUrl;


    /**
     * Each field is read by its server key through helpers inherited from BaseModel; for example,
     * "articleTitle" fills title and "isActive" fills active.
     */
    public Article(JSONObject json){
        title = readString(json,"articleTitle");
        description = readString(json,"articleDescription");
        url = readString(json,"articleUrl");
        articleId = readInteger(json,"articleId");
        publishedTime = readString(json,"publishedTime");
        active = readString(json,"isActive");
        authorName = readString(json,"authorName");
        comment = readString(json,"comment");
        creationTime = readString(json,"creationTime");
        totalComment = readInteger(json,"totalComment");
        subscribed = readBoolean(json,"subscribed");
        imageUrl = readString(json,"imageUrl");
    }

    public String getDescription() {
        // A null description becomes "-" and is stored in the field, so from then on it is also
        // "-" in JSON output and in the Parcel.
        if (null == description) description = "-";
        return description;
    }

    /**
     * Unlike the text getters, articleId has no placeholder and may be null.
     */
    public  Integer getArticleId() {
        return articleId;
    }

    public String getTitle() {
        if (null == title) title = "-";
        return title;
    }

    public String getAuthorName() {
        if (null == authorName) authorName = "-";
        return authorName;
    }

    public String getPublishedTime() {
        if (null == publishedTime) publishedTime = "-";
        return publishedTime;
    }



    /**
     * Kembalikan data model dalam bentuk JSON Object.
     */
    @Override
    public JSONObject getAsJsonObject() {
        // org.json removes a key when its value is null, so fields that are still null are absent
        // from the result. If a JSONException occurs, it is caught and the object is returned with
        // whatever was put before it.
        JSONObject params = new JSONObject();
        try {
            params.put("articleTitle",title);
            params.put("articleDescription",description);
            params.put("articleUrl",url);
            params.put("articleId",articleId);
            params.put("publishedTime",publishedTime);
            params.put("isActive",active);
            params.put("authorName",authorName);
            params.put("comment",comment);
            params.put("creationTime",creationTime);
            params.put("totalComment",totalComment);
            params.put("subscribed",subscribed);
            params.put("imageUrl",imageUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  params;
    }

    public String getComment() {
        return comment;
    }

    public String getCreationTime() {
        return creationTime;
    }

    /**
     * subscribed may be null, so check it before unboxing.
     */
    public Boolean getSubscribed() {
        return subscribed;
    }

    public Integer getTotalComment() {
        // A null count becomes 0 and is stored, so it is written as 0 afterwards.
        if (null == totalComment) totalComment = 0;
        return totalComment;
    }

    /*PARCELABLE STUFFS*/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor reads them back in
        // exactly that order. A field added to one side must be added at the same place on the
        // other. writeValue keeps null for the two Integer fields.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeValue(this.articleId);
        dest.writeString(this.publishedTime);
        dest.writeString(this.active);
        dest.writeString(this.authorName);
        dest.writeString(this.comment);
        dest.writeString(this.creationTime);
        dest.writeValue(this.totalComment);
        dest.writeString(this.imageUrl);
        // The nullable Boolean is packed into one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte(this.subscribed == null ? (byte) 0 : this.subscribed ? (byte) 1 : (byte) 2);
    }

    protected Article(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.articleId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.publishedTime = in.readString();
        this.active = in.readString();
        this.authorName = in.readString();
        this.comment = in.readString();
        this.creationTime = in.readString();
        this.totalComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imageUrl = in.readString();
        byte subscribedTmp = in.readByte();
        // On decoding, 0 gives null, 1 gives true, and any other byte gives false.
        this.subscribed = subscribedTmp == 0 ? null : subscribedTmp == 1;
    }

    /**
     * Parcel and Intent extras use CREATOR to rebuild an Article through the protected Parcel
     * constructor.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
