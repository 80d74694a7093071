/*
 * Wraps one scan entry parsed from JSON into display strings for title, product code and time.
 * toString returns the stored JSON text, or the EMPTY placeholder when the no-argument constructor
 * left it null.
 */
package app.scan.model;

import androidx.databinding.BaseObservable;

import org.json.JSONObject;

public class ScanRecord extends BaseObservable {
    private JSONObject json;
    private String title;
    private String code;
    private String time;

    public ScanRecord() {
    }

    public String getTime() {
        return time;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        if(json != null)
        {
            return json.toString();
        }
        else
        {
            return "EMPTY";
        }
    }

    /**
     * optString gives an empty string for an absent key, so each derived field is non-null even
     * when the JSON lacks that key.
     */
    public ScanRecord(JSONObject json) {
        this.json = json;
        this.title = "SCAN " + json.optString("scanNumber");
        this.code = "Kode Produk " + json.optString("productCode");
        this.time = json.optString("scanTime");
    }
}
