package app.helper.main.listener;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

/**
 * Analytics listener the screens report through. ElsavexApplication sets it on AppConfig with the
 * analytics client before any screen opens.
 */
public class AppListener {

    private final MixpanelAPI client;

    public AppListener(MixpanelAPI client) {
        this.client = client;
    }

    public void track(String eventName) {
        client.track(eventName);
    }

    public void trackEvent(String eventName, JSONObject properties) {
        client.track(eventName, properties);
    }

    public void logEvent(String eventName, JSONObject properties) {
        client.track(eventName, properties);
    }

    public void onUsernameChanged(String username) {
        client.identify(username);
    }
}
