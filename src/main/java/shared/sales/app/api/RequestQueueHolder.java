package shared.sales.app.api;

import com.android.volley.RequestQueue;

/**
 * Holds the main Volley queue that ElsavexApplication builds.
 */
public class RequestQueueHolder {
    private static final RequestQueueHolder INSTANCE = new RequestQueueHolder();

    private RequestQueue requestQueue;

    public static RequestQueueHolder getInstance() {
        return INSTANCE;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
