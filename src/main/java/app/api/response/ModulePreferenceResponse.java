/*
 * Builds a two-level map, from module name to a map of preference name to value, out of the
 * modules array. The map is filled once in the constructor, and getModulePreferences returns that
 * same map instance.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModulePreferenceResponse extends BaseResponse {
    /**
     * Created at declaration, so it exists even when the constructor returns early or catches an
     * exception. The getter therefore never returns null.
     */
    private final Map<String, Map<String, String>> modulePreferences = new HashMap<>();

    public ModulePreferenceResponse(JSONObject jsonObject) {
        super(jsonObject);
        try {
            JSONArray modules = readJsonArray(jsonObject, "modules");
            if (modules == null) {
                return;
            }

            for (int i = 0; i < modules.length(); i++) {
                JSONObject module = modules.getJSONObject(i);
                String moduleName = readString(module, "name");
                JSONArray preferences = readJsonArray(module, "preferences");
                // A module without a preferences array gets no entry at all. A module with an
                // empty array still gets an empty map if its name passes hasValue.
                if (preferences == null) {
                    continue;
                }

                Map<String, String> modulePreferenceMap = new HashMap<>();
                for (int j = 0; j < preferences.length(); j++) {
                    JSONObject preference = preferences.getJSONObject(j);

                    String preferenceName = readString(preference, "name");
                    String preferenceValue = readString(preference, "values");

                    // A pair is dropped if either its name or its value fails hasValue. If a name
                    // repeats within one module, the later value wins because put overwrites.
                    if (ValidationUtils.hasValue(preferenceName) && ValidationUtils.hasValue(preferenceValue)) {
                        modulePreferenceMap.put(preferenceName, preferenceValue);
                    }
                }

                // If a module name repeats, the last module with that name replaces the earlier
                // map.
                if (ValidationUtils.hasValue(moduleName)) {
                    modulePreferences.put(moduleName, modulePreferenceMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public Map<String, Map<String, String>> getModulePreferences() {
        return modulePreferences;
    }
}
