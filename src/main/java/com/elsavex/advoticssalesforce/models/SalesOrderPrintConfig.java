package com.elsavex.advoticssalesforce.models;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * How sales orders are printed for a set of companies: the company ids it applies to and the
 * printed assets (logo, sub-header, terms statement).
 */
public class SalesOrderPrintConfig extends BaseModel {
    private final Integer[] ids;
    private final Asset asset;

    public SalesOrderPrintConfig(JSONObject jsonObject) {
        JSONArray idArray = readJsonArray(jsonObject, "ids");
        ids = new Integer[idArray == null ? 0 : idArray.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = idArray.optInt(i);
        }
        asset = new Asset(readJsonObject(jsonObject, "asset"));
    }

    public Integer[] getIds() {
        return ids;
    }

    public Asset getAsset() {
        return asset;
    }

    /**
     * The printed parts; each is null when the config leaves it out.
     */
    public static class Asset extends BaseModel {
        private final String logoSrc;
        private final String subHeader;
        private final String tacStatement;

        Asset(JSONObject jsonObject) {
            logoSrc = readString(jsonObject, "logoSrc");
            subHeader = readString(jsonObject, "subHeader");
            tacStatement = readString(jsonObject, "tacStatement");
        }

        public String getLogoSrc() {
            return logoSrc;
        }

        public String getSubHeader() {
            return subHeader;
        }

        public String getTacStatement() {
            return tacStatement;
        }
    }
}
