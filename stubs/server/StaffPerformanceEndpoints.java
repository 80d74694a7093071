// Stand-in for the app's backend (no public server is used): the staff-performance (KPI) endpoints.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Staff performance. The supervisor's field staff and their working days (log-in, log-out,
 * the visits with their activities and the activities without a visit) are records of the server,
 * seeded from staff-performance-seed.json with days counted back from today. The summary, the monthly KPI report
 * and the login list are computed from those days for the asked range.
 */
public final class StaffPerformanceEndpoints {

    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
        "Agustus", "September", "Oktober", "November", "Desember"};

    private final Map<String, List<JSONObject>> collections = new HashMap<String, List<JSONObject>>();

    private StaffPerformanceEndpoints() {
    }

    public static void register(final StandInServer server) {
        new StaffPerformanceEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        seed();
        server.register("getFrontCollectorPerformance", true, call -> summary(call), "summaryKPI");
        server.register("getSalesStaffKPIReport", true, call -> kpiReport(call), "getSalesStaffKPIReport");
        server.register("getLoginListStaff", true, call -> loginList(call), "activityPerformance");
        server.register("getStaffDetails", true, call -> staffDetail(call), "detail");
        server.register("postBlockStaff", true, call -> block(call), "suspend");
        server.register("getStaffPerformance", true, call -> performance(call), "performance");
        server.register("getStaffPerformanceDetails", true, call -> performanceDetail(call), "performanceDetail");
        server.register("getFrontCollectorActivities", true, call -> visits(call), "listVisit");
        server.register("getCustomResponseMessage", true, call -> StandInServer.ok()
            .put("customResponses", new JSONArray(records("customResponses"))), "list");
    }

    /** The staff under the supervisor (userId) with the outlets they visited and their visits in the range. */
    JSONObject performance(StandInServer.Call call) throws Exception {
        String supervisor = call.get("userId");
        Date from = date(call, "startDate", "dd-MM-yyyy");
        Date to = date(call, "endDate", "dd-MM-yyyy");
        JSONArray salesPersons = new JSONArray();
        for (JSONObject staff : records("staff")) {
            if (supervisor == null || !supervisor.equals(staff.optString("supervisorRef"))) {
                continue;
            }
            java.util.Set<String> outlets = new java.util.HashSet<String>();
            int visits = 0;
            for (JSONObject day : records("staffDays")) {
                if (staff.getString("id").equals(day.optString("salesId")) && within(day, from, to)) {
                    JSONArray inVisit = day.getJSONArray("activitiesInVisit");
                    for (int i = 0; i < inVisit.length(); i++) {
                        outlets.add(inVisit.getJSONObject(i).optString("sourceRefId"));
                    }
                    visits += inVisit.length();
                }
            }
            JSONObject row = new JSONObject().put("id", staff.get("id")).put("name", staff.get("name"))
                .put("onlineStatus", staff.get("onlineStatus")).put("regOutlet", outlets.size()).put("callPJP", visits);
            for (String none : new String[]{"outTransM", "outTransNM", "outTransR", "callNPJP", "salesEc", "salesFo", "salesGo"}) {
                row.put(none, 0);
            }
            salesPersons.put(row);
        }
        return StandInServer.ok().put("salesPersons", salesPersons);
    }

    /** The staff member's visits in the range against the monthly visit target. */
    JSONObject performanceDetail(StandInServer.Call call) throws Exception {
        JSONObject staff = staff(call.get("salesId"));
        int actual = counts(staff.getString("id"), date(call, "startDate", "dd-MM-yyyy"), date(call, "endDate", "dd-MM-yyyy"))[0];
        int target = staff.optInt("monthlyVisitTarget");
        JSONObject visits = new JSONObject().put("kpiName", "Kunjungan").put("kpiLevel", 1).put("order", 1)
            .put("target", target).put("actual", actual).put("percentage", target == 0 ? 0 : actual * 100 / target)
            .put("gap", target - actual);
        return StandInServer.ok().put("performanceDetails", new JSONArray().put(visits));
    }

    /** The staff member's working days in the range, oldest first, with the visits of each. */
    JSONObject visits(StandInServer.Call call) throws Exception {
        String salesId = staff(call.get("salesId")).getString("id");
        Date from = date(call, "startTime", "dd-MM-yyyy");
        Date to = date(call, "endTime", "dd-MM-yyyy");
        List<JSONObject> days = new ArrayList<JSONObject>();
        for (JSONObject day : records("staffDays")) {
            if (salesId.equals(day.optString("salesId")) && within(day, from, to)) {
                days.add(day);
            }
        }
        Collections.sort(days, (a, b) -> Long.compare(a.optLong("time"), b.optLong("time")));
        JSONArray dailyActivities = new JSONArray();
        for (JSONObject day : days) {
            String date = day.getString("date") + " ";
            JSONArray visitActivities = new JSONArray();
            JSONArray inVisit = day.getJSONArray("activitiesInVisit");
            for (int i = 0; i < inVisit.length(); i++) {
                JSONObject visit = inVisit.getJSONObject(i);
                visitActivities.put(new JSONObject().put("storeName", visit.get("storeName"))
                    .put("checkInTime", visit.get("checkinTime")).put("checkOutTime", visit.get("checkoutTime")));
            }
            dailyActivities.put(new JSONObject().put("loginTime", date + day.getString("loginTime") + ":00")
                .put("logoutTime", date + day.getString("logoutTime") + ":00").put("visitActivities", visitActivities));
        }
        return StandInServer.ok().put("dailyActivities", dailyActivities);
    }

    /** The staff under the supervisor (userId) with their visit and activity counts in the range. */
    JSONObject summary(StandInServer.Call call) throws Exception {
        String supervisor = call.get("userId");
        Date from = date(call, "startDate", "d-M-yyyy");
        Date to = date(call, "endDate", "d-M-yyyy");
        JSONArray data = new JSONArray();
        for (JSONObject staff : records("staff")) {
            if (supervisor == null || !supervisor.equals(staff.optString("supervisorRef"))) {
                continue;
            }
            int[] counts = counts(staff.getString("id"), from, to);
            JSONArray items = new JSONArray();
            items.put(new JSONObject().put("kpiName", "Kunjungan").put("kpiValue", counts[0]).put("order", 1));
            items.put(new JSONObject().put("kpiName", "Aktivitas").put("kpiValue", counts[1]).put("order", 2));
            data.put(new JSONObject().put("id", staff.get("id")).put("name", staff.get("name"))
                .put("onlineStatus", staff.get("onlineStatus")).put("performanceItems", items));
        }
        if (data.length() == 0) {
            // The list screen takes a 404 as "no staff" (KpiReportRepository); an empty OK answer leaves it loading.
            throw new StandInServer.Failure(404, "NOT_FOUND", "No staff under supervisor " + supervisor);
        }
        return StandInServer.ok().put("headers", new JSONArray().put("Kunjungan").put("Aktivitas")).put("data", data);
    }

    /** One period item per month from startMonth to endMonth of the year: visits against the monthly target. */
    JSONObject kpiReport(StandInServer.Call call) throws Exception {
        JSONObject staff = staff(call.get("salesId"));
        int year = call.getInt("year", -1);
        int start = call.getInt("startMonth", -1);
        int end = call.getInt("endMonth", -1);
        if (year < 0 || start < 1 || end > 12 || start > end) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", "Bad period " + start + "-" + end + "/" + year);
        }
        JSONArray periodItems = new JSONArray();
        for (int month = start; month <= end; month++) {
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            Calendar last = (Calendar) first.clone();
            last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
            int[] counts = counts(staff.getString("id"), first.getTime(), last.getTime());
            JSONArray performanceData = new JSONArray();
            performanceData.put(new JSONObject().put("kpiKeyName", "Kunjungan").put("value", counts[0])
                .put("targetValue", staff.optInt("monthlyVisitTarget")));
            periodItems.put(new JSONObject().put("periodItemName", MONTHS[month - 1] + " " + year).put("performanceData", performanceData));
        }
        return StandInServer.ok().put("performances", new JSONArray().put(new JSONObject().put("periodItems", periodItems)));
    }

    /** The staff member's working days in the range, newest first, with their activity total. */
    JSONObject loginList(StandInServer.Call call) throws Exception {
        String salesId = call.get("salesId");
        Date from = date(call, "startDate", "dd-MM-yyyy");
        Date to = date(call, "endDate", "dd-MM-yyyy");
        List<JSONObject> days = new ArrayList<JSONObject>();
        for (JSONObject day : records("staffDays")) {
            if ((salesId == null || salesId.equals(day.optString("salesId"))) && within(day, from, to)) {
                JSONObject shown = new JSONObject(day.toString());
                shown.put("totalActivityCount", activityCount(day));
                days.add(shown);
            }
        }
        Collections.sort(days, (a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        List<JSONObject> shown = StandInServer.pageOf(days, call.getInt("pageNo", 0), call.getInt("pageSize", 0));
        return StandInServer.ok().put("data", new JSONArray(shown)).put("totalRecord", days.size());
    }

    /** The staff member's profile, with the name of the supervisor as team leader. */
    JSONObject staffDetail(StandInServer.Call call) throws Exception {
        JSONObject staff = staff(call.get("salesId"));
        String leader = call.session.user.optString("userTypeRef").equals(staff.optString("supervisorRef"))
            ? call.session.user.optString("fullName") : null;
        return StandInServer.ok().put("salesId", staff.get("id")).put("salesName", staff.get("name"))
            .put("phoneNumber", staff.opt("phone")).put("leaderName", leader).put("region", staff.opt("region"))
            .put("address", staff.opt("address")).put("salesStatus", staff.optString("salesStatus"));
    }

    /** Suspends an active staff member of the supervisor; a suspended one cannot be suspended again. */
    JSONObject block(StandInServer.Call call) throws Exception {
        JSONObject staff = staff(call.get("salesId"));
        if (!call.session.user.optString("userTypeRef").equals(staff.optString("supervisorRef"))) {
            throw new StandInServer.Failure(403, "FORBIDDEN", staff.optString("name") + " is not in your team");
        }
        if ("SUS".equals(staff.optString("salesStatus"))) {
            throw new StandInServer.Failure(409, "CONFLICT", staff.optString("name") + " is already suspended");
        }
        staff.put("salesStatus", "SUS").put("onlineStatus", 0);
        return StandInServer.ok().put("salesId", staff.get("id")).put("salesStatus", "SUS");
    }

    /** Visits and activities (in and out of visits) of the staff member on days within the range. */
    private int[] counts(String salesId, Date from, Date to) throws JSONException {
        int visits = 0;
        int activities = 0;
        for (JSONObject day : records("staffDays")) {
            if (salesId.equals(day.optString("salesId")) && within(day, from, to)) {
                visits += day.getJSONArray("activitiesInVisit").length();
                activities += activityCount(day);
            }
        }
        return new int[]{visits, activities};
    }

    private static int activityCount(JSONObject day) throws JSONException {
        int count = 0;
        JSONArray inVisit = day.getJSONArray("activitiesInVisit");
        for (int i = 0; i < inVisit.length(); i++) {
            count += inVisit.getJSONObject(i).optInt("totalVisitActivityCount");
        }
        JSONArray visitless = day.getJSONArray("activitiesInVisitless");
        for (int i = 0; i < visitless.length(); i++) {
            count += visitless.getJSONObject(i).optInt("activityCount");
        }
        return count;
    }

    private static boolean within(JSONObject day, Date from, Date to) {
        long time = day.optLong("time");
        return (from == null || time >= from.getTime()) && (to == null || time < to.getTime() + 86400000L);
    }

    private static Date date(StandInServer.Call call, String name, String pattern) throws StandInServer.Failure {
        String text = call.get(name);
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw new StandInServer.Failure(400, "BAD_REQUEST", name + " '" + text + "' is not a " + pattern + " date");
        }
    }

    private JSONObject staff(String salesId) throws StandInServer.Failure {
        for (JSONObject staff : records("staff")) {
            if (staff.optString("id").equals(salesId)) {
                return staff;
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Staff " + salesId + " not found");
    }

    private List<JSONObject> records(String name) {
        synchronized (collections) {
            List<JSONObject> list = collections.get(name);
            return list == null ? new ArrayList<JSONObject>() : new ArrayList<JSONObject>(list);
        }
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("staff-performance-seed.json");
            if (text == null) {
                return;
            }
            JSONObject seed = new JSONObject(text);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
            for (String collection : new String[]{"staff", "staffDays", "customResponses"}) {
                JSONArray array = seed.optJSONArray(collection);
                List<JSONObject> list = Collections.synchronizedList(new ArrayList<JSONObject>());
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject record = new JSONObject(array.getJSONObject(i).toString());
                    if (record.has("dayOffset")) {
                        // A working day is seeded as days back from today.
                        Calendar day = Calendar.getInstance();
                        day.set(Calendar.HOUR_OF_DAY, 0);
                        day.set(Calendar.MINUTE, 0);
                        day.set(Calendar.SECOND, 0);
                        day.set(Calendar.MILLISECOND, 0);
                        day.add(Calendar.DAY_OF_MONTH, record.getInt("dayOffset"));
                        record.put("time", day.getTimeInMillis()).put("date", format.format(day.getTime()));
                    }
                    list.add(record);
                }
                synchronized (collections) {
                    collections.put(collection, list);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad staff-performance seed data", e);
        }
    }
}
