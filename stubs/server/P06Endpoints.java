// Stand-in for the app's backend (no public server is used): the delivery-order trip endpoints of part P06.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Delivery trips (P06) on the "deliveryOrder" key: the trip list by status, keyword and page, and
 * the approval (assigned "1" to in progress "2") and completion (to done "3") of a trip. Trips are
 * records of the server, seeded from p06-seed.json.
 */
public final class P06Endpoints {

    private final List<JSONObject> trips = Collections.synchronizedList(new ArrayList<JSONObject>());

    private P06Endpoints() {
    }

    public static void register(final StandInServer server) {
        new P06Endpoints().install(server);
    }

    private void install(final StandInServer server) {
        seed();
        server.register("deliveryOrder", true, call -> {
            if ("approveTrip".equals(call.action)) {
                return moveTrip(call.get("tripNo"), "1", "2");
            }
            if ("completeTrip".equals(call.action)) {
                return moveTrip(call.get("tripNo"), "2", "3");
            }
            return listTrips(call);
        }, "tripList", "approveTrip", "completeTrip");
    }

    /** Trips whose status is one of "statuses" (comma separated) and whose number holds the keyword. */
    JSONObject listTrips(StandInServer.Call call) throws JSONException {
        String statuses = call.get("statuses");
        List<String> wanted = statuses == null ? null : Arrays.asList(statuses.split(","));
        String keyword = call.get("keyword");
        List<JSONObject> matching = new ArrayList<JSONObject>();
        synchronized (trips) {
            for (JSONObject trip : trips) {
                if (wanted != null && !wanted.contains(trip.optString("tripStatus"))) {
                    continue;
                }
                if (keyword != null && !trip.optString("tripNo").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    continue;
                }
                matching.add(trip);
            }
        }
        Integer page = call.getInt("pageNo", null);
        Integer size = call.getInt("pageSize", null);
        int totalPage = size == null || size < 1 ? 1 : (matching.size() + size - 1) / size;
        return StandInServer.ok()
                .put("trips", new JSONArray(StandInServer.pageOf(matching, page, size)))
                .put("totalPage", totalPage)
                .put("totalRecord", matching.size());
    }

    /** Moves a trip from one status to the next; a trip that is unknown or in another status is refused. */
    JSONObject moveTrip(String tripNo, String from, String to) throws Exception {
        synchronized (trips) {
            for (JSONObject trip : trips) {
                if (trip.optString("tripNo").equals(tripNo)) {
                    if (!from.equals(trip.optString("tripStatus"))) {
                        throw new StandInServer.Failure(409, "CONFLICT", "Trip " + tripNo + " is not in status " + from);
                    }
                    trip.put("tripStatus", to);
                    return StandInServer.ok().put("tripNo", tripNo).put("tripStatus", to);
                }
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "Trip " + tripNo + " not found");
    }

    private void seed() {
        try {
            String text = StandInServer.seedText("p06-seed.json");
            if (text == null) {
                return;
            }
            JSONArray array = new JSONObject(text).optJSONArray("trips");
            for (int i = 0; array != null && i < array.length(); i++) {
                trips.add(new JSONObject(array.getJSONObject(i).toString()));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Bad P06 seed data", e);
        }
    }
}
