package app.api.url;

import android.content.Context;

import app.AppConfig;
import app.util.ResourceJsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps endpoint keys to full URLs from the raw resource production_url and, when armUrlEnabled,
 * arm_production_url, whose keys take precedence; the same rule as SalesApiService.resolveEndpoint.
 * The Application calls initialize and loadUrls once at start.
 */
public class ApiUrlProvider {

    private static final ApiUrlProvider instance = new ApiUrlProvider();

    private Context context;
    private JSONObject urls;
    private JSONObject armUrls;

    private ApiUrlProvider() {
    }

    public static ApiUrlProvider getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void loadUrls() {
        urls = read(AppConfig.productionUrl);
        armUrls = AppConfig.armUrlEnabled ? read(AppConfig.armProductionUrl) : null;
    }

    private JSONObject read(int resource) {
        try {
            return ResourceJsonReader.getInstance().readRawJson(context, resource);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A key that neither table has gives null.
     */
    public String getUrl(String key) {
        if (armUrls != null && armUrls.has(key)) {
            return armUrls.optString(key);
        }
        if (urls == null) {
            return null;
        }
        return ResourceJsonReader.getInstance().getStringOrNull(urls, key);
    }
}
