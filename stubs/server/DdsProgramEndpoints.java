// Stand-in for the app's backend (no public server is used): the DDS program endpoints (program detail, targets, achievements, prizes, activation).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DDS programs. The server keeps the programs with their KPI targets (group PL shelfing or
 * SOR sell-out, period type MTY/QTY/YRY and period number) and prizes, and the activations that
 * users posted. The program detail carries the activation date once the session's user activated
 * it; activating twice, or an unknown program, is refused.
 */
public final class DdsProgramEndpoints {

    private final List<JSONObject> programs = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> targets = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> prizes = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> activations = Collections.synchronizedList(new ArrayList<JSONObject>());

    private DdsProgramEndpoints() {
    }

    public static void register(final StandInServer server) {
        new DdsProgramEndpoints().install(server);
    }

    private void install(final StandInServer server) {
        try {
            seed();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.register("getAdvocateProgramDetail", true, this::detail, "getAdvocateProgramDetail");
        server.register("getTotalTarget", true, call -> StandInServer.ok()
                .put("targetAchievement", targetsOf(call, false)), "getTotalTarget");
        server.register("getTargetAchievement", true, call -> StandInServer.ok()
                .put("targetAchievement", targetsOf(call, true)), "getAchievement");
        server.register("getProgramPrize", true, call -> {
            JSONArray list = new JSONArray();
            for (JSONObject prize : snapshot(prizes)) {
                if (prize.optInt("programSeq") == call.getInt("programSeq", -1)) {
                    list.put(prize);
                }
            }
            return StandInServer.ok().put("programPrizes", list);
        }, "getProgramPrize");
        server.register("postProgramActivation", true, this::activate, "activateProgram");
    }

    private void seed() throws JSONException {
        programs.add(new JSONObject().put("programSeq", 7).put("programName", "DDS Juara 2026").put("hasFlagship", "N")
                .put("yearPeriod", 2026).put("cluster", "Jakarta Timur").put("imageUrl", ""));
        for (int month = 1; month <= 12; month++) {
            targets.add(target(7, "PL", "MTY", month, "Rak utama", 2, month % 2 == 0 ? "Y" : "N"));
        }
        for (int quarter = 1; quarter <= 4; quarter++) {
            targets.add(target(7, "SOR", "QTY", quarter, "Penjualan susu", 120, "N"));
        }
        targets.add(target(7, "PL", "YRY", 12, "Rak tahunan", 24, "N"));
        prizes.add(new JSONObject().put("programSeq", 7).put("dataKey", "QUARTERLY_REBATE").put("dataValue", "Rebate 2%")
                .put("description", "Rebate tiap kuartal#Target tercapai"));
        prizes.add(new JSONObject().put("programSeq", 7).put("dataKey", "VISIBILITY_FEE_FLAGSHIP").put("dataValue", "Fee flagship")
                .put("description", "Hanya toko flagship#Rak penuh"));
        prizes.add(new JSONObject().put("programSeq", 7).put("dataKey", "VISIBILITY_FEE").put("dataValue", "Fee visibilitas")
                .put("description", "Toko biasa#Rak penuh"));
    }

    private static JSONObject target(int programSeq, String group, String periodType, int periodSeq, String name, int value, String achieved) throws JSONException {
        return new JSONObject().put("programSeq", programSeq).put("kpiTargetGroup", group).put("kpiTargetCode", group + "-" + name.length())
                .put("kpiTargetName", name).put("periodType", periodType).put("periodSeq", periodSeq).put("monthPeriod", periodSeq)
                .put("targetValue", value).put("kpiTargetAchievement", "Y".equals(achieved) ? value : value / 2).put("isAchieved", achieved);
    }

    /** The first program, with the session user's activation date once activated. */
    private JSONObject detail(StandInServer.Call call) throws Exception {
        JSONObject program = new JSONObject(snapshot(programs).get(0).toString());
        JSONObject activation = activationOf(call, program.getInt("programSeq"));
        if (activation != null) {
            program.put("activationDate", activation.getString("activationDate"));
        }
        return program.put("statusCode", 200).put("status", "OK").put("advocateName", call.session.user.optString("fullName"))
                .put("clientRefId", call.session.user.optInt("clientRefId"));
    }

    /** The program's targets of the asked group; with the period type and number too when achievements are asked. */
    private JSONArray targetsOf(StandInServer.Call call, boolean byPeriod) {
        JSONArray list = new JSONArray();
        for (JSONObject target : snapshot(targets)) {
            if (target.optInt("programSeq") == call.getInt("programSeq", -1)
                    && target.optString("kpiTargetGroup").equals(call.get("kpiTargetGroup"))
                    && (!byPeriod || (target.optString("periodType").equals(call.get("periodType"))
                    && target.optInt("periodSeq") == call.getInt("periodSeq", -1)))) {
                list.put(target);
            }
        }
        return list;
    }

    private synchronized JSONObject activate(StandInServer.Call call) throws Exception {
        Integer programSeq = call.getInt("programSeq", null);
        boolean known = false;
        for (JSONObject program : snapshot(programs)) {
            known |= programSeq != null && program.getInt("programSeq") == programSeq;
        }
        if (!known) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "Unknown program " + programSeq);
        }
        if (activationOf(call, programSeq) != null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "The program is already activated");
        }
        activations.add(new JSONObject().put("programSeq", programSeq).put("userId", call.session.user.optInt("userId"))
                .put("advocateId", call.get("advocateId")).put("isFlagship", call.get("isFlagship"))
                .put("activationDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        return StandInServer.ok().put("programSeq", programSeq);
    }

    private JSONObject activationOf(StandInServer.Call call, int programSeq) {
        for (JSONObject activation : snapshot(activations)) {
            if (activation.optInt("programSeq") == programSeq && activation.optInt("userId") == call.session.user.optInt("userId")) {
                return activation;
            }
        }
        return null;
    }

    private static List<JSONObject> snapshot(List<JSONObject> list) {
        synchronized (list) {
            return new ArrayList<JSONObject>(list);
        }
    }
}
