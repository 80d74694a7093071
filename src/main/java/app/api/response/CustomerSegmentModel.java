/*
 * Builds a customer segment from a JSON object: a label, a count and a list of named numeric
 * buckets. The no-argument constructor starts with an empty bucket list, and the JSON constructor
 * chains to it before filling fields, so buckets is never null after either constructor. Each
 * bucket is an inner instance created from one element of the bucketList array.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerSegmentModel extends BaseModel {
    private String customerLabel;
    private Integer customerCount;
    public void setCustomerCount(Integer customerCount) {
        this.customerCount = customerCount;
    }
    public Integer getCustomerCount() {
        return customerCount;
    }
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject currentObject = new JSONObject();


        return currentObject;
    }


    public String getCustomerLabel() {
        return customerLabel;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    List<Bucket> buckets = new ArrayList<>();
    public class Bucket{
        private String bucketName;
        private Double value;

        /**
         * optString gives an empty string and optDouble gives NaN when a key is missing, so an
         * absent value becomes NaN rather than null.
         */
        public Bucket(JSONObject jsonObject) {
            jsonObject.optInt("bucketID");
            bucketName = jsonObject.optString("bucketName");
            value = jsonObject.optDouble("value");
        }

        public String getBucketName() {
            return bucketName;
        }

        public Double getValue() {
            return value;
        }
    }

    public CustomerSegmentModel() {
        this.buckets = new ArrayList<>();
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    public CustomerSegmentModel(JSONObject object)
    {
        // Chaining to this() sets up the bucket list before any bucket is added, so the add below
        // never hits a null list.
        this();

        if (object != null) {
            setCustomerLabel(readString(object, "customerLabel"));
            setCustomerCount(readInteger(object, "customerCount"));
            // optJSONArray yields null when bucketList is absent or not an array, and
            // optJSONObject yields null for non-object elements; both are skipped, so [ {..}, 5,
            // {..} ] gives two buckets.
            JSONArray bucketList = object.optJSONArray("bucketList");
            if (bucketList != null) {
                for (int i=0; i<bucketList.length(); i++) {
                    JSONObject bucketObject = bucketList.optJSONObject(i);
                    if (bucketObject != null) {
                        Bucket bucket = new Bucket(bucketObject);
                        buckets.add(bucket);
                    }
                }
            }
        }
    }
}
