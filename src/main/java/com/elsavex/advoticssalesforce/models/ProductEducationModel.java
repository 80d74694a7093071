/*
 * Parses one product education record from JSON: event and source references, a date string,
 * project and customer details, the education response and approval state, plus nested
 * participants, products, custom properties and image URLs. It has no JSON output, since
 * getAsJsonObject returns null, and it is not Parcelable. The constructor fills the plain fields
 * through the inherited read helpers, then passes each nested array to a setter that builds the
 * matching collection. Participants become PersonInChargeModel objects, products become Product
 * objects, and each image becomes an ImageItem holding its signed URL.
 */
package com.elsavex.advoticssalesforce.models;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductEducationModel extends BaseModel {
    private int projectEventId;
    private String projectEventRefId;
    private String source;
    private String sourceRefId;
    private String date;
    private String projectName;
    private String customerName;
    private Integer customerId;
    private String customerArea;
    private String customerRefId;
    private String educationResponse;
    private String approvalStatus;
    private String rejectionReason;
    private String rejectionMsg;

    /**
     * Set to an empty list, not null, when the response has no products; listPic and imageList
     * behave the same way.
     */
    private ArrayList<Product> listProduct;
    private ArrayList<PersonInChargeModel> listPic;

    /**
     * Unlike the lists, this stays null when the customProperties array is absent.
     */
    private HashMap<String,String> customProperties;
    private ArrayList<ImageItem> imageList;

    public ProductEducationModel(JSONObject jObj) {
        this.projectEventId  = readInteger(jObj, "projectEventId");
        this.projectEventRefId = readString(jObj, "projectEventRefId");
        this.source = readString(jObj, "source");
        this.sourceRefId = readString(jObj, "sourceRefId");
        this.date = readString(jObj, "date");
        this.projectName = readString(jObj, "projectName");
        this.customerName = readString(jObj, "customerName");
        this.customerId = readInteger(jObj, "customerId");
        this.customerArea = readString(jObj, "customerArea");
        this.customerRefId = readString(jObj, "customerRefId");
        this.educationResponse = readString(jObj, "educationResponse");
        this.approvalStatus = readString(jObj, "approvalStatus");
        this.rejectionReason = readString(jObj, "rejectionReason");
        this.rejectionMsg = readString(jObj, "rejectionReason");
        // The participants key fills listPic and imageUrls fills imageList, so the JSON keys
        // differ from the field names.
        setListPic(readJsonArray(jObj, "participants"));
        setListProduct(readJsonArray(jObj, "products"));
        setCustomProperties(readJsonArray(jObj, "customProperties"));
        setImageList(readJsonArray(jObj, "imageUrls"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        // No JSON form is produced; callers get null.
        return null;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public HashMap<String, String> getCustomProperties() {
        return customProperties;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRefId() {
        return customerRefId;
    }

    public String getDate() {
        return date;
    }

    public String getEducationResponse() {
        return educationResponse;
    }

    public ArrayList<ImageItem> getImageList() {
        return imageList;
    }

    public ArrayList<PersonInChargeModel> getListPic() {
        return listPic;
    }

    public ArrayList<Product> getListProduct() {
        return listProduct;
    }

    public int getProjectEventId() {
        return projectEventId;
    }

    public String getProjectEventRefId() {
        return projectEventRefId;
    }

    public String getRejectionMsg() {
        return rejectionMsg;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getSource() {
        return source;
    }

    public String getSourceRefId() {
        return sourceRefId;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setCustomProperties(JSONArray jsonArray) {
        // Returns before creating the map, so an absent array leaves customProperties as it was,
        // which is null straight after construction.
        if (jsonArray == null) return;
        this.customProperties = new HashMap<String,String>();
        for (int idx = 0; idx < jsonArray.length(); idx++) {
            // The try wraps each element, so a bad entry is skipped and later ones still load.
            // Duplicate keys keep the last value: two entries with propertyKey color and values
            // red then blue leave color mapped to blue.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(idx);
                // getString throws when a key is missing, so an entry lacking propertyKey or
                // propertyValue is dropped as a whole.
                String propertyKey = jsonObject.getString("propertyKey");
                String propertyValue = jsonObject.getString("propertyValue");
                customProperties.put(propertyKey, propertyValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCustomerArea(String customerArea) {
        this.customerArea = customerArea;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerRefId(String customerRefId) {
        this.customerRefId = customerRefId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEducationResponse(String educationResponse) {
        this.educationResponse = educationResponse;
    }

    public void setImageList(JSONArray jsonArray) {
        // The list is reset before the null check, so a missing array gives an empty list.
        imageList = new ArrayList<ImageItem>();
        if (jsonArray == null) return;
        // The try wraps the whole loop: the first element that is not an object or lacks signedUrl
        // ends parsing, and only the images before it are kept. For good, bad, good the list ends
        // with one image.
        try {
            for (int idx = 0; idx < jsonArray.length(); idx++) {
                JSONObject jsonObject = jsonArray.getJSONObject(idx);
                String signedUrl = jsonObject.getString("signedUrl");
                ImageItem imageItem = new ImageItem();
                imageItem.setRemoteImageUrl(signedUrl);
                imageList.add(imageItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setListPic(JSONArray jsonArray) {
        this.listPic = new ArrayList<PersonInChargeModel>();
        if (jsonArray == null) return;
        // As with images, a failing element ends the loop, and only the participants parsed before
        // it are kept.
        try {
            for (int idx = 0; idx < jsonArray.length(); idx++) {
                JSONObject jsonObject = jsonArray.getJSONObject(idx);
                PersonInChargeModel purchasePic = new PersonInChargeModel(jsonObject);
                listPic.add(purchasePic);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setListProduct(JSONArray jsonArray) {
        this.listProduct = new ArrayList<Product>();
        if (jsonArray == null) return;
        // As with images, a failing element ends the loop, and only the products parsed before it
        // are kept.
        try {
            for (int idx = 0; idx < jsonArray.length(); idx++) {
                JSONObject jsonObject = jsonArray.getJSONObject(idx);
                Product product = new Product(jsonObject);
                listProduct.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setProjectEventId(int projectEventId) {
        this.projectEventId = projectEventId;
    }

    public void setProjectEventRefId(String projectEventRefId) {
        this.projectEventRefId = projectEventRefId;
    }

    public void setRejectionMsg(String rejectionMsg) {
        this.rejectionMsg = rejectionMsg;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceRefId(String sourceRefId) {
        this.sourceRefId = sourceRefId;
    }
}
