/*
 * Checks that the app's models read JSON with lenient rules and write it back unchanged.
 * AssetManagementModel is built from JSON, written back with getAsJsonObject and read again, and
 * is also passed through a Parcel. The BaseModel readers are tested on null, missing, wrongly
 * typed and numeric-string values.
 */
package com.elsavex.advoticssalesforce.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A model written with getAsJsonObject (an asset also with writeToParcel) reads back unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseModelTest {

    @Test
    public void assetRoundTripsThroughJson() throws Exception {
        // This source tests the parsing rules: clientId arrives as the string "7" and reads as the
        // int 7, a null brand stays null, an empty modelTypeName becomes "-", and the images array
        // becomes a list.
        JSONObject source = new JSONObject("{\"assetId\":41,\"clientId\":\"7\",\"reportTemplateId\":3,"
                + "\"clientRefId\":\"AST-041\",\"assetName\":\"Chiller\",\"brand\":null,\"modelTypeName\":\"\","
                + "\"assigned\":true,\"totalPage\":2,\"totalRecord\":15,\"images\":[\"a.jpg\",\"b.jpg\"]}");
        AssetManagementModel asset = new AssetManagementModel(source);

        assertEquals(41, asset.getAssetId());
        assertEquals(7, asset.getClientId());
        assertNull(asset.getBrand());
        assertEquals("-", asset.getModelTypeName());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), asset.getImages());

        // The copy is built from the asset's own JSON, so each getter must give the same value
        // after the round trip.
        AssetManagementModel copy = new AssetManagementModel(asset.getAsJsonObject());
        assertEquals(asset.getAssetId(), copy.getAssetId());
        assertEquals(asset.getClientId(), copy.getClientId());
        assertEquals(asset.getReportTemplateId(), copy.getReportTemplateId());
        assertEquals(asset.getClientRefId(), copy.getClientRefId());
        assertEquals(asset.getAssetName(), copy.getAssetName());
        assertEquals(asset.getModelTypeName(), copy.getModelTypeName());
        assertEquals(asset.isAssigned(), copy.isAssigned());
        assertEquals(asset.getTotalRecord(), copy.getTotalRecord());
        // A null brand must survive being written and read, not turn into a string.
        assertNull(copy.getBrand());
    }

    @Test
    public void assetReadsBackItsImagesFromTheParcelItWrote() throws Exception {
        // clientId is numeric here, unlike the string form in the JSON test.
        AssetManagementModel asset = new AssetManagementModel(new JSONObject("{\"assetId\":41,\"clientId\":7,"
                + "\"reportTemplateId\":3,\"assetName\":\"Chiller\",\"totalPage\":1,\"totalRecord\":1,\"images\":[\"a.jpg\",\"b.jpg\"]}"));
        Parcel parcel = Parcel.obtain();
        asset.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0);
        AssetManagementModel copy = AssetManagementModel.CREATOR.createFromParcel(parcel);
        // The copy is complete once createFromParcel returns, so the Parcel can be recycled before
        // the checks.
        parcel.recycle();

        assertEquals(41, copy.getAssetId());
        assertEquals("Chiller", copy.getAssetName());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), copy.getImages());
    }

    @Test
    public void readersGiveNullForMissingNullOrUnreadableValues() throws Exception {
        BaseModel model = new BaseModel();
        // Each key covers one case: a JSON null, a non-numeric string, "Y", an array, and a number
        // held as a string.
        JSONObject json = new JSONObject("{\"n\":null,\"text\":\"abc\",\"flag\":\"Y\",\"list\":[1],\"count\":\"12\"}");

        assertNull(model.readString(json, "missing"));
        assertNull(model.readString(json, "n"));
        // readInteger gives null for "abc" but parses the string "12" to 12.
        assertNull(model.readInteger(json, "text"));
        assertEquals(Integer.valueOf(12), model.readInteger(json, "count"));
        // readBoolean gives false rather than null for a missing key.
        assertFalse(model.readBoolean(json, "missing"));
        assertNull(model.readJsonArray(json, "text"));
        assertEquals(1, model.readJsonArray(json, "list").length());
        // readBooleanYN is true for "Y" and false for any other string, such as "abc".
        assertTrue(model.readBooleanYN(json, "flag"));
        assertFalse(model.readBooleanYN(json, "text"));
        // A null JSON object gives null instead of throwing.
        assertNull(model.readString(null, "text"));
    }
}
