// Stand-in for the app's backend (no public server is used): the in-store audit endpoints (stock inventory, product comparison, surveys, field report, planogram, market info).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock inventories, product comparisons, survey answers and planogram placements are stored as
 * the app submits them and listed back from the store; surveys and their questions come from the
 * stored "surveys" records. A survey counts as completed for a visit once answers for it were
 * submitted on that visit.
 */
public final class AuditEndpoints {

    private AuditEndpoints() {
    }

    public static void register(final StandInServer server) {
        // Stock inventory: submissions stored per visit, listed back per visit.
        server.register("postCreateStockInventory", true, call -> {
            JSONObject record = server.store("stockInventories", "stockInventoryId", call);
            return StandInServer.ok().put("stockInventoryId", record.get("stockInventoryId"));
        });
        server.register("getSearchStockInventory", true, call -> {
            // Each count as the completed list reads it: the sent count, named from the seeds.
            JSONArray counts = new JSONArray();
            for (JSONObject record : page(call, byField(server.records("stockInventories"), "visitId", call.get("visitId")))) {
                String sent = record.optString("inventories", "");
                JSONObject count = sent.startsWith("{") ? new JSONObject(sent) : new JSONObject();
                count.put("stockInventoryId", record.opt("stockInventoryId"))
                        .put("productName", nameOf(server, "products", "productCode", count.optString("productCode"), "productName"));
                JSONArray stocks = count.optJSONArray("stockInventories");
                for (int j = 0; stocks != null && j < stocks.length(); j++) {
                    JSONObject stock = stocks.getJSONObject(j);
                    stock.put("inventoryName", nameOf(server, "inventoryTypes", "inventoryCode", stock.optString("inventoryType"), "inventoryName"));
                }
                counts.put(count);
            }
            return StandInServer.ok().put("inventories", counts);
        });

        // Product comparison: the same, plus one comparison of a product on a visit, its
        // competitors and stock types named from the seeds.
        server.register("postCreateProductComparison", true, call -> {
            JSONObject record = server.store("productComparisons", "productComparisonId", call);
            return StandInServer.ok().put("productComparisonId", record.get("productComparisonId"));
        });
        server.register("getSearchProductComparison", true, call -> {
            // Each comparison as the completed list reads it: the product's name and the price.
            JSONArray list = new JSONArray();
            for (JSONObject record : byField(server.records("productComparisons"), "visitId", call.get("visitId"))) {
                list.put(new JSONObject(record.toString()).put("price", record.optDouble("productPrice", 0))
                        .put("productName", nameOf(server, "products", "productCode", record.optString("productCode"), "productName")));
            }
            return StandInServer.ok().put("productList", list);
        });
        server.register("getSearchProductComparisonDetail", true, call -> {
            List<JSONObject> found = byField(byField(server.records("productComparisons"), "visitId", call.get("visitId")),
                    "productCode", call.get("productCode"));
            if (found.isEmpty()) {
                throw new StandInServer.Failure(404, "NOT_FOUND", "No comparison of " + call.get("productCode"));
            }
            return comparisonDetail(server, found.get(found.size() - 1));
        });

        // Surveys: the stored surveys with their completion on the asked visit; answers stored.
        // Dates as each endpoint's readers parse them: the seed's day-month-year for a visit's
        // surveys and a member's (the visit survey tabs' and the marketing Survey tile's Survey model),
        // year-month-day for a sales user's list without a visit and for getListSurvey (SurveySummary).
        server.register("getSurveys", true, call -> surveys(server, call.get("visitId"),
                call.get("visitId") == null && !call.session.user.has("advocateId")));
        server.register("getListSurvey", true, call -> surveys(server, null, true));
        server.register("getSurveyContent", true, call -> surveyDetail(server, call.get("surveyId")));
        server.register("getSurveyDetail", true, call -> surveyDetail(server, call.get("surveyId")));
        server.register("postSurveyAnswers", true, call -> {
            if (call.get("surveyId") == null || surveyById(server, call.get("surveyId")) == null) {
                throw new StandInServer.Failure(404, "NOT_FOUND", "No survey " + call.get("surveyId"));
            }
            JSONObject record = server.store("surveyResponses", "surveyResponseId", call);
            return StandInServer.ok().put("surveyResponseId", record.get("surveyResponseId"));
        });
        server.register("postSurveyAnswersSimple", true, call -> {
            JSONObject record = server.store("surveyResponses", "surveyResponseId", call);
            return StandInServer.ok().put("surveyResponseId", record.get("surveyResponseId"));
        });
        server.register("postViewSurvey", true, call -> {
            JSONObject record = server.store("surveyViews", "surveyViewId", call);
            return StandInServer.ok().put("surveyViewId", record.get("surveyViewId"));
        });

        // Field report: the seeded report questions in their order (show-ifs and choices as the app
        // reads them, none when the seed gives none); a report is stored with its visit and answers.
        server.register("getFieldReportQuestions", true, call -> {
            List<JSONObject> seeded = server.records("fieldReportQuestions");
            seeded.sort((a, b) -> Integer.compare(a.optInt("questionSeq"), b.optInt("questionSeq")));
            JSONArray questions = new JSONArray();
            for (JSONObject question : seeded) {
                JSONObject copy = new JSONObject(question.toString());
                questions.put(copy.put("showIf", copy.has("showIf") ? copy.get("showIf") : new JSONArray())
                        .put("responseChoices", copy.has("responseChoices") ? copy.get("responseChoices") : new JSONArray()));
            }
            return StandInServer.ok().put("questions", questions);
        }, "search");
        server.register("postFieldReportResponse", true, call -> {
            if (call.get("surveyId") == null || byField(server.records("fieldReportQuestions"), "surveyId", call.get("surveyId")).isEmpty()) {
                throw new StandInServer.Failure(404, "NOT_FOUND", "No field report " + call.get("surveyId"));
            }
            JSONObject record = server.store("fieldReports", "fieldReportId", call);
            return StandInServer.ok().put("fieldReportId", record.get("fieldReportId"));
        }, "submit");

        // The own brands a marketing planogram lists as shelf rows and the resync stores, paged.
        server.register("getBrandList", true, call -> {
            List<JSONObject> all = server.records("brands");
            JSONArray brands = new JSONArray();
            for (JSONObject brand : page(call, all)) {
                brands.put(new JSONObject(brand.toString()).put("brand", brand.opt("brandName")));
            }
            int size = call.getInt("pageSize", 0);
            return StandInServer.ok().put("brands", brands).put("totalRecord", all.size())
                .put("totalPage", size > 0 ? (all.size() + size - 1) / size : 1);
        });

        // Planogram: a created placement gets a placement number and status "SUB" (submitted); the same
        // key with a shelfPlacementNo answers that placement's detail, its rows named from the seeds.
        server.register("postCreatePlanogram", true, call -> {
            if (call.get("shelfPlacementNo") != null) {
                List<JSONObject> found = byField(server.records("shelfPlacements"), "shelfPlacementNo", call.get("shelfPlacementNo"));
                if (found.isEmpty()) {
                    throw new StandInServer.Failure(404, "NOT_FOUND", "No placement " + call.get("shelfPlacementNo"));
                }
                return placementDetail(server, found.get(0));
            }
            JSONObject record = server.store("shelfPlacements", "shelfPlacementId", call);
            record.put("shelfPlacementNo", "SP-" + record.get("shelfPlacementId"));
            record.put("source", "STORE");
            record.put("placementStatusCode", "SUB");
            record.put("placementStatusName", "Pending");
            record.put("placementStatusDesc", "Dalam Proses");
            record.put("submittedTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date()));
            // The outlet planogram names its photos' folder after the activityId of the answer.
            return StandInServer.ok().put("shelfPlacementNo", record.get("shelfPlacementNo")).put("activityId", record.get("shelfPlacementId"));
        });
        server.register("getListPlanogram", true, call -> {
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject record : byField(server.records("shelfPlacements"), "sourceRefId", call.get("customerId"))) {
                String statuses = call.get("statuses");
                if (statuses == null || statuses.isEmpty() || statuses.contains(record.optString("placementStatusCode"))) {
                    if (containsText(record, call.get("keyword"))) {
                        found.add(record);
                    }
                }
            }
            return StandInServer.ok().put("shelfPlacements", new JSONArray(page(call, found))).put("totalRecord", found.size());
        });
        server.register("postPlanogramNoCall", true, call -> {
            JSONObject record = server.store("planogramNoCalls", "noCallId", call);
            return StandInServer.ok().put("noCallId", record.get("noCallId"));
        });
        // Market info: both product lists of a visit, or the reason why none was entered.
        server.register("postCreateMarketInfo", true, call -> {
            JSONObject record = server.store("marketInfos", "marketInfoId", call);
            return StandInServer.ok().put("marketInfoId", record.get("marketInfoId"));
        });
        server.register("postCreateMarketInfoNoCall", true, call -> {
            JSONObject record = server.store("marketInfoNoCalls", "noCallId", call);
            return StandInServer.ok().put("noCallId", record.get("noCallId"));
        });
    }

    /** The comparison's price and its sent competitors ({"data":[...]}) with their names. */
    static JSONObject comparisonDetail(StandInServer server, JSONObject record) throws JSONException {
        JSONArray competitors = new JSONArray();
        String sent = record.optString("competitors", "");
        JSONArray data = sent.startsWith("{") ? new JSONObject(sent).optJSONArray("data") : null;
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = new JSONObject(data.getJSONObject(i).toString());
            List<JSONObject> named = byField(server.records("productCompetitors"), "productCode", entry.optString("productCode"));
            if (!named.isEmpty() && !entry.optString("productCode").isEmpty()) {
                entry.put("productName", named.get(0).opt("productName"))
                        .put("productBrand", named.get(0).opt("productBrand"))
                        .put("productSKU", named.get(0).opt("productSKU"));
            }
            JSONArray stocks = entry.optJSONArray("stockInventories");
            for (int j = 0; stocks != null && j < stocks.length(); j++) {
                JSONObject stock = stocks.getJSONObject(j);
                stock.put("inventoryName", nameOf(server, "inventoryTypes", "inventoryCode", stock.optString("inventoryType"), "inventoryName"));
            }
            competitors.put(entry);
        }
        return StandInServer.ok().put("productCode", record.opt("productCode"))
                .put("productPrice", (int) record.optDouble("productPrice", 0)).put("competitors", competitors);
    }

    /** The placement's fields with its sent rows ({"data":[...]}) as named detail rows. */
    static JSONObject placementDetail(StandInServer server, JSONObject record) throws JSONException {
        JSONObject answer = StandInServer.ok();
        for (String key : new String[] {"shelfPlacementNo", "placementStatusCode", "placementStatusName", "placementStatusDesc"}) {
            answer.put(key, record.opt(key));
        }
        JSONArray rows = new JSONArray();
        String sent = record.optString("planogramData", "");
        JSONArray data = sent.startsWith("{") ? new JSONObject(sent).optJSONArray("data") : null;
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            rows.put(new JSONObject()
                    .put("identificationTypeCode", entry.optString("identificationType"))
                    .put("identificationTypeName", nameOf(server, "productIdentificationCategories", "productIdentificationCode",
                            entry.optString("identificationType"), "productIdentificationName"))
                    .put("identificationValue", entry.optString("identificationValue"))
                    .put("planogramTypeCode", entry.optString("shelfPlacementDataType"))
                    .put("planogramTypeName", nameOf(server, "planogramTypes", "shelfPlacementDataTypeCode",
                            entry.optString("shelfPlacementDataType"), "shelfPlacementDataTypeName"))
                    .put("unit", entry.optString("unit"))
                    .put("value", entry.optInt("value")));
        }
        return answer.put("planogramData", rows);
    }

    private static String nameOf(StandInServer server, String collection, String codeField, String code, String nameField) {
        List<JSONObject> found = byField(server.records(collection), codeField, code);
        return found.isEmpty() || code.isEmpty() ? code : found.get(0).optString(nameField);
    }

    static JSONObject surveys(StandInServer server, String visitId, boolean yearFirst) throws JSONException {
        JSONArray answer = new JSONArray();
        for (JSONObject survey : server.records("surveys")) {
            JSONObject row = new JSONObject(survey.toString());
            row.remove("questionForm");
            row.remove("questions");
            for (String key : new String[] {"startDate", "endDate"}) {
                String date = row.optString(key);
                if (yearFirst && date.matches("\\d\\d-\\d\\d-\\d{4}.*")) {
                    row.put(key, date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2) + date.substring(10));
                }
            }
            boolean completed = false;
            if (visitId != null) {
                for (JSONObject response : server.records("surveyResponses")) {
                    if (visitId.equals(response.optString("visitId")) && survey.optString("surveyId").equals(response.optString("surveyId"))) {
                        completed = true;
                    }
                }
            }
            row.put("completed", completed);
            if (completed) {
                row.put("surveyStatusCode", "FIN");
            }
            answer.put(row);
        }
        return StandInServer.ok().put("surveys", answer);
    }

    static JSONObject surveyDetail(StandInServer server, String surveyId) throws Exception {
        JSONObject survey = surveyById(server, surveyId);
        if (survey == null) {
            throw new StandInServer.Failure(404, "NOT_FOUND", "No survey " + surveyId);
        }
        JSONObject answer = StandInServer.ok();
        for (java.util.Iterator<String> keys = survey.keys(); keys.hasNext(); ) {
            String key = keys.next();
            answer.put(key, survey.get(key));
        }
        // The sectioned survey screen reads its questions as one section under questionForm.data.
        if (!answer.has("questionForm")) {
            JSONArray questions = new JSONArray();
            for (int i = 0; survey.optJSONArray("questions") != null && i < survey.getJSONArray("questions").length(); i++) {
                JSONObject question = new JSONObject(survey.getJSONArray("questions").getJSONObject(i).toString());
                questions.put(question.has("responseChoices") ? question : question.put("responseChoices", new JSONArray()));
            }
            JSONObject section = new JSONObject().put("sectionName", survey.optString("surveyName")).put("data", questions);
            answer.put("questionForm", new JSONObject().put("data", new JSONArray().put(section)));
        }
        return answer;
    }

    static JSONObject surveyById(StandInServer server, String surveyId) {
        for (JSONObject survey : server.records("surveys")) {
            if (surveyId != null && surveyId.equals(survey.optString("surveyId"))) {
                return survey;
            }
        }
        return null;
    }

    private static List<JSONObject> byField(List<JSONObject> records, String field, String value) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject record : records) {
            if (value == null || value.isEmpty() || value.equals("null") || value.equals(record.optString(field))) {
                found.add(record);
            }
        }
        return found;
    }

    private static boolean containsText(JSONObject record, String text) {
        if (text == null || text.isEmpty() || text.equals("null")) {
            return true;
        }
        return record.toString().toLowerCase().contains(text.toLowerCase());
    }

    /** Pages by pageNo/page (from 1) and pageSize/size/limit; no page asked gives all. */
    private static List<JSONObject> page(StandInServer.Call call, List<JSONObject> all) {
        Integer page = call.get("pageNo") != null ? call.getInt("pageNo", 0) : call.getInt("page", 0);
        Integer size = call.get("pageSize") != null ? call.getInt("pageSize", 0)
                : call.get("size") != null ? call.getInt("size", 0) : call.getInt("limit", 0);
        return StandInServer.pageOf(all, page, size);
    }
}
