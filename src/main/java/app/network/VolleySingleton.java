package app.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Holds the second, in-process queue the Application builds over ApiNetwork (the "volleydb"
 * queue); ProductRemoteSource sends through it. Requests get the same 15 s timeout as
 * RequestQueueManager.addToQueue.
 */
public class VolleySingleton {

    private static final VolleySingleton instance = new VolleySingleton();
    private RequestQueue requestQueue;

    private VolleySingleton() {
    }

    public static VolleySingleton getInstance() {
        return instance;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            throw new NullPointerException("Please set the request queue before using the Volley Singleton!");
        }
        DefaultRetryPolicy currentPolicy = (DefaultRetryPolicy) request.getRetryPolicy();
        request.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, currentPolicy.getBackoffMultiplier()));
        requestQueue.add(request);
    }
}
